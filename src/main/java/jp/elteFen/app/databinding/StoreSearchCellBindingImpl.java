/*
 * Binds one store-search cell: a StoreLocationWithoutDistance supplies a name and an address, and
 * these are written into two CustomFontTextView fields declared in StoreSearchCellBinding. Callers
 * hand the location to setStoreLocation, either directly or through setVariable with id 25. That
 * call marks a dirty bit and requests a rebind, and executeBindings later reads the location and
 * pushes both strings into the views. The dirty-flag long is shared by these methods and is read
 * and cleared only under the instance lock.
 */
package jp.elteFen.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class StoreSearchCellBindingImpl extends StoreSearchCellBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public StoreSearchCellBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a three-slot array from the inflated tree; with no includes and no
        // id-only views, index 0 is the root LinearLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private StoreSearchCellBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[2]
            , (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Tags on the bound views are cleared once mapBindings has used them to fill the array.
        this.mboundView0.setTag(null);
        this.postName.setTag(null);
        this.shopName.setTag(null);
        setRootTag(root);
        // Schedules the first pass so both text views are set even if setStoreLocation is never
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing: bit 0x2 is the full-rebind flag, and it alone makes
                // executeBindings refresh both texts, so a pending 0x1 is not needed.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including the all-ones value the field holds before
            // invalidateAll first runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 25 is the only variable this layout accepts; any other id returns false.
        if (25 == variableId) {
            setStoreLocation((jp.elteFen.datamodel.StoreLocationWithoutDistance) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setStoreLocation(@Nullable jp.elteFen.datamodel.StoreLocationWithoutDistance StoreLocation) {
        this.mStoreLocation = StoreLocation;
        synchronized(this) {
            // ORing keeps a pending full-rebind bit 0x2 intact.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshotting and zeroing under the lock means a setter that runs during this pass
            // sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        jp.elteFen.datamodel.StoreLocationWithoutDistance storeLocation = mStoreLocation;
        java.lang.String storeLocationName = null;
        java.lang.String storeLocationAddress = null;

            // The mask 0x3 covers both bits: after setStoreLocation the flags are 0x1, and after
            // invalidateAll they are 0x2. Either gives a nonzero result, so both texts are
            // rewritten.
            if ((dirtyFlags & 0x3L) != 0) {
                    // With a null location both strings stay null, and both text views receive
                    // null.
                    if (storeLocation != null) {
                        // read storeLocation.name
                        storeLocationName = storeLocation.getName();
                        // read storeLocation.address
                        storeLocationAddress = storeLocation.getAddress();
                    }
                // setText
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.postName, storeLocationAddress);
                // setText
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shopName, storeLocationName);
            }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): storeLocation
        flag 1 (0x2L): null
    flag mapping end*/
}
