/*
 * Builds the concrete binding for activity_restore by walking the inflated tree once, placing the
 * root drawer and four id-tagged views into a slot array, and handing them to the parent
 * constructor. No variables or observed fields are bound here, so the dirty flags are the only
 * state. The constructor's invalidateAll marks bit 1 and asks for a rebind. executeBindings then
 * clears the flags, and hasPendingBindings reports whether that clear has happened yet.
 */
package jp.elteFen.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.elteFen.app.R;

public class ActivityRestoreBindingImpl extends ActivityRestoreBinding  {

    /**
     * Null because the layout pulls in no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The numbers are indexes into the array that mapBindings returns; slot 0 belongs to the
        // root, so these run from 1 to 4, and the constructor reads them back by the same numbers.
        sViewsWithIds.put(R.id.coordinator_layout, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.iconImage, 3);
        sViewsWithIds.put(R.id.container, 4);
    }
    @NonNull
    private final androidx.drawerlayout.widget.DrawerLayout mboundView0;

    /**
     * The count 5 sizes the slot array, with the root at 0 plus the four ids mapped above; it must
     * stay one more than the highest slot in sViewsWithIds.
     */
    public ActivityRestoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityRestoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because nothing observable is tracked, and each cast takes
        // the slot given to that id, for example toolbar from slot 2.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[4]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            );
        // The root DrawerLayout is held privately here because the parent class has no field for
        // it.
        this.mboundView0 = (androidx.drawerlayout.widget.DrawerLayout) bindings[0];
        // Clears the root's tag once mapBindings has read it. setRootTag then ties this binding to
        // root, so lookups made from that view find it.
        this.mboundView0.setTag(null);
        this.setRootTag(root);
        // Called last so that every field is assigned before a rebind is requested.
        invalidateAll();
    }

    /**
     * Narrows the flags to bit 1 under the lock, then schedules a rebind; until executeBindings
     * runs, hasPendingBindings returns true.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Reads the flags under the same lock the writers use; the all-ones starting value makes this
     * report true even before the constructor's invalidateAll.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts any id and stores nothing, returning true every time.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * No observable fields are registered, so no change can mark this binding dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * With nothing to bind, executing only resets the flags to 0, which keeps hasPendingBindings
     * false until the next invalidateAll.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
