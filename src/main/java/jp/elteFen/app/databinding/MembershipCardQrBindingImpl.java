/*
 * Turns the bound member into the name and number shown on the membership_card_qr layout. Changes
 * are recorded as bits in mDirtyFlags by setMember or invalidateAll, each of which requests a
 * rebind. In executeBindings the bits are copied and zeroed under the binding's lock, then the
 * member's name and code are formatted through MembershipKt and set on nameValue and idValue. The
 * flag field is the only state both sides share and it is read and written inside synchronized
 * blocks.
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

public class MembershipCardQrBindingImpl extends MembershipCardQrBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only views without expressions appear here, mapped to slots 3 to 6; the
        // expression-bearing views land in slots 0 to 2 through their tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cardImage, 3);
        sViewsWithIds.put(R.id.barcodeImage, 4);
        sViewsWithIds.put(R.id.nameLabel, 5);
        sViewsWithIds.put(R.id.idLabel, 6);
    }

    public MembershipCardQrBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private MembershipCardQrBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, since member is a plain variable; each cast must match the view
        // type the layout declares for that slot.
        super(bindingComponent, root, 0
            , (ImageView) bindings[4]
            , (AspectRatioImageView) bindings[3]
            , (RelativeLayout) bindings[0]
            , (CustomFontTextView) bindings[6]
            , (CustomFontTextView) bindings[2]
            , (CustomFontTextView) bindings[5]
            , (CustomFontTextView) bindings[1]
            );
        // Removes the tags mapBindings relied on, once the views have been found.
        this.container.setTag(null);
        this.idValue.setTag(null);
        this.nameValue.setTag(null);
        setRootTag(root);
        // Makes the first pass set both texts even if no member is ever supplied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x2; since executeBindings tests 0x3, that still
                // rebinds everything.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports a pending pass whenever any flag bit is set; there are no child bindings to
            // check.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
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
        // The field is written before the locked flag update, so a pass that sees flag 0x1 also
        // reads this member.
        this.mMember = member;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies registered property-change callbacks for the member property, then asks for the
        // rebind that redraws the text.
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so a field change never marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Membership.Member member = mMember;
        Membership.Member.Code memberCode = null;
        String memberFormattedNumber = null;
        String memberFormattedName = null;

        // Runs for 0x1, 0x2 or both; a member set right after construction gives 0x3 and a single
        // pass.
        if ((dirtyFlags & 0x3L) != 0) {
                // read MembershipKt.getFormattedName(member)
                memberFormattedName = MembershipKt.getFormattedName(member);
                // memberCode stays null when there is no member, and that null is what
                // getFormattedNumber receives.
                if (member != null) {
                    // read member.code
                    memberCode = member.getCode();
                }
                // read MembershipKt.getFormattedNumber(member.code)
                memberFormattedNumber = MembershipKt.getFormattedNumber(memberCode);
        }
        // Both texts are set together, so clearing the member replaces the old name and number
        // with what the formatters return for null.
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
