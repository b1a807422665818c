/*
 * Binds the point history empty layout: its root LinearLayout is exposed as emptyInfo, and its one
 * child text view shows a fixed localized message. The layout has no data variables. The only work
 * is one pass, on the first rebind after invalidateAll. That pass formats the
 * membership_point_list_none_title string with the point_name string and sets the result on the
 * text view.
 */
package jp.elteFen.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import jp.elteFen.app.R;
import jp.elteFen.core.toolkit.view.CustomFontTextView;

public class PointHistoryEmptyBindingImpl extends PointHistoryEmptyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final CustomFontTextView mboundView1;

    public PointHistoryEmptyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a two-slot array from the view tree. Slot 0 is the root LinearLayout
        // and slot 1 is the text view; no includes or id-only views are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private PointHistoryEmptyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[0]
            );
        // Clearing the tag that mapBindings used to find this view leaves it free for other uses.
        this.emptyInfo.setTag(null);
        this.mboundView1 = (CustomFontTextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with the single bit 0x1, so the first rebind writes
        // the message text.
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and cleared together under the lock. An invalidateAll that arrives
        // while the views update then marks a fresh pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only invalidateAll sets bit 0x1. Once it is cleared, later passes leave the text as it
        // is until the next invalidation.
        if ((dirtyFlags & 0x1L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, mboundView1.getResources().getString(R.string.membership_point_list_none_title, mboundView1.getResources().getString(R.string.point_name)));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
