/*
 * Concrete binding for the item detail layout: a FrameLayout root wraps a LinearLayout that holds
 * four included layouts, alongside a swipe refresh layout and a scroll view. setItem stores the
 * item, sets dirty bit 0x1 and requests a rebind; executeBindings then copies and clears the dirty
 * word, and when the item bit or the full-invalidate bit 0x20 is set it hands the item to the
 * images, title and description bindings and the item's spec to the spec binding. It then always
 * runs each child's bindings. invalidateAll, hasPendingBindings and setLifecycleOwner each also
 * reach the four children.
 */
package jp.elteFen.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentItemDetailBindingImpl extends FragmentItemDetailBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Describes includes for 8 binding slots, the same size mapBindings uses in the public
        // constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        // The includes live inside slot 1, the inner LinearLayout; their bindings land in slots 2
        // to 5 in order images, title, spec, description, which is how the constructor reads them.
        sIncludes.setIncludes(1, 
            new String[] {"item_detail_images", "item_detail_title", "item_detail_spec", "item_detail_description"},
            new int[] {2, 3, 4, 5},
            new int[] {jp.elteFen.app.R.layout.item_detail_images,
                jp.elteFen.app.R.layout.item_detail_title,
                jp.elteFen.app.R.layout.item_detail_spec,
                jp.elteFen.app.R.layout.item_detail_description});
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 6 and 7 follow the include slots, so all 8 are in use: root 0, inner layout 1,
        // includes 2 to 5, these two views.
        sViewsWithIds.put(jp.elteFen.app.R.id.swipeRefreshLayout, 6);
        sViewsWithIds.put(jp.elteFen.app.R.id.scrollView, 7);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public FragmentItemDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings also inflates-binds the included layouts, so slots 2 to 5 hold child
        // bindings rather than views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentItemDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 local fields, one per included binding; these are the ids 0 to 3 that onFieldChange
        // switches on. The casts read slots 5, 2, 4, 3 to fit the base's alphabetical parameter
        // order.
        super(bindingComponent, root, 4
            , (jp.elteFen.app.databinding.ItemDetailDescriptionBinding) bindings[5]
            , (jp.elteFen.app.databinding.ItemDetailImagesBinding) bindings[2]
            , (jp.elteFen.app.databinding.ItemDetailSpecBinding) bindings[4]
            , (jp.elteFen.app.databinding.ItemDetailTitleBinding) bindings[3]
            , (androidx.core.widget.NestedScrollView) bindings[7]
            , (jp.elteFen.core.ui.list.EAPSwipeRefreshLayout) bindings[6]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the lookup tags of the root and inner layout now that mapBindings has found them.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Registers each included binding as contained by this one, so their rebind requests are
        // routed through this binding.
        setContainedBinding(this.itemDetailImages);
        setContainedBinding(this.itemDetailTitle);
        setContainedBinding(this.itemDetailSpec);
        setContainedBinding(this.itemDetailDescription);
        setRootTag(root);
        // Must come after the includes are registered, since invalidateAll calls into each of
        // them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-invalidate bit 0x20, replacing the all-ones start value;
                // because 0x20 is in the 0x21 mask, the next executeBindings pushes the item to
                // every child even if setItem was never called.
                mDirtyFlags = 0x20L;
        }
        // Children are invalidated too, so their own bindings rerun along with this one.
        itemDetailImages.invalidateAll();
        itemDetailTitle.invalidateAll();
        itemDetailSpec.invalidateAll();
        itemDetailDescription.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // This binding counts as pending if any child is, checked in the order images, title,
        // spec, description after its own flags.
        if (itemDetailImages.hasPendingBindings()) {
            return true;
        }
        if (itemDetailTitle.hasPendingBindings()) {
            return true;
        }
        if (itemDetailSpec.hasPendingBindings()) {
            return true;
        }
        if (itemDetailDescription.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only this variable id, the same id setItem announces with notifyPropertyChanged;
        // any other id is refused with false.
        if (8 == variableId) {
            setItem((jp.elteFen.datamodel.ItemDetail) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable jp.elteFen.datamodel.ItemDetail Item) {
        // The field is written before the dirty bit is set, so an executeBindings that sees bit
        // 0x1 also sees the new item.
        this.mItem = Item;
        synchronized(this) {
            // ORs in the item bit so bits already pending, such as 0x20, are kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Each included binding gets the same owner, so any lifecycle-aware data it observes
        // follows this fragment's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        itemDetailImages.setLifecycleOwner(lifecycleOwner);
        itemDetailTitle.setLifecycleOwner(lifecycleOwner);
        itemDetailSpec.setLifecycleOwner(lifecycleOwner);
        itemDetailDescription.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0 to 3 map to the four included bindings in the order images, title, spec,
        // description; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeItemDetailImages((jp.elteFen.app.databinding.ItemDetailImagesBinding) object, fieldId);
            case 1 :
                return onChangeItemDetailTitle((jp.elteFen.app.databinding.ItemDetailTitleBinding) object, fieldId);
            case 2 :
                return onChangeItemDetailSpec((jp.elteFen.app.databinding.ItemDetailSpecBinding) object, fieldId);
            case 3 :
                return onChangeItemDetailDescription((jp.elteFen.app.databinding.ItemDetailDescriptionBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemDetailImages(jp.elteFen.app.databinding.ItemDetailImagesBinding ItemDetailImages, int fieldId) {
        // Only a change to all fields of the child, BR._all, counts; any other field id leaves the
        // flags unchanged and returns false.
        if (fieldId == jp.elteFen.app.BR._all) {
            synchronized(this) {
                    // Bits 0x2, 0x4, 0x8 and 0x10 record which child reported a change; none of
                    // them is in the 0x21 mask that pushes the item down.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemDetailTitle(jp.elteFen.app.databinding.ItemDetailTitleBinding ItemDetailTitle, int fieldId) {
        if (fieldId == jp.elteFen.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemDetailSpec(jp.elteFen.app.databinding.ItemDetailSpecBinding ItemDetailSpec, int fieldId) {
        if (fieldId == jp.elteFen.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemDetailDescription(jp.elteFen.app.databinding.ItemDetailDescriptionBinding ItemDetailDescription, int fieldId) {
        if (fieldId == jp.elteFen.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes a snapshot of the flags and clears them under the lock, so changes arriving during
        // execution set fresh bits for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        jp.elteFen.datamodel.ItemDetail item = mItem;
        jp.elteFen.datamodel.ItemDetail.Spec itemSpec = null;

        // 0x21 combines the item bit 0x1 and the full-invalidate bit 0x20; for example after
        // setItem on a clean binding dirtyFlags is 0x1, and 0x1 & 0x21 is non-zero.
        if ((dirtyFlags & 0x21L) != 0) {
                // A null item leaves itemSpec null, so the spec binding is handed null along with
                // the other children.
                if (item != null) {
                    // read item.spec
                    itemSpec = item.getSpec();
                }
        }
        // Same mask as above, so the children receive new values only when the item changed or
        // everything was invalidated; a child-only change such as 0x8 gives 0x8 & 0x21 = 0 and
        // skips this block.
        if ((dirtyFlags & 0x21L) != 0) {
            this.itemDetailImages.setItem(item);
            this.itemDetailTitle.setItem(item);
            this.itemDetailSpec.setSpec(itemSpec);
            this.itemDetailDescription.setItem(item);
        }
        // Runs outside the mask checks, so each child executes its own pending bindings on every
        // pass, including passes triggered only by a child's change bit.
        executeBindingsOn(itemDetailImages);
        executeBindingsOn(itemDetailTitle);
        executeBindingsOn(itemDetailSpec);
        executeBindingsOn(itemDetailDescription);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): itemDetailImages
        flag 2 (0x4L): itemDetailTitle
        flag 3 (0x8L): itemDetailSpec
        flag 4 (0x10L): itemDetailDescription
        flag 5 (0x20L): null
    flag mapping end*/
}
