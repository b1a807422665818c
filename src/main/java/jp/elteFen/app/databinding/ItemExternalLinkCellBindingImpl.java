/*
 * Copies the label of a Link into the layout's single TextView. setItem stores the item, sets
 * dirty bit 0x1 and asks for a rebind, and invalidateAll sets bit 0x2. executeBindings later takes
 * and clears the flags under the object lock and, if either bit is set, reads the label and
 * applies it. The flags word is the only state shared between callers and the binding pass.
 */
package jp.elteFen.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemExternalLinkCellBindingImpl extends ItemExternalLinkCellBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.TextView mboundView0;

    public ItemExternalLinkCellBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for one slot; with no included layouts and no id lookups, slot 0 is the
        // root, which is the TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemExternalLinkCellBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.TextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules a first pass even if setItem is never called; with no item, that pass sets the
        // text from a null label.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because executeBindings treats 0x1 and 0x2 the same
                // through mask 0x3.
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
        // 8 is the only id this binding accepts, and it matches the id reported by
        // notifyPropertyChanged in setItem; false tells the caller the variable was not taken.
        if (8 == variableId) {
            setItem((jp.elteFen.datamodel.ShoppingExternalLinkSection.Link) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable jp.elteFen.datamodel.ShoppingExternalLinkSection.Link Item) {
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
            dirtyFlags = mDirtyFlags;
            // Reading and clearing happen in one locked step, so a setItem that lands during the
            // pass sets a fresh bit and schedules another pass instead of being lost.
            mDirtyFlags = 0;
        }
        java.lang.String itemLabel = null;
        jp.elteFen.datamodel.ShoppingExternalLinkSection.Link item = mItem;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves itemLabel null, and that null is still passed to setText, so
                // the view is rewritten rather than left showing the previous label.
                if (item != null) {
                    // read item.label
                    itemLabel = item.getLabel();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView0, itemLabel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
