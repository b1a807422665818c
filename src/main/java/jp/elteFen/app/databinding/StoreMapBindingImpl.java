/*
 * Builds the concrete binding for store_map by mapping fifteen view ids plus the root into a
 * sixteen-slot array and passing the slots to StoreMapBinding in field order. The layout has no
 * variables or observed fields, so the dirty flag is the only state. The constructor sets the flag
 * and requests a rebind, and executeBindings only clears it again. No view is ever written.
 */
package jp.elteFen.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.elteFen.app.R;

public class StoreMapBindingImpl extends StoreMapBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.search_view, 1);
        sViewsWithIds.put(R.id.scrollView, 2);
        sViewsWithIds.put(R.id.mainList, 3);
        sViewsWithIds.put(R.id.rootMapArea, 4);
        sViewsWithIds.put(R.id.map, 5);
        sViewsWithIds.put(R.id.mapMask, 6);
        sViewsWithIds.put(R.id.currentLocationButton, 7);
        sViewsWithIds.put(R.id.shopListLine, 8);
        sViewsWithIds.put(R.id.shopListLineView, 9);
        sViewsWithIds.put(R.id.storeRecyclerView, 10);
        sViewsWithIds.put(R.id.loading, 11);
        sViewsWithIds.put(R.id.locationServiceUnavailableView, 12);
        sViewsWithIds.put(R.id.locationServiceUnavailableInfo, 13);
        sViewsWithIds.put(R.id.locationServiceUnavailableMessage, 14);
        sViewsWithIds.put(R.id.settingsBtn, 15);
    }

    public StoreMapBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the 15 mapped ids plus the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private StoreMapBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are chosen to match the field order, not the numbering. For example, the first
        // argument, currentLocationButton, is bindings[7] because R.id.currentLocationButton maps
        // to 7, and searchText is bindings[0], the root.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[7]
            , (jp.elteFen.core.ui.progress.EAPProgressBar) bindings[11]
            , (android.widget.LinearLayout) bindings[13]
            , (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[14]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[4]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.Button) bindings[15]
            , (android.widget.LinearLayout) bindings[8]
            , (android.view.View) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            );
        // searchText is the root, so this clears the root's mapping tag before setRootTag attaches
        // the binding to it.
        this.searchText.setTag(null);
        setRootTag(root);
        // Leaves the binding pending, so the first executeBindings clears the flag set here.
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
        // Any variable id is accepted and reported as set, yet nothing is stored, since the layout
        // declares none.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields there is nothing to observe, so no change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only resets the flag; after this hasPendingBindings returns false until invalidateAll
        // runs again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
