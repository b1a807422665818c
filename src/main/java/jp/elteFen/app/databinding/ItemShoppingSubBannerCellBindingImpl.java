/*
 * Loads the image of a ShoppingBanner.Banner into the cell's only view, which is also the root.
 * setItem stores the banner and marks bit 0x1, and invalidateAll marks bit 0x2. On a later binding
 * pass, executeBindings converts the banner's image Uri to a string and passes it to
 * BindingUtils.loadImage. The dirty bits are the only shared state and are read and cleared under
 * the object's lock.
 */
package jp.elteFen.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemShoppingSubBannerCellBindingImpl extends ItemShoppingSubBannerCellBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No view is looked up by id; the single slot is the root ImageView.
        sViewsWithIds = null;
    }

    public ItemShoppingSubBannerCellBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot: index 0 is the root ImageView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemShoppingSubBannerCellBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[0]
            );
        this.image.setTag(null);
        setRootTag(root);
        // Queues a first pass, so loadImage is called once with null even when no item is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2 is needed, because executeBindings tests the mask 0x3 that includes
                // it.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 8 is the generated id of the "item" variable
        if (8 == variableId) {
            setItem((jp.elteFen.datamodel.ShoppingBanner.Banner) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable jp.elteFen.datamodel.ShoppingBanner.Banner Item) {
        this.mItem = Item;
        synchronized(this) {
            // Locked with the same monitor that executeBindings uses to read and clear the flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so nothing is ever handled here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        jp.elteFen.datamodel.ShoppingBanner.Banner item = mItem;
        android.net.Uri itemImageUrl = null;
        java.lang.String itemImageUrlToString = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // Both null checks are needed: a null item and an item whose imageUrl is null each
                // end with a null string, and that null is what loadImage receives.
                if (item != null) {
                    // read item.imageUrl
                    itemImageUrl = item.getImageUrl();
                }


                if (itemImageUrl != null) {
                    // read item.imageUrl.toString()
                    itemImageUrlToString = itemImageUrl.toString();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Unlike the producer cell, the string form of the Uri is passed here, not the Uri.
            jp.elteFen.core.ui.util.BindingUtils.loadImage(this.image, itemImageUrlToString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
