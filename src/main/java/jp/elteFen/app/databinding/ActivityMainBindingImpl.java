/*
 * Fills ActivityMainBinding's view fields from the inflated main layout and keeps its rebind
 * state. The views are found by id into an eight-slot array and passed, cast, to the base
 * constructor, and the root drawer itself becomes the mainDrawer field. No variables are bound, so
 * invalidateAll sets the single dirty flag and executeBindings clears it without touching any
 * view.
 */
package jp.elteFen.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityMainBindingImpl extends ActivityMainBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The seven named views get slots 1 to 7. Slot 0 is the root.
        sViewsWithIds.put(jp.elteFen.app.R.id.coordinator_layout, 1);
        sViewsWithIds.put(jp.elteFen.app.R.id.appBarLayout, 2);
        sViewsWithIds.put(jp.elteFen.app.R.id.toolbar, 3);
        sViewsWithIds.put(jp.elteFen.app.R.id.container, 4);
        sViewsWithIds.put(jp.elteFen.app.R.id.bottomNavigation, 5);
        sViewsWithIds.put(jp.elteFen.app.R.id.navigationView, 6);
        sViewsWithIds.put(jp.elteFen.app.R.id.navigationRecyclerView, 7);
    }
    // views

    public ActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: the root plus seven ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root in slot 0 is passed on as mainDrawer, so this class, unlike the develop and
        // notification bindings, needs no separate root field.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[5]
            , (android.widget.FrameLayout) bindings[4]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[1]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (jp.elteFen.navigation.ui.MainNavigationView) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            );
        // Clears the root's layout tag before setRootTag stores this binding on the root.
        this.mainDrawer.setTag(null);
        setRootTag(root);
        // Sets the one dirty flag and schedules the first executeBindings.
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
            // The binding is pending from creation. The field starts with all bits set, and only
            // executeBindings clears it.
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
        // Nothing is observed, so no change ever dirties the binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is all this does, because the layout has no expressions.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
