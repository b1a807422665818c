/*
 * Shows a PrefectureChoice's name in the prefecture_choice_cell text view. setPrefectureChoice
 * stores the choice, sets dirty bit 0x1, notifies listeners and requests a rebind. invalidateAll
 * sets bit 0x2. executeBindings takes and clears the flags. When either bit was set, it writes the
 * choice's name, or null when no choice is stored.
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

import jp.elteFen.core.toolkit.view.CustomFontTextView;
import jp.elteFen.membership.ui.account.prefecture.PrefectureListAdapter;

public class PrefectureChoiceCellBindingImpl extends PrefectureChoiceCellBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final LinearLayout mboundView0;

    public PrefectureChoiceCellBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Both slots are found by binding tag, since no id-only views are mapped: the root
        // LinearLayout is slot 0 and prefectureText is slot 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private PrefectureChoiceCellBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CustomFontTextView) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.prefectureText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full refresh. Set from the constructor, it also makes the first pass
                // write the text.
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
        // 17 is the only variable id handled. Any other id is ignored and returns false.
        if (17 == variableId) {
            setPrefectureChoice((PrefectureListAdapter.PrefectureChoice) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPrefectureChoice(@Nullable PrefectureListAdapter.PrefectureChoice prefectureChoice) {
        this.mPrefectureChoice = prefectureChoice;
        synchronized(this) {
            // OR-ing keeps a pending 0x2, so both causes are served by one pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reading the field once means the null check and the getName call see the same object.
        PrefectureListAdapter.PrefectureChoice prefectureChoice = mPrefectureChoice;
        java.lang.String prefectureChoiceName = null;

        // Mask 0x3 covers both bits, so a new choice and an invalidation each rewrite the text.
        // For example, flags 0x2 after construction give 0x2 & 0x3 = 2, which is nonzero.
        if ((dirtyFlags & 0x3L) != 0) {



                if (prefectureChoice != null) {
                    // read prefectureChoice.name
                    prefectureChoiceName = prefectureChoice.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // With no choice set, prefectureChoiceName stays null and the text view is left empty.
            TextViewBindingAdapter.setText(this.prefectureText, prefectureChoiceName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): prefectureChoice
        flag 1 (0x2L): null
    flag mapping end*/
}
