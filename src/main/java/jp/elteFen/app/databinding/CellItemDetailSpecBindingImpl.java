/*
 * Concrete binding for the spec row. The constructor collects the root layout and both text views
 * from the inflated tree, and a set of dirty bits decides when executeBindings must copy the
 * spec's title and value into them. setSpec and invalidateAll only set bits under a lock and
 * request a rebind. executeBindings later takes and clears the bits under the same lock and then
 * writes the text.
 */
package jp.elteFen.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.elteFen.datamodel.ItemDetail;

public class CellItemDetailSpecBindingImpl extends CellItemDetailSpecBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Bit 0x1 marks a new spec and bit 0x2 marks a full invalidate; starting at -1 sets every bit
     * until the constructor's invalidateAll replaces it with 0x2.
     */
    private long mDirtyFlags = -1L;

    public CellItemDetailSpecBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array of 3 holds the root at index 0, the title at 1 and the value at 2, in the
        // order the private constructor reads them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CellItemDetailSpecBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the binding tags that the tree walk used to locate these views.
        this.mboundView0.setTag(null);
        this.title.setTag(null);
        this.value.setTag(null);
        setRootTag(root);
        // Forces the first executeBindings to fill both text views even if no spec is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // This is the same id that setSpec sends to notifyPropertyChanged; any other id is ignored
        // and reported as not set.
        if (23 == variableId) {
            setSpec((ItemDetail.Spec.SpecItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSpec(@Nullable ItemDetail.Spec.SpecItem Spec) {
        this.mSpec = Spec;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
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
            mDirtyFlags = 0;
        }
        java.lang.String SpecTitle = null;
        jp.elteFen.datamodel.ItemDetail.Spec.SpecItem spec = mSpec;
        java.lang.String SpecValue = null;

        // Either bit triggers the update. For example, after setSpec the flags are 0x1, and 0x1 &
        // 0x3 is nonzero, so both views are rewritten from the current spec.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null spec both strings stay null, so both views are cleared.
                if (spec != null) {
                    // read Spec.title
                    SpecTitle = spec.getTitle();
                    // read Spec.value
                    SpecValue = spec.getValue();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, SpecTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.value, SpecValue);
        }
    }
}
