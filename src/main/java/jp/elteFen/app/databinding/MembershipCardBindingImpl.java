/*
 * Binds the membership card layout to one Membership.Member, writing its formatted name and its
 * code number into two text views. The constructor maps eight slots and invalidates once.
 * setMember, or setVariable with id 12, stores the member, sets a dirty bit and requests a rebind.
 * executeBindings takes and clears the bits under the lock and reads the member through a
 * null-checked chain. It writes both texts whenever either bit in 0x3 was set.
 */
package jp.elteFen.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class MembershipCardBindingImpl extends MembershipCardBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 0, 1 and 2 (container, nameValue and idValue) have no id entry here. They are
        // filled from layout tags, which the constructor clears afterwards.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(jp.elteFen.app.R.id.cardImage, 3);
        sViewsWithIds.put(jp.elteFen.app.R.id.barcodeImage, 4);
        sViewsWithIds.put(jp.elteFen.app.R.id.cardName, 5);
        sViewsWithIds.put(jp.elteFen.app.R.id.nameLabel, 6);
        sViewsWithIds.put(jp.elteFen.app.R.id.idLabel, 7);
    }

    public MembershipCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private MembershipCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (jp.elteFen.core.toolkit.view.AspectRatioImageView) bindings[3]
            , (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[5]
            , (android.widget.RelativeLayout) bindings[0]
            , (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[7]
            , (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[2]
            , (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[6]
            , (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[1]
            );
        this.container.setTag(null);
        this.idValue.setTag(null);
        this.nameValue.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. Bit 0x2 alone is enough because executeBindings
                // tests the 0x3 mask, so both texts are rewritten from the current member.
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
        // Any other id returns false and stores nothing. A value of the wrong type fails the cast
        // with ClassCastException.
        if (12 == variableId) {
            setMember((jp.elteFen.datamodel.Membership.Member) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMember(@Nullable jp.elteFen.datamodel.Membership.Member Member) {
        this.mMember = Member;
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
        synchronized(this) {
            // Taking and clearing the flags in one locked step means a setMember during the pass
            // sets a new bit and leads to another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        jp.elteFen.datamodel.Membership.Member member = mMember;
        java.lang.String MembershipKtgetFormattedName = null;
        jp.elteFen.datamodel.Membership.Member.Code memberCode = null;
        java.lang.String memberCodeNumber = null;

        if ((dirtyFlags & 0x3L) != 0) {


            if ((dirtyFlags & 0x3L) != 0) {
                    // read MembershipKt.getFormattedName(member), also for a null member
                    MembershipKtgetFormattedName = jp.elteFen.membership.ui.extensions.MembershipKt.getFormattedName(member);
            }

                // Each step of member.code.number is read only when the step before it is
                // non-null. A null member, or a member whose code is null, gives a null id text
                // rather than an exception.
                if (member != null) {
                    // read member.code
                    memberCode = member.getCode();
                }


                if (memberCode != null) {
                    // read member.code.number
                    memberCodeNumber = memberCode.getNumber();
                }
        }
        // Example: setMember(m) sets bit 0x1, so 0x1 & 0x3 is nonzero. nameValue then gets
        // getFormattedName(m), and idValue gets the number of m's code.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.idValue, memberCodeNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameValue, MembershipKtgetFormattedName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): member
        flag 1 (0x2L): null
    flag mapping end*/
}
