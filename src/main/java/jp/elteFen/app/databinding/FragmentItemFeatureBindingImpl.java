/*
 * Maps the fragment_item_feature view tree into the parent's typed fields and drives rebinding
 * through a dirty-flag word. The constructor maps the tree into a nine-slot array and hands the
 * slots to the parent. It then registers the included header as a child binding and marks
 * everything dirty, which requests a rebind. No variable values are bound here, so executeBindings
 * only clears the flags and runs the header's bindings. The invalidate, pending-check and
 * lifecycle calls all pass through to headerArea as well.
 */
package jp.elteFen.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.elteFen.app.R;

public class FragmentItemFeatureBindingImpl extends FragmentItemFeatureBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1, 
            new String[] {"article_header"},
            new int[] {2},
            new int[] {jp.elteFen.app.R.layout.article_header});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dummy_view, 3);
        sViewsWithIds.put(R.id.search_view, 4);
        sViewsWithIds.put(R.id.swipeRefreshLayout, 5);
        sViewsWithIds.put(R.id.recycler_view, 6);
        sViewsWithIds.put(R.id.progress_layout, 7);
        sViewsWithIds.put(R.id.progress, 8);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentItemFeatureBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings runs before the private constructor, so the parent constructor receives
        // views that are already resolved. The count 9 must equal the highest slot plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentItemFeatureBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields. Its only slot, 0, is the header binding
        // handled in onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[1]
            , (android.view.View) bindings[3]
            , (jp.elteFen.app.databinding.ArticleHeaderBinding) bindings[2]
            , (android.widget.ProgressBar) bindings[8]
            , (android.widget.FrameLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.appcompat.widget.SearchView) bindings[4]
            , (jp.elteFen.core.ui.list.EAPSwipeRefreshLayout) bindings[5]
            );
        // Clears the tags used only to locate views during mapping.
        this.container.setTag(null);
        // Makes this binding the parent of headerArea, so the header's rebind requests are routed
        // through this binding rather than scheduled on their own.
        setContainedBinding(this.headerArea);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags the root with this binding, so DataBindingUtil.getBinding and later bind calls on
        // the root return this instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 instead of or-ing replaces any earlier bits, including the header
                // bit 0x1. The header is invalidated on its own right after.
                mDirtyFlags = 0x2L;
        }
        headerArea.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work if either this binding or the included header still has dirty
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (headerArea.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwards the owner to the header, so both bindings defer their rebinds against the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        headerArea.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the header binding, is observed. Any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeHeaderArea((jp.elteFen.app.databinding.ArticleHeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeaderArea(jp.elteFen.app.databinding.ArticleHeaderBinding HeaderArea, int fieldId) {
        // 0 is the "all fields" id
        if (fieldId == 0) {
            // Returning true makes ViewDataBinding request a rebind, and the 0x1 bit records the
            // header as the cause. Any specific field id returns false and leaves the flags alone.
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are cleared under the lock before binding. A change that arrives during the
        // pass then sets a fresh bit and causes another pass instead of being lost.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the header's pending bindings in this same pass, because as a contained binding it
        // relies on this parent to schedule it.
        executeBindingsOn(headerArea);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): headerArea
        flag 1 (0x2L): null
    flag mapping end*/
}
