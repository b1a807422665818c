/*
 * Binds the membership screen, whose layout includes three child layouts inside a LinearLayout.
 * The constructor maps fourteen slots, registers the three child bindings as contained in this
 * one, and invalidates everything. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each forward to the children, so one call on this binding covers the whole tree.
 * The screen itself has no variables: its own dirty bits record only child changes and a full
 * invalidation. A pass clears those bits and then runs each child's bindings in the order point,
 * mypage, login.
 */
package jp.elteFen.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class MembershipBindingImpl extends MembershipBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        // The includes sit inside slot 1, the LinearLayout, and take slots 2, 3 and 4 in the order
        // point, mypage, login. Each layout name pairs with the slot and the resource at the same
        // array position.
        sIncludes.setIncludes(1, 
            new String[] {"membership_point", "membership_mypage", "membership_login"},
            new int[] {2, 3, 4},
            new int[] {jp.elteFen.app.R.layout.membership_point,
                jp.elteFen.app.R.layout.membership_mypage,
                jp.elteFen.app.R.layout.membership_login});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(jp.elteFen.app.R.id.scrollView, 5);
        sViewsWithIds.put(jp.elteFen.app.R.id.membership_card, 6);
        sViewsWithIds.put(jp.elteFen.app.R.id.membership_card_ean13, 7);
        sViewsWithIds.put(jp.elteFen.app.R.id.membership_card_qr, 8);
        sViewsWithIds.put(jp.elteFen.app.R.id.membership_banner, 9);
        sViewsWithIds.put(jp.elteFen.app.R.id.availableCouponNotification, 10);
        sViewsWithIds.put(jp.elteFen.app.R.id.pointNumber, 11);
        sViewsWithIds.put(jp.elteFen.app.R.id.karteBannerImage, 12);
        sViewsWithIds.put(jp.elteFen.app.R.id.karteBannerImage2, 13);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public MembershipBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private MembershipBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the count of observed local fields, one per child. onFieldChange reads local
        // field ids 0, 1 and 2 as mypage, point and login, which is a different order from the
        // slots 2, 3 and 4.
        super(bindingComponent, root, 3
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (jp.elteFen.app.ui.banner.BannersView) bindings[9]
            , (android.widget.FrameLayout) bindings[6]
            , (jp.elteFen.membership.ui.kotlin.customviews.MembershipCardEan13View) bindings[7]
            , (jp.elteFen.membership.ui.kotlin.customviews.MembershipCardQrView) bindings[8]
            , (jp.elteFen.app.databinding.MembershipLoginBinding) bindings[4]
            , (jp.elteFen.app.databinding.MembershipMypageBinding) bindings[3]
            , (jp.elteFen.app.databinding.MembershipPointBinding) bindings[2]
            , (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[11]
            , (androidx.core.widget.NestedScrollView) bindings[5]
            , (jp.elteFen.core.ui.list.EAPSwipeRefreshLayout) bindings[0]
            );
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.membershipLogin);
        setContainedBinding(this.membershipMypage);
        setContainedBinding(this.membershipPoint);
        this.swipeRefreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x8 is set here. The children are then invalidated one by one, because
                // executeBindings never reads this binding's bits to decide what they should
                // rebind.
                mDirtyFlags = 0x8L;
        }
        membershipPoint.invalidateAll();
        membershipMypage.invalidateAll();
        membershipLogin.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // This binding's own bits are checked first. The children are then asked in turn, and the
        // first one with pending work ends the check.
        if (membershipPoint.hasPendingBindings()) {
            return true;
        }
        if (membershipMypage.hasPendingBindings()) {
            return true;
        }
        if (membershipLogin.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Each child gets the same lifecycle owner as this binding.
        membershipPoint.setLifecycleOwner(lifecycleOwner);
        membershipMypage.setLifecycleOwner(lifecycleOwner);
        membershipLogin.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId picks which child changed: 0 is mypage, 1 is point and 2 is login. Any
        // other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeMembershipMypage((jp.elteFen.app.databinding.MembershipMypageBinding) object, fieldId);
            case 1 :
                return onChangeMembershipPoint((jp.elteFen.app.databinding.MembershipPointBinding) object, fieldId);
            case 2 :
                return onChangeMembershipLogin((jp.elteFen.app.databinding.MembershipLoginBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMembershipMypage(jp.elteFen.app.databinding.MembershipMypageBinding MembershipMypage, int fieldId) {
        // Only fieldId 0 marks the bit and returns true, which tells the base class a rebind is
        // needed; any other field id is ignored. The two methods below follow the same rule, with
        // bit 0x2 for point and bit 0x4 for login.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMembershipPoint(jp.elteFen.app.databinding.MembershipPointBinding MembershipPoint, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMembershipLogin(jp.elteFen.app.databinding.MembershipLoginBinding MembershipLogin, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are cleared without being read, so every pass runs all three children,
        // whatever changed, in the order point, mypage, login.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(membershipPoint);
        executeBindingsOn(membershipMypage);
        executeBindingsOn(membershipLogin);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): membershipMypage
        flag 1 (0x2L): membershipPoint
        flag 2 (0x4L): membershipLogin
        flag 3 (0x8L): null
    flag mapping end*/
}
