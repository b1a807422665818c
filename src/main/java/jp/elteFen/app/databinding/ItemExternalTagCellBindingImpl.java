/*
 * Writes a Link's label into the tag cell's only view, a TextView. setItem and invalidateAll mark
 * dirty bits 0x1 and 0x2 and request a rebind. executeBindings then reads and clears those bits
 * under the object lock and, when either bit is set, reads the label and passes it to
 * TextViewBindingAdapter.setText. The dirty-flags word is the state that setters and the binding
 * pass share.
 */
package jp.elteFen.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemExternalTagCellBindingImpl extends ItemExternalTagCellBinding  {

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

    public ItemExternalTagCellBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot is requested; with no includes and no id map, slot 0 is the root, which is the
        // TextView itself.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemExternalTagCellBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.TextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Forces an initial pass, so the text is set once even before any item arrives, in which
        // case it is set from a null label.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A plain assignment is enough, because bits 0x1 and 0x2 lead to the same work
                // under mask 0x3.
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
        // 8 is the only id accepted here and the same id that setItem reports through
        // notifyPropertyChanged; other ids return false.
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
            // Reading and clearing in one locked step ensure that a setItem arriving mid-pass sets
            // a new bit and causes another pass.
            mDirtyFlags = 0;
        }
        java.lang.String itemLabel = null;
        jp.elteFen.datamodel.ShoppingExternalLinkSection.Link item = mItem;

        if ((dirtyFlags & 0x3L) != 0) {



                // For a null item, the label stays null and is still passed to setText, replacing
                // whatever text the cell showed before.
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
