/*
 * Shows an ItemCategory's name in a category row. setItemCategory stores the category and sets
 * dirty bit 0x1, and invalidateAll sets bit 0x2. executeBindings, scheduled through requestRebind,
 * writes getName() into the text view whenever either bit is set. The two views are located by
 * binding tags, and all reads and writes of the dirty flags happen under the object's lock.
 */
package jp.elteFen.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class CellItemCategoryBindingImpl extends CellItemCategoryBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Both views are tagged for binding, so mapBindings places them without an id table.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final jp.elteFen.core.toolkit.view.CustomFontTextView mboundView1;

    public CellItemCategoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private CellItemCategoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Kept private because the text view is driven only by the binding pass, not exposed to
        // callers.
        this.mboundView1 = (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-invalidation bit; the category bit 0x1 is set by
                // setItemCategory.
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
        // Matches the id that setItemCategory reports. A value of another type passed under this
        // id fails the cast.
        if (9 == variableId) {
            setItemCategory((jp.elteFen.datamodel.ItemCategory) variable);
        }
        else {
            // Returning false tells the caller this layout has no variable with that id.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemCategory(@Nullable jp.elteFen.datamodel.ItemCategory ItemCategory) {
        this.mItemCategory = ItemCategory;
        synchronized(this) {
            // The OR preserves a pending 0x2 bit rather than overwriting it.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners of this id before requesting the rebind.
        notifyPropertyChanged(9);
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
            // The snapshot and the reset happen together, so a change during the pass sets a new
            // bit and queues another pass instead of being cleared.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        jp.elteFen.datamodel.ItemCategory itemCategory = mItemCategory;
        java.lang.String itemCategoryName = null;

        // Flags of 0x1 after setItemCategory give 0x1 & 0x3 = 1, and 0x2 after construction gives
        // 2; both update the text. Flags of 0 skip the update.
        if ((dirtyFlags & 0x3L) != 0) {
                // A null category leaves the name null, so the text is set to null.
                if (itemCategory != null) {
                    // read itemCategory.name
                    itemCategoryName = itemCategory.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemCategoryName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemCategory
        flag 1 (0x2L): null
    flag mapping end*/
}
