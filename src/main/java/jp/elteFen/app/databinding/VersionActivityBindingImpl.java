/*
 * Concrete binding for version_activity: it finds the DrawerLayout root and three id-tagged
 * children and hands the children to the superclass constructor. The layout has no variables, so
 * setVariable stores nothing and executeBindings only clears the single dirty flag set by
 * invalidateAll.
 */
package jp.elteFen.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.elteFen.app.R;

public class VersionActivityBindingImpl extends VersionActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id maps to an array index: coordinator_layout to 1, toolbar to 2 and container to
        // 3; index 0 is the root.
        sViewsWithIds.put(R.id.coordinator_layout, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.container, 3);
    }
    // views
    @NonNull
    private final androidx.drawerlayout.widget.DrawerLayout mboundView0;

    public VersionActivityBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: one for the root and one for each id above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private VersionActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass parameter order (container, coordinatorLayout,
        // toolbar), so indices 3, 1 and 2 are passed in that sequence.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[3]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            );
        // The root is a DrawerLayout, which the superclass does not expose.
        this.mboundView0 = (androidx.drawerlayout.widget.DrawerLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is this layout's only flag.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Returns true for every id, although the layout has no variable.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is all a pass does, so hasPendingBindings returns false
            // afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
