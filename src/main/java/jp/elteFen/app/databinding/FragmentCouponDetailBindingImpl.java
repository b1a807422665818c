/*
 * Binds one Coupon onto the coupon detail screen. The constructor finds the views in a 13-slot
 * array. setCoupon, or setVariable(5, …), stores the coupon and marks it dirty. executeBindings
 * later reads the coupon once and pushes onto the views the title, the period and rule texts, the
 * optional text blocks, the image and the use button state. One dirty-flag word, guarded by the
 * binding's own lock, is shared by the setters, invalidateAll, hasPendingBindings and
 * executeBindings. Setters only record that work is needed and request a rebind, and only
 * executeBindings touches the views.
 */
package jp.elteFen.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.elteFen.app.R;
import jp.elteFen.core.ui.util.BindingUtils;

public class FragmentCouponDetailBindingImpl extends FragmentCouponDetailBinding {

    /**
     * No included layouts, so mapBindings has no sub-bindings to create for this screen.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Only views that have an id but no binding expression are listed here with their slot.
        // That is just the scroll view under native_layout, at slot 12, so slots 0 to 11 belong to
        // views that carry binding expressions.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.native_layout, 12);
    }
    /**
     * Text views with no id, reachable only through these fields; they fill slots 2 to 9 of the
     * mapped array.
     */
    @NonNull
    private final jp.elteFen.core.toolkit.view.CustomFontTextView mboundView2;
    @NonNull
    private final jp.elteFen.core.toolkit.view.CustomFontTextView mboundView3;
    @NonNull
    private final jp.elteFen.core.toolkit.view.CustomFontTextView mboundView4;
    @NonNull
    private final jp.elteFen.core.toolkit.view.CustomFontTextView mboundView5;
    @NonNull
    private final jp.elteFen.core.toolkit.view.CustomFontTextView mboundView6;
    @NonNull
    private final jp.elteFen.core.toolkit.view.CustomFontTextView mboundView7;
    @NonNull
    private final jp.elteFen.core.toolkit.view.CustomFontTextView mboundView8;
    @NonNull
    private final jp.elteFen.core.toolkit.view.CustomFontTextView mboundView9;
    /**
     * Bit 0x1 means the coupon changed and bit 0x2 means a full rebind was requested. Starting
     * with all bits set keeps hasPendingBindings true until the first pass, though the constructor
     * narrows it to 0x2 at once.
     */
    private long mDirtyFlags = -1L;

    public FragmentCouponDetailBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the slot count, so every index cast below, 0 through 12, must fit inside it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private FragmentCouponDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots must match the positions the layout assigns: 0 container, 1 image, 12 scroll view,
        // 10 text view, 11 button. A wrong index hands the base class the wrong view or fails the
        // cast.
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[0]
                , (jp.elteFen.core.toolkit.view.AspectRatioImageView) bindings[1]
                , (androidx.core.widget.NestedScrollView) bindings[12]
                , (android.widget.TextView) bindings[10]
                , (android.widget.Button) bindings[11]
        );
        // Clearing each tag drops the marker mapBindings used to find the view, which leaves the
        // view's tag free for other uses.
        this.container.setTag(null);
        this.imageView.setTag(null);
        this.mboundView2 = (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[9];
        this.mboundView9.setTag(null);
        this.textView.setTag(null);
        this.useButton.setTag(null);
        // Links this binding to its root view so it can be looked up from that view later.
        setRootTag(root);
        // Schedules the first bind with bit 0x2. The pass then runs even before any coupon is set,
        // and with a null coupon it hides the container.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Writes under the same lock that executeBindings uses to read and clear the flags, so the
        // request is never lost between the two.
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any id other than 5 returns false, so the caller learns that this layout has no such
        // variable.
        boolean variableSet = true;
        // 5 is the binding id of the "coupon" variable
        if (5 == variableId) {
            setCoupon((jp.elteFen.datamodel.Coupon) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCoupon(@Nullable jp.elteFen.datamodel.Coupon Coupon) {
        // The field is written before the flag is raised, so the rebind that the flag triggers
        // sees the new coupon. Null is accepted and hides the container on the next pass.
        this.mCoupon = Coupon;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of property 5 before scheduling the rebind; the views themselves
        // change only later, in executeBindings.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every id because no observable fields are tracked. Only setCoupon and
        // invalidateAll can make this binding dirty.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing in one locked step means a setCoupon that arrives during this pass
        // sets its bit again afterwards and schedules another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A local copy keeps one coupon for the whole pass even if setCoupon replaces the field at
        // the same time.
        jp.elteFen.datamodel.Coupon mCoupon = this.mCoupon;

        boolean isUsable = false;
        java.lang.String couponAvailableStoresText = null;
        java.lang.String couponUsageRuleText = null;
        android.net.Uri couponImage = null;
        java.lang.String couponNotes = null;
        java.util.Date couponLastUsedAt = null;
        java.lang.String couponDescription = null;
        java.lang.String couponDetailUsageRuleString = null;
        java.lang.String couponPresentation = null;
        java.lang.String couponTitle = null;
        java.lang.String couponButtonText = null;
        java.lang.CharSequence usablePeriodTime = null;
        java.lang.CharSequence lastUsedAtFormatted = null;
        boolean couponNull = false;
        boolean couponLastUsedAtNull = false;
        boolean couponNotesIsEmpty = false;
        boolean couponAvailableStoresTextIsEmpty = false;
        boolean couponDescriptionIsEmpty = false;
        boolean couponPresentationIsEmpty = false;
        java.lang.String couponDetailTimeString = null;
        int mCouponNullViewGONEViewVISIBLE = 0;
        int couponLastUsedAtNullViewGONEViewVISIBLE = 0;
        int couponLastUsedAtNullViewVISIBLEViewGONE = 0;
        int couponNotesViewGONEViewVISIBLE = 0;
        int couponAvailableStoresTextViewGONEViewVISIBLE = 0;
        int couponDescriptionViewGONEViewVISIBLE = 0;
        int couponPresentationViewGONEViewVISIBLE = 0;

        // Runs when the coupon changed (0x1) or everything was invalidated (0x2). Both lead to the
        // same full recompute of every value below.
        if ((dirtyFlags & 0x3L) != 0) {

            // With a null coupon every getter result stays at its default: null strings, date and
            // image, and isUsable false, so the use button ends up disabled.
            if (mCoupon != null) {
                // read coupon.usableFlag
                isUsable = mCoupon.getUsableFlag();
                // read coupon.notes
                couponNotes = mCoupon.getNotes();
                // read coupon.title
                couponTitle = mCoupon.getTitle();
                // read coupon.availableStoresText
                couponAvailableStoresText = mCoupon.getAvailableStoresText();
                // read coupon.description
                couponDescription = mCoupon.getDescription();
                // read coupon.presentation
                couponPresentation = mCoupon.getPresentation();
                // read coupon.lastUsedAt
                couponLastUsedAt = mCoupon.getLastUsedAt();
                // read coupon.buttonText
                couponButtonText = mCoupon.getButtonText();
                // read coupon.usageRuleText
                couponUsageRuleText = mCoupon.getUsageRuleText();
                // read coupon.image
                couponImage = mCoupon.getImage();
            }

            // read coupon == null
            couponNull = (mCoupon) == (null);
            // read coupon.usablePeriodTime
            usablePeriodTime = jp.elteFen.datamodel.extensions.CouponExtKt.getUsablePeriodTime(mCoupon);
            // read coupon.lastUsedAtFormatted
            lastUsedAtFormatted = jp.elteFen.datamodel.extensions.CouponExtKt.getLastUsedAtFormatted(mCoupon);
            if ((dirtyFlags & 0x3L) != 0) {
                if (couponNull) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }


            // read TextUtils.isEmpty(coupon.notes)
            couponNotesIsEmpty = android.text.TextUtils.isEmpty(couponNotes);
            // read TextUtils.isEmpty(coupon.availableStoresText)
            couponAvailableStoresTextIsEmpty = android.text.TextUtils.isEmpty(couponAvailableStoresText);
            // read TextUtils.isEmpty(coupon.description)
            couponDescriptionIsEmpty = android.text.TextUtils.isEmpty(couponDescription);
            // read TextUtils.isEmpty(coupon.presentation)
            couponPresentationIsEmpty = android.text.TextUtils.isEmpty(couponPresentation);
            // read (coupon.lastUsedAt) == (null)
            couponLastUsedAtNull = (couponLastUsedAt) == (null);
            // read @string/coupon_detail_usage_rule with coupon.usageRuleText
            couponDetailUsageRuleString = mboundView4.getResources().getString(R.string.coupon_detail_usage_rule, couponUsageRuleText);

            // read coupon == null ? View.GONE : View.VISIBLE
            mCouponNullViewGONEViewVISIBLE = (couponNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
            // read @string/coupon_detail_time with coupon.usablePeriodTime
            couponDetailTimeString = mboundView3.getResources().getString(R.string.coupon_detail_time, usablePeriodTime);
            if ((dirtyFlags & 0x3L) != 0) {
                if (couponNotesIsEmpty) {
                    dirtyFlags |= 0x2000L;
                } else {
                    dirtyFlags |= 0x1000L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (couponAvailableStoresTextIsEmpty) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (couponDescriptionIsEmpty) {
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x400L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (couponPresentationIsEmpty) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (couponLastUsedAtNull) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (couponLastUsedAtNull) {
                    dirtyFlags |= 0x8000L;
                } else {
                    dirtyFlags |= 0x4000L;
                }
            }

            // read TextUtils.isEmpty(coupon.notes) ? View.GONE : View.VISIBLE
            couponNotesViewGONEViewVISIBLE = (couponNotesIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
            // read TextUtils.isEmpty(coupon.availableStoresText) ? View.GONE : View.VISIBLE
            couponAvailableStoresTextViewGONEViewVISIBLE = (couponAvailableStoresTextIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
            // read TextUtils.isEmpty(coupon.description) ? View.GONE : View.VISIBLE
            couponDescriptionViewGONEViewVISIBLE = (couponDescriptionIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
            // read TextUtils.isEmpty(coupon.presentation) ? View.GONE : View.VISIBLE
            couponPresentationViewGONEViewVISIBLE = (couponPresentationIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
            // read coupon.lastUsedAt == null ? View.GONE : View.VISIBLE
            couponLastUsedAtNullViewGONEViewVISIBLE = (couponLastUsedAtNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
            // read coupon.lastUsedAt == null ? View.VISIBLE : View.GONE
            couponLastUsedAtNullViewVISIBLEViewGONE = (couponLastUsedAtNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }
        // Applies every value in one pass. The optional blocks share one rule: text that is null
        // or empty hides its view. For example, notes "" makes TextUtils.isEmpty true, so
        // mboundView7 is GONE, while availableStoresText "A, B" keeps mboundView8 VISIBLE showing
        // that text.
        if ((dirtyFlags & 0x3L) != 0) {
            this.container.setVisibility(mCouponNullViewGONEViewVISIBLE);
            BindingUtils.loadImage(this.imageView, couponImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, couponTitle);
            // mboundView3 and mboundView4 always get their resource string, because only the
            // format argument comes from the coupon.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, couponDetailTimeString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, couponDetailUsageRuleString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, couponPresentation);
            this.mboundView5.setVisibility(couponPresentationViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, couponDescription);
            this.mboundView6.setVisibility(couponDescriptionViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, couponNotes);
            this.mboundView7.setVisibility(couponNotesViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, couponAvailableStoresText);
            this.mboundView8.setVisibility(couponAvailableStoresTextViewGONEViewVISIBLE);
            // mboundView9 and textView are complementary. A non-null lastUsedAt shows the
            // formatted date in mboundView9 and hides textView; a null one does the reverse.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, lastUsedAtFormatted);
            this.mboundView9.setVisibility(couponLastUsedAtNullViewGONEViewVISIBLE);
            this.textView.setVisibility(couponLastUsedAtNullViewVISIBLEViewGONE);
            // The button stays visible either way; usableFlag only decides whether it can be
            // pressed.
            this.useButton.setEnabled(isUsable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.useButton, couponButtonText);
        }
    }
}
