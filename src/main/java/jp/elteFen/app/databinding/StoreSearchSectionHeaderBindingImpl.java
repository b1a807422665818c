/*
 * Binds a section header model to the single text view of the store_search_section_header layout,
 * which shows the header's city. setSectionHeader, reached directly or through setVariable with id
 * 21, stores the model, raises bit 0x1 and requests a rebind. executeBindings then snapshots the
 * flags, reads the city and writes it to the text view. invalidateAll raises bit 0x2 instead,
 * which forces the same write with whatever model is current.
 */
package jp.elteFen.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class StoreSearchSectionHeaderBindingImpl extends StoreSearchSectionHeaderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No views are looked up by id alone; both mapped views come from binding tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final jp.elteFen.core.toolkit.view.CustomFontTextView mboundView1;

    public StoreSearchSectionHeaderBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: index 0 is the root LinearLayout, and index 1 is the text view that shows the
        // city.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private StoreSearchSectionHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Runs the first pass so the text view is set even before any header is supplied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with the full-rebind bit, which covers any pending 0x1.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 21 is the only variable accepted; other ids return false.
        if (21 == variableId) {
            setSectionHeader((jp.elteFen.store.domain.model.StoreSearchSectionHeader) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSectionHeader(@Nullable jp.elteFen.store.domain.model.StoreSearchSectionHeader SectionHeader) {
        this.mSectionHeader = SectionHeader;
        synchronized(this) {
            // ORing keeps a pending full-rebind bit intact.
            mDirtyFlags |= 0x1L;
        }
        // Observers of the sectionHeader property are notified before the rebind is requested.
        notifyPropertyChanged(21);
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
            // Copying and then zeroing under the lock means changes that arrive during the pass
            // set new bits and trigger another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        jp.elteFen.store.domain.model.StoreSearchSectionHeader sectionHeader = mSectionHeader;
        java.lang.String sectionHeaderCity = null;

            // Either bit passes the 0x3 mask. For example, flags of 0x1 after setSectionHeader
            // give 0x1 & 0x3 = 0x1, so the text is rewritten.
            if ((dirtyFlags & 0x3L) != 0) {
                    // A null header leaves the city null, and null is written to the text view.
                    if (sectionHeader != null) {
                        // read sectionHeader.city
                        sectionHeaderCity = sectionHeader.getCity();
                    }
                // setText
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, sectionHeaderCity);
            }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): sectionHeader
        flag 1 (0x2L): null
    flag mapping end*/
}
