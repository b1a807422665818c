/*
 * Shows one PointHistory entry as a row with a date, a description and a formatted point text.
 * setHistory or setVariable stores the entry and raises bit 0x1, invalidateAll raises 0x2, and
 * each call requests a rebind. executeBindings takes and clears the mask under the object lock,
 * and if either bit is set it reads the three values and writes all three text views. The line and
 * view views have ids only; they are captured but not updated here.
 */
package jp.elteFen.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.elteFen.app.R;

public class PointHistoryCellBindingImpl extends PointHistoryCellBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The two id-only views go in slots 4 and 5, after the four tagged views in slots 0 to 3.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view, 4);
        sViewsWithIds.put(R.id.line, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final jp.elteFen.core.toolkit.view.CustomFontTextView descriptionText;
    @NonNull
    private final jp.elteFen.core.toolkit.view.CustomFontTextView pointText;

    public PointHistoryCellBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root, the date, description and point texts, plus the two id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private PointHistoryCellBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is the date text, slot 5 is line and slot 4 is view.
        super(bindingComponent, root, 0
            , (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[1]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[4]
            );
        this.changedAt.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The description and point text views are held only here and are written only in
        // executeBindings.
        this.descriptionText = (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[2];
        this.descriptionText.setTag(null);
        this.pointText = (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[3];
        this.pointText.setTag(null);
        setRootTag(root);
        // Leaves the invalidate bit set, so the first pass runs with a null history.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Id 6 is the only variable this layout accepts; other ids return false.
        if (6 == variableId) {
            setHistory((jp.elteFen.datamodel.PointHistory) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHistory(@Nullable jp.elteFen.datamodel.PointHistory History) {
        // The entry is stored before the bit is raised, so the scheduled pass sees it.
        this.mHistory = History;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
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
            // A setHistory that arrives after this locked swap sets a fresh bit and triggers
            // another pass instead of being cleared.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A primitive long that defaults to 0, so a null history still yields a point value to
        // format.
        long historyPoint = 0;
        jp.elteFen.datamodel.PointHistory history = mHistory;
        java.lang.String categoryDescription = null;
        java.lang.String pointTextViewResourcesGetStringMembership_info_point_formatHistoryPointJavaLangObjectJavaLangCharSequence = null;
        java.lang.CharSequence categoryGetDate = null;
        java.util.Date historyChangedAt = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null history, the description and date stay null and the point text is
                // formatted from 0.
                if (history != null) {
                    // read history.point
                    historyPoint = history.getPoint();
                    // read history.changedAt
                    historyChangedAt = history.getChangedAt();
                    // read history.description
                    categoryDescription = history.getDescription();
                }


                // read jp.elteFen.datamodel.extensions.DateKt.getDate(history.changedAt)
                categoryGetDate = jp.elteFen.datamodel.extensions.DateKt.getDate(historyChangedAt);
                // read @string/membership_info_point_format(history.point)
                                pointTextViewResourcesGetStringMembership_info_point_formatHistoryPointJavaLangObjectJavaLangCharSequence = this.pointText.getResources().getString(R.string.membership_info_point_format, historyPoint);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // All three texts are rewritten together whenever either trigger bit was set.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.changedAt, categoryGetDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionText, categoryDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pointText, pointTextViewResourcesGetStringMembership_info_point_formatHistoryPointJavaLangObjectJavaLangCharSequence);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): history
        flag 1 (0x2L): null
    flag mapping end*/
}
