/*
 * Maps the inflated restore layout into an array of views, passes them to the parent constructor,
 * and copies the model's code and PIN into the two edit fields. setRestore and invalidateAll set
 * bits in a dirty mask and request a rebind. executeBindings later takes a snapshot of the mask,
 * clears it under the object lock and reads getCode and getPin from the model. It then writes both
 * values with TextViewBindingAdapter.setText. Bit 0x1 marks a model change and bit 0x2 a full
 * refresh.
 */
package jp.elteFen.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.elteFen.app.R;

public class RestoreBindingImpl extends RestoreBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only slots 3 to 10 are looked up by id; slots 0 to 2 (root, idEdit, pinEdit) are found
        // through their binding tags, which is why mapBindings is asked for 11 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 3);
        sViewsWithIds.put(R.id.main, 4);
        sViewsWithIds.put(R.id.recoverTitle, 5);
        sViewsWithIds.put(R.id.idTitle, 6);
        sViewsWithIds.put(R.id.pinTitle, 7);
        sViewsWithIds.put(R.id.recoverbtn, 8);
        sViewsWithIds.put(R.id.progress_base, 9);
        sViewsWithIds.put(R.id.progress, 10);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public RestoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an 11-element array from the view tree using the tags and the id table
        // above; the private constructor then casts each slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private RestoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count is 0 because the model is not observed field by field; casts follow
        // the id table, e.g. slot 6 becomes idTitle and slot 10 becomes progress.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[1]
            , (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.EditText) bindings[2]
            , (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[7]
            , (jp.elteFen.core.ui.progress.EAPProgressBar) bindings[10]
            , (android.widget.LinearLayout) bindings[9]
            , (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[5]
            , (android.widget.Button) bindings[8]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            );
        // Binding tags are cleared once the views have been located.
        this.idEdit.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.pinEdit.setTag(null);
        // setRootTag links root back to this binding; invalidateAll then schedules the first pass
        // that fills the edit fields.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned, not ORed: 0x2 alone passes the 0x3 test in executeBindings, so a full
                // refresh rebinds both fields.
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
        // Only the model's variable id is accepted; any other id changes nothing and returns
        // false.
        if (19 == variableId) {
            setRestore((jp.elteFen.membership.domain.model.RestoreViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRestore(@Nullable jp.elteFen.membership.domain.model.RestoreViewModel Restore) {
        this.mRestore = Restore;
        synchronized(this) {
            // ORing keeps any pending full-refresh bit; the rebind runs later, so several
            // setRestore calls in a row lead to one binding pass.
            mDirtyFlags |= 0x1L;
        }
        // Observers are notified with the same id that setVariable accepts.
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a field change never marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setRestore during the pass sets a fresh bit
        // and triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String restoreCode = null;
        jp.elteFen.membership.domain.model.RestoreViewModel restore = mRestore;
        java.lang.String restorePin = null;

        // Either bit causes a re-read; with a null model both strings stay null, so both edit
        // fields are cleared.
        if ((dirtyFlags & 0x3L) != 0) {

                if (restore != null) {
                    // read restore.code
                    restoreCode = restore.getCode();
                    // read restore.pin
                    restorePin = restore.getPin();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The adapter compares the new text with the current text and skips values that are
            // unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.idEdit, restoreCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pinEdit, restorePin);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): restore
        flag 1 (0x2L): null
    flag mapping end*/
}
