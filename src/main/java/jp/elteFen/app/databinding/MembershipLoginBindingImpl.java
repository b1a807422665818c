/*
 * Finds the membership_login views for MembershipLoginBinding and runs the dirty-flag cycle that
 * ViewDataBinding expects, though there is nothing to bind. invalidateAll sets the single flag and
 * requests a rebind, executeBindings only clears it, and hasPendingBindings is true until that
 * pass has run.
 */
package jp.elteFen.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.elteFen.app.R;
import jp.elteFen.core.toolkit.view.CustomFontTextView;

public class MembershipLoginBindingImpl extends MembershipLoginBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Assigns each view id a slot from 1 to 6 in the bindings array; slot 0 is the root
        // container, located by its tag.
        sViewsWithIds.put(R.id.membership_my_page_login_hint, 1);
        sViewsWithIds.put(R.id.text_text_view1, 2);
        sViewsWithIds.put(R.id.loginButton, 3);
        sViewsWithIds.put(R.id.text_text_view2, 4);
        sViewsWithIds.put(R.id.createAccountButton, 5);
        sViewsWithIds.put(R.id.membership_note, 6);
    }

    public MembershipLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: the container plus the six views listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private MembershipLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (Button) bindings[5]
            , (Button) bindings[3]
            , (CustomFontTextView) bindings[1]
            , (CustomFontTextView) bindings[6]
            , (CustomFontTextView) bindings[2]
            , (CustomFontTextView) bindings[4]
            );
        this.container.setTag(null);
        setRootTag(root);
        // Sets the single flag so one pass runs after construction, which only clears it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        // No variables are declared for this layout; the value is ignored and every id is reported
        // as accepted.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass, since no view takes a bound value.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
