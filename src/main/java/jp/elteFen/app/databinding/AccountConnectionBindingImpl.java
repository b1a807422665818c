/*
 * Connects the views of an account screen layout to typed fields and tracks whether a rebind is
 * pending. The constructor finds ten views through the id table and passes them to the superclass.
 * It then marks the binding dirty and requests a rebind. executeBindings only clears that mark,
 * because nothing is bound to the views. invalidateAll, hasPendingBindings and executeBindings
 * share the dirty flag and touch it only under the instance lock.
 */
package jp.elteFen.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.elteFen.app.R;

public class AccountConnectionBindingImpl extends AccountConnectionBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each layout id gets a slot in the array that mapBindings fills. Slot 0 is left for the
        // root, so the ids take slots 1 to 10.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.main_layout, 1);
        sViewsWithIds.put(R.id.message, 2);
        sViewsWithIds.put(R.id.message_hint, 3);
        sViewsWithIds.put(R.id.idLabel, 4);
        sViewsWithIds.put(R.id.idEditText, 5);
        sViewsWithIds.put(R.id.password, 6);
        sViewsWithIds.put(R.id.passwordEditText, 7);
        sViewsWithIds.put(R.id.registerButton, 8);
        sViewsWithIds.put(R.id.passwordRemainder, 9);
        sViewsWithIds.put(R.id.newAccount, 10);
    }
    @NonNull
    private final androidx.core.widget.NestedScrollView rootScrollView;

    public AccountConnectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 11 must stay one more than the highest slot in sViewsWithIds, or the casts
        // below would read past the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private AccountConnectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. For example, idEditText
        // is put at slot 5 in the table, so bindings[5] is cast to EditText and passed first.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[5]
            , (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[2]
            , (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[3]
            , (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[10]
            , (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[6]
            , (android.widget.EditText) bindings[7]
            , (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[9]
            , (android.widget.Button) bindings[8]
            );
        // Slot 0 holds the root, which no id in the table maps to. It must really be a
        // NestedScrollView, or this cast throws.
        this.rootScrollView = (androidx.core.widget.NestedScrollView) bindings[0];
        this.rootScrollView.setTag(null);
        // Clearing the root's tag first and then calling setRootTag records this binding on the
        // root view, so it can later be looked up from that view.
        setRootTag(root);
        // This call comes last, so the flag is set only after every field is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because nothing is bound. It replaces the all-ones start
                // value.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This returns true from construction until the first executeBindings clears the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so a field change never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view values are written here. Clearing the flag is what makes hasPendingBindings
            // return false afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
