/*
 * Binds the develop screen's layout. At construction the views found under the root are gathered
 * into an array, cast to the view types the ActivityDevelopBinding base expects, and stored in its
 * fields. The layout has no variables or expressions, so its whole binding state is one dirty
 * flag. invalidateAll sets that flag and asks for a rebind, executeBindings clears it and writes
 * nothing to the views, and hasPendingBindings reports whether it is set.
 */
package jp.elteFen.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityDevelopBindingImpl extends ActivityDevelopBinding  {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id in the layout to its slot in the bindings array. Slot 0 is kept for
        // the root, so the 32 ids fill slots 1 to 32.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(jp.elteFen.app.R.id.coordinator_layout, 1);
        sViewsWithIds.put(jp.elteFen.app.R.id.toolbar, 2);
        sViewsWithIds.put(jp.elteFen.app.R.id.iconImage, 3);
        sViewsWithIds.put(jp.elteFen.app.R.id.container, 4);
        sViewsWithIds.put(jp.elteFen.app.R.id.message1, 5);
        sViewsWithIds.put(jp.elteFen.app.R.id.message2, 6);
        sViewsWithIds.put(jp.elteFen.app.R.id.message3, 7);
        sViewsWithIds.put(jp.elteFen.app.R.id.message4, 8);
        sViewsWithIds.put(jp.elteFen.app.R.id.message5, 9);
        sViewsWithIds.put(jp.elteFen.app.R.id.message6, 10);
        sViewsWithIds.put(jp.elteFen.app.R.id.webViewTest, 11);
        sViewsWithIds.put(jp.elteFen.app.R.id.nestedScrollView1, 12);
        sViewsWithIds.put(jp.elteFen.app.R.id.login1, 13);
        sViewsWithIds.put(jp.elteFen.app.R.id.new1, 14);
        sViewsWithIds.put(jp.elteFen.app.R.id.sso1, 15);
        sViewsWithIds.put(jp.elteFen.app.R.id.login2, 16);
        sViewsWithIds.put(jp.elteFen.app.R.id.new2, 17);
        sViewsWithIds.put(jp.elteFen.app.R.id.sso2, 18);
        sViewsWithIds.put(jp.elteFen.app.R.id.nestedScrollView2, 19);
        sViewsWithIds.put(jp.elteFen.app.R.id.loginCompleted, 20);
        sViewsWithIds.put(jp.elteFen.app.R.id.signupCompleted, 21);
        sViewsWithIds.put(jp.elteFen.app.R.id.requiredToken, 22);
        sViewsWithIds.put(jp.elteFen.app.R.id.logout, 23);
        sViewsWithIds.put(jp.elteFen.app.R.id.refreshTokenError, 24);
        sViewsWithIds.put(jp.elteFen.app.R.id.sessionLabel, 25);
        sViewsWithIds.put(jp.elteFen.app.R.id.mainNamber, 26);
        sViewsWithIds.put(jp.elteFen.app.R.id.ecLabel, 27);
        sViewsWithIds.put(jp.elteFen.app.R.id.gestNamber, 28);
        sViewsWithIds.put(jp.elteFen.app.R.id.urlParameter, 29);
        sViewsWithIds.put(jp.elteFen.app.R.id.loadURLButton, 30);
        sViewsWithIds.put(jp.elteFen.app.R.id.hedderParam, 31);
        sViewsWithIds.put(jp.elteFen.app.R.id.webView, 32);
    }
    // views
    @NonNull
    private final androidx.drawerlayout.widget.DrawerLayout mboundView0;

    public ActivityDevelopBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 33 is the array size: the root in slot 0 plus the 32 id slots. An id that is not found
        // under root leaves its slot null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private ActivityDevelopBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument's slot number must match sViewsWithIds, for example toolbar is slot 2 and
        // webView is slot 32. A wrong slot, or a view type changed in the layout, throws
        // ClassCastException here. The 0 is the count of observed fields, and this layout has
        // none.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[1]
            , (android.widget.TextView) bindings[27]
            , (android.widget.AutoCompleteTextView) bindings[28]
            , (android.widget.TextView) bindings[31]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.Button) bindings[30]
            , (androidx.appcompat.widget.AppCompatButton) bindings[13]
            , (androidx.appcompat.widget.AppCompatButton) bindings[16]
            , (androidx.appcompat.widget.AppCompatButton) bindings[20]
            , (androidx.appcompat.widget.AppCompatButton) bindings[23]
            , (android.widget.AutoCompleteTextView) bindings[26]
            , (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[5]
            , (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[6]
            , (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[7]
            , (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[8]
            , (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[9]
            , (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[10]
            , (android.widget.HorizontalScrollView) bindings[12]
            , (android.widget.HorizontalScrollView) bindings[19]
            , (androidx.appcompat.widget.AppCompatButton) bindings[14]
            , (androidx.appcompat.widget.AppCompatButton) bindings[17]
            , (androidx.appcompat.widget.AppCompatButton) bindings[24]
            , (androidx.appcompat.widget.AppCompatButton) bindings[22]
            , (android.widget.TextView) bindings[25]
            , (androidx.appcompat.widget.AppCompatButton) bindings[21]
            , (androidx.appcompat.widget.AppCompatButton) bindings[15]
            , (androidx.appcompat.widget.AppCompatButton) bindings[18]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (android.widget.AutoCompleteTextView) bindings[29]
            , (android.widget.FrameLayout) bindings[32]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            );
        // The root is a DrawerLayout that is not among the base fields, so it is kept here. Any
        // other root type makes this cast throw.
        this.mboundView0 = (androidx.drawerlayout.widget.DrawerLayout) bindings[0];
        // The root's tag was needed only while the views were mapped. It is cleared before
        // setRootTag stores this binding on the root.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so that the binding can later be looked up from
        // that view.
        setRootTag(root);
        // Marks the binding dirty so that the first rebind runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag this layout uses, as the flag mapping below shows.
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings for later rather than binding at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending. This includes the all-ones start value of
            // mDirtyFlags, so the binding reads as pending from creation until executeBindings
            // first runs.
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
        // Nothing is observed, so a field change never marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // This only clears the flag. The layout has no expressions, so there is nothing to
            // write to the views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
