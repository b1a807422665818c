/*
 * Binds the media viewer layout's views and keeps one text view in step with a nullable Integer
 * size. The constructor maps nine view slots from the inflated root and hands them to the
 * superclass. It then invalidates, so the first pass writes the text. setSize and invalidateAll
 * set bits in mDirtyFlags under the object's lock and request a rebind. executeBindings later
 * takes and clears those bits in one locked step, and writes the size as text only when a relevant
 * bit was set.
 */
package jp.elteFen.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class MediaViewerBindingImpl extends MediaViewerBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views listed here are found by view id. Slots 0 (the root) and 1 (the count text) have
        // no entry, so they are filled from layout tags, which the constructor then clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(jp.elteFen.app.R.id.coordinator_layout, 2);
        sViewsWithIds.put(jp.elteFen.app.R.id.container, 3);
        sViewsWithIds.put(jp.elteFen.app.R.id.contentPhoto, 4);
        sViewsWithIds.put(jp.elteFen.app.R.id.playerView, 5);
        sViewsWithIds.put(jp.elteFen.app.R.id.mediaInfo, 6);
        sViewsWithIds.put(jp.elteFen.app.R.id.closeBtn, 7);
        sViewsWithIds.put(jp.elteFen.app.R.id.imageCount, 8);
    }
    @NonNull
    private final androidx.drawerlayout.widget.DrawerLayout mboundView0;

    public MediaViewerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private MediaViewerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[7]
            , (android.widget.FrameLayout) bindings[3]
            , (android.view.View) bindings[4]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[2]
            , (android.widget.ImageView) bindings[8]
            , (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[1]
            , (android.widget.RelativeLayout) bindings[6]
            , (jp.elteFen.app.ui.mediaviewer.MediaViewPager) bindings[5]
            );
        this.imageCountText.setTag(null);
        this.mboundView0 = (androidx.drawerlayout.widget.DrawerLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. Bit 0x2 alone is enough because executeBindings
                // tests the 0x3 mask, so the text is rewritten from the current mSize.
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

    /**
     * Only id 22 is handled. Any other id returns false and stores nothing, and a value that is
     * not an Integer fails the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (22 == variableId) {
            setSize((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSize(@Nullable java.lang.Integer Size) {
        this.mSize = Size;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags in one locked step means a setSize that arrives during
            // the pass sets a new bit and asks for another pass, instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer size = mSize;
        java.lang.String sizeToString = null;

        // Example: after setSize(5), dirtyFlags is 0x1, so 0x1 & 0x3 is nonzero and the text
        // becomes "5".
        if ((dirtyFlags & 0x3L) != 0) {
                // a null size is shown as "0"
                sizeToString = java.lang.String.valueOf(androidx.databinding.ViewDataBinding.safeUnbox(size));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.imageCountText, sizeToString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): size
        flag 1 (0x2L): null
    flag mapping end*/
}
