/*
 * Fills the point history header from a PointHistoryList: the rank message, the point expiry
 * message and the formatted point balance, plus two fixed labels built from the point_name string.
 * Two dirty bits coordinate the work. setPointHistoryList sets 0x1 and invalidateAll sets 0x2, and
 * each then requests a rebind. executeBindings clears both bits and refreshes only the views whose
 * bit was set. Nested getters are read behind null checks, so a null list or sub-object leaves the
 * messages empty and the balance at zero.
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
import jp.elteFen.datamodel.Message;
import jp.elteFen.datamodel.Point;
import jp.elteFen.datamodel.PointHistoryList;

public class PointHistoryHeaderBindingImpl extends PointHistoryHeaderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The unit and membershipPointLinkButton views have no expressions and are found by id.
        // They land in slots 6 and 7, after the root in slot 0 and the five bound views in slots 1
        // to 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.unit, 6);
        sViewsWithIds.put(R.id.membershipPointLinkButton, 7);
    }
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final CustomFontTextView mboundView5;

    public PointHistoryHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private PointHistoryHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order here must match the parameter order of PointHistoryHeaderBinding's
        // constructor: expiryContainer 4, membershipPointLinkButton 7, rankMessage 3, title 1,
        // unit 6, value 2.
        super(bindingComponent, root, 0
            , (CustomFontTextView) bindings[4]
            , (CustomFontTextView) bindings[7]
            , (CustomFontTextView) bindings[3]
            , (CustomFontTextView) bindings[1]
            , (CustomFontTextView) bindings[6]
            , (CustomFontTextView) bindings[2]
            );
        this.expiryContainer.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (CustomFontTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.rankMessage.setTag(null);
        this.title.setTag(null);
        this.value.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones initial flags with 0x2. Because 0x2 passes both the 0x3 and 0x2
        // masks, the first pass sets the fixed labels as well as the data-driven text.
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
        // 16 is the only variable id this binding handles. Any other id is ignored and returns
        // false.
        if (16 == variableId) {
            setPointHistoryList((PointHistoryList) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPointHistoryList(@Nullable PointHistoryList pointHistoryList) {
        this.mPointHistoryList = pointHistoryList;
        synchronized(this) {
            // OR-ing keeps a pending 0x2 from invalidateAll, so one combined pass still refreshes
            // the labels.
            mDirtyFlags |= 0x1L;
        }
        // Listeners of the pointHistoryList property are told first. The views themselves update
        // in the scheduled rebind, not inside this call.
        notifyPropertyChanged(16);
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
        java.lang.String pointHistoryListRankMessage = null;
        java.lang.String pointHistoryListPointExpiryMessage = null;
        java.lang.String pointHistoryListPointPointsText = null;
        PointHistoryList pointHistoryList = mPointHistoryList;
        Message pointHistoryListRank = null;
        // Stays 0 when the list or its point is null, so the balance then shows the format applied
        // to zero.
        long longPointHistoryListPointPoints = 0L;
        Point pointHistoryListPoint = null;
        Point.Expiry pointHistoryListPointExpiry = null;

        // Either bit triggers the data-driven text: 0x1 after a new list, and 0x2 after
        // invalidateAll, since the first pass must fill these views too.
        if ((dirtyFlags & 0x3L) != 0) {



                if (pointHistoryList != null) {
                    // read pointHistoryList.rank
                    pointHistoryListRank = pointHistoryList.getRank();
                    // read pointHistoryList.point
                    pointHistoryListPoint = pointHistoryList.getPoint();
                }


                if (pointHistoryListRank != null) {
                    // read pointHistoryList.rank.message
                    pointHistoryListRankMessage = pointHistoryListRank.getMessage();
                }
                if (pointHistoryListPoint != null) {
                    // read pointHistoryList.point.expiry
                    pointHistoryListPointExpiry = pointHistoryListPoint.getExpiry();
                    // read pointHistoryList.point.points
                    longPointHistoryListPointPoints = pointHistoryListPoint.getPoints();
                }


                if (pointHistoryListPointExpiry != null) {
                    // read pointHistoryList.point.expiry.message
                    pointHistoryListPointExpiryMessage = pointHistoryListPointExpiry.getMessage();
                }

            // format pointHistoryList.point.points with membership_info_point_format
            pointHistoryListPointPointsText = value.getResources().getString(R.string.membership_info_point_format, longPointHistoryListPointPoints);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // A null message leaves the view with no text.
            TextViewBindingAdapter.setText(this.expiryContainer, pointHistoryListPointExpiryMessage);
            TextViewBindingAdapter.setText(this.rankMessage, pointHistoryListRankMessage);
            TextViewBindingAdapter.setText(this.value, pointHistoryListPointPointsText);
        }
        // Only invalidateAll sets 0x2, so a setPointHistoryList call alone leaves the labels
        // untouched. Example: flags 0x1 give 0x1 & 0x3 = 1, so the three data views update, and
        // 0x1 & 0x2 = 0, so the labels are skipped.
        if ((dirtyFlags & 0x2L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView5, mboundView5.getResources().getString(R.string.membership_point_list_label, mboundView5.getResources().getString(R.string.point_name)));
            TextViewBindingAdapter.setText(this.title, title.getResources().getString(R.string.membership_point_list_remaining, title.getResources().getString(R.string.point_name)));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): pointHistoryList
        flag 1 (0x2L): null
    flag mapping end*/
}
