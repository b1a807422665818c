/*
 * Shows or hides the image indicator row depending on how many media entries the bound ItemDetail
 * has. setItem or setVariable store the item and set a dirty bit. executeBindings later snapshots
 * and clears the bits under the lock, counts item.media and sets the indicator's visibility. The
 * pager is only located and handed to the parent, never written here. invalidateAll at the end of
 * construction queues the first pass, so the indicator starts hidden when no item is set.
 */
package jp.elteFen.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.elteFen.app.R;

public class ItemDetailImagesBindingImpl extends ItemDetailImagesBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The pager has no binding tag, so it is found by id and placed in slot 2 of the
        // three-slot array that mapBindings returns.
        sViewsWithIds.put(R.id.viewpager, 2);
    }

    public ItemDetailImagesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemDetailImagesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.viewpager.widget.ViewPager) bindings[2]
            );
        this.imageIndicator.setTag(null);
        this.imageLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Resets pending work to the single 0x2 bit, which alone passes the (dirtyFlags &
                // 0x3) test and rewrites the indicator.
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
        // Accepts only id 8 and routes it to setItem; the cast throws ClassCastException if the
        // value is not an ItemDetail.
        if (8 == variableId) {
            setItem((jp.elteFen.datamodel.ItemDetail) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable jp.elteFen.datamodel.ItemDetail Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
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
            // Snapshotting and clearing under the lock means a setItem that races with this pass
            // marks the flags again and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        jp.elteFen.datamodel.ItemDetail item = mItem;
        int imageIndicatorVISIBLEORINVISIBLEANDITEMMEDIASIZE1VISIBLEORINVISIBLE = 0;
        int itemMediaSizeInt0 = 0;
        java.util.List<jp.elteFen.datamodel.Media> itemMedia = null;
        boolean itemMediaSize1BooleanTrue = false;

        if ((dirtyFlags & 0x3L) != 0) {


                if (item != null) {
                    // read item.media
                    itemMedia = item.getMedia();
                }


                // read item.media != null ? item.media.size() : 0
                itemMediaSizeInt0 = ((itemMedia != null) ? (itemMedia.size()) : (0));


                // read item.media != null ? item.media.size() : 0 > 1
                itemMediaSize1BooleanTrue = (itemMediaSizeInt0) > (1);
            if((dirtyFlags & 0x3L) != 0) {
                if(itemMediaSize1BooleanTrue) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


            // read item.media != null ? item.media.size() : 0 > 1 ? View.VISIBLE : View.GONE
            imageIndicatorVISIBLEORINVISIBLEANDITEMMEDIASIZE1VISIBLEORINVISIBLE = ((itemMediaSize1BooleanTrue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Only visibility is written; when neither 0x1 nor 0x2 was pending, the indicator keeps
        // its previous state.
        if ((dirtyFlags & 0x3L) != 0) {

            this.imageIndicator.setVisibility(imageIndicatorVISIBLEORINVISIBLEANDITEMMEDIASIZE1VISIBLEORINVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
        flag 2 (0x4L): item.media != null ? item.media.size() : 0 > 1 ? View.VISIBLE : View.GONE
        flag 3 (0x8L): item.media != null ? item.media.size() : 0 > 1 ? View.VISIBLE : View.GONE
    flag mapping end*/
}
