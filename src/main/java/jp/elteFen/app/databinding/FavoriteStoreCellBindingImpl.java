/*
 * Implements a favourite store row: a check image, a store name and a second text that holds the
 * address. setStore sets dirty bit 0x1 and invalidateAll sets bit 0x2. executeBindings takes and
 * clears the flags under the lock, reads the selection state, name and address through null
 * checks, and pushes all three to the views. The check image switches between the platform's
 * checkbox on and off drawables, depending on isSelected().
 */
package jp.elteFen.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FavoriteStoreCellBindingImpl extends FavoriteStoreCellBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FavoriteStoreCellBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the root and 1 to 3 are the image and the two text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FavoriteStoreCellBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // By the time the tags below are cleared, check, shopName and postName already hold these
        // views.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[3]
            , (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.check.setTag(null);
        this.shopName.setTag(null);
        this.postName.setTag(null);
        setRootTag(root);
        // Leaves flags at 0x2, so the first pass shows the off checkbox and empty texts even
        // before any store is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 forces a full rebind, apart from the store bit 0x1.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 24 sets the store; any other id returns false.
        if (24 == variableId) {
            setStore((jp.elteFen.store.domain.model.FavoriteStoreViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStore(@Nullable jp.elteFen.store.domain.model.FavoriteStoreViewModel Store) {
        // The field is stored before the flag is set, so the scheduled pass reads this store.
        this.mStore = Store;
        synchronized(this) {
            // OR keeps any pending 0x2 bit.
            mDirtyFlags |= 0x1L;
        }
        // Announces the same id that setVariable accepts.
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed in one locked step, so a setStore call during the pass
        // triggers another rebind.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        jp.elteFen.store.domain.model.FavoriteStoreViewModel store = mStore;
        // These defaults are what the views get when the store or its FavoriteStore is null: not
        // selected, no name, no address.
        boolean storeIsSelected = false;
        java.lang.String storeFavoriteStoreName = null;
        java.lang.String storeFavoriteStoreAddress = null;
        jp.elteFen.datamodel.FavoriteStore storeFavoriteStore = null;
        int storeIsSelectedCheckImage = 0;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null store leaves storeFavoriteStore null, so the next check skips the name
                // and address as well.
                if (store != null) {
                    // read store.isSelected
                    storeIsSelected = store.isSelected();
                    // read store.favoriteStore
                    storeFavoriteStore = store.getFavoriteStore();
                }
                // Checked on its own because a non-null store can still return a null
                // FavoriteStore.
                if (storeFavoriteStore != null) {
                    // read store.favoriteStore.name
                    storeFavoriteStoreName = storeFavoriteStore.getName();
                    // read store.favoriteStore.address
                    storeFavoriteStoreAddress = storeFavoriteStore.getAddress();
                }
                // read store.isSelected ? checkbox_on : checkbox_off
                storeIsSelectedCheckImage = (storeIsSelected) ? (android.R.drawable.checkbox_on_background) : (android.R.drawable.checkbox_off_background);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The drawable id is always one of the two platform checkbox ids, never 0, once this
            // branch has run.
            jp.elteFen.core.ui.util.BindingUtils.setImageResource(this.check, storeIsSelectedCheckImage);
            // postName receives the address, not a post name.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.postName, storeFavoriteStoreAddress);
            // shopName receives the store name, or null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shopName, storeFavoriteStoreName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): store
        flag 1 (0x2L): null
    flag mapping end*/
}
