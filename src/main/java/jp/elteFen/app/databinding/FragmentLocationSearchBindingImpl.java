/*
 * Binds fragment_location_search and shows the page's title in appealText. Slot 0 is the root
 * LinearLayout, slot 1 is appealText, and the image and message are found by id. setPage stores
 * the page and sets dirty bit 0x1, and invalidateAll sets bit 0x2. executeBindings snapshots and
 * clears the bits, and when either bit is set it copies the page's title into appealText, using
 * null when there is no page.
 */
package jp.elteFen.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentLocationSearchBindingImpl extends FragmentLocationSearchBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 1 has no entry because appealText is reached through its binding tag, as it carries
        // an expression. With slots 0 to 3 in use, the array size passed to mapBindings is 4.
        sViewsWithIds.put(jp.elteFen.app.R.id.appealimage, 2);
        sViewsWithIds.put(jp.elteFen.app.R.id.locationMessage, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentLocationSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentLocationSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears appealText's tag as well as the root's, because it is the view with a bound
        // expression.
        this.appealText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means refresh everything. executeBindings tests the mask 0x3, so this
                // bit alone makes it reread the title.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 15 is the id this class pairs with page, the same one setPage passes to
        // notifyPropertyChanged. Any other id returns false and changes nothing.
        if (15 == variableId) {
            setPage((jp.elteFen.walkthrough.kotlin.domain.model.PageImageItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPage(@Nullable jp.elteFen.walkthrough.kotlin.domain.model.PageImageItem Page) {
        // The field is written before the flag is set, so an executeBindings that sees bit 0x1
        // also reads the new page. Listeners are then told that property 15 changed, and a rebind
        // is scheduled.
        this.mPage = Page;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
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
            // Copies and clears the flags under the lock. A setPage that arrives during this pass
            // sets the bit again and requests another pass, so the update is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        jp.elteFen.walkthrough.kotlin.domain.model.PageImageItem page = mPage;
        java.lang.String pageTitle = null;

        // With setPage done the flags are 0x1, and 0x1 & 0x3 is 1, which is non-zero, so the title
        // is read. Right after invalidateAll the flags are 0x2, and 0x2 & 0x3 is 2, which also
        // triggers the read. A null page leaves pageTitle null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (page != null) {
                    // read page.title
                    pageTitle = page.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Runs under the same condition as the read, so appealText is updated whenever the
            // title may have changed, including to null when the page is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.appealText, pageTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): page
        flag 1 (0x2L): null
    flag mapping end*/
}
