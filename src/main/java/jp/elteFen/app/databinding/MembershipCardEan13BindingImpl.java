/*
 * Fills the name and number text of the membership_card_ean13 layout from the bound member.
 * setMember and invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings later
 * takes and clears those bits under the binding's lock, reads mMember, formats its name and code
 * through MembershipKt, and writes both strings into nameValue and idValue. mDirtyFlags is the
 * state shared between those two steps and is guarded by synchronizing on the binding.
 */
package jp.elteFen.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import jp.elteFen.app.R;
import jp.elteFen.core.toolkit.view.AspectRatioImageView;
import jp.elteFen.core.toolkit.view.CustomFontTextView;
import jp.elteFen.datamodel.Membership;
import jp.elteFen.membership.ui.extensions.MembershipKt;

public class MembershipCardEan13BindingImpl extends MembershipCardEan13Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id that has no binding expression to its slot in the bindings array;
        // mapBindings fills slots 0, 1 and 2 from the tagged container, nameValue and idValue.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cardImage, 3);
        sViewsWithIds.put(R.id.barcodeImage, 4);
        sViewsWithIds.put(R.id.nameLabel, 5);
        sViewsWithIds.put(R.id.idLabel, 6);
    }

    public MembershipCardEan13BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the size of the bindings array, so slots 0 to 6 hold every view handed to the
        // superclass constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private MembershipCardEan13BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[4]
            , (AspectRatioImageView) bindings[3]
            , (RelativeLayout) bindings[0]
            , (CustomFontTextView) bindings[6]
            , (CustomFontTextView) bindings[2]
            , (CustomFontTextView) bindings[5]
            , (CustomFontTextView) bindings[1]
            );
        // Clears the binding tags that mapBindings used to find these views, so the views' own
        // tags are free again.
        this.container.setTag(null);
        this.idValue.setTag(null);
        this.nameValue.setTag(null);
        // Stores this binding on the root view so DataBindingUtil can look it up from that view
        // later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 is dropped; 0x2 alone still passes the
                // 0x3 mask in executeBindings, so both texts are rebound anyway.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones start value, means a pass is still due; this
            // layout has no child bindings to ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id other than 12 is reported as not accepted, so the caller learns the variable does
        // not belong to this layout.
        boolean variableSet = true;
        // 12 is the binding id of the "member" variable
        if (12 == variableId) {
            setMember((Membership.Member) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMember(@Nullable Membership.Member member) {
        this.mMember = member;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags in one locked step means a setMember that lands during
        // this pass sets its bit afresh and gets a pass of its own.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Membership.Member member = mMember;
        Membership.Member.Code memberCode = null;
        String memberFormattedNumber = null;
        String memberFormattedName = null;

        // 0x3 covers a new member (0x1) and a full invalidation (0x2); after construction the
        // flags are 0x2, a setMember makes them 0x3, and one pass handles both.
        if ((dirtyFlags & 0x3L) != 0) {
                // read MembershipKt.getFormattedName(member)
                memberFormattedName = MembershipKt.getFormattedName(member);
                // With no member, memberCode stays null and getFormattedNumber receives null,
                // while getFormattedName always receives the member as it is.
                if (member != null) {
                    // read member.code
                    memberCode = member.getCode();
                }
                // read MembershipKt.getFormattedNumber(member.code)
                memberFormattedNumber = MembershipKt.getFormattedNumber(memberCode);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.idValue, memberFormattedNumber);
            TextViewBindingAdapter.setText(this.nameValue, memberFormattedName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): member
        flag 1 (0x2L): null
    flag mapping end*/
}
