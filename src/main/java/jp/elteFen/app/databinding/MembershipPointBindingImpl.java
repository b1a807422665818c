/*
 * Fills the point block's message from a Membership. setMembership stores the value, sets dirty
 * bit 0x1, notifies listeners and requests a rebind, while invalidateAll sets bit 0x2 instead.
 * executeBindings takes and clears the flags under the object's lock, then reads
 * membership.rank.message outside it and writes the result to the message view. Either bit
 * triggers one update.
 */
package jp.elteFen.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class MembershipPointBindingImpl extends MembershipPointBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the three views without expressions are looked up by id; message, at slot 1, is
        // reached through its tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(jp.elteFen.app.R.id.pointNumber, 2);
        sViewsWithIds.put(jp.elteFen.app.R.id.pointUnit, 3);
        sViewsWithIds.put(jp.elteFen.app.R.id.pointHistory, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public MembershipPointBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private MembershipPointBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order: message from bindings[1],
        // pointHistory from [4], pointNumber from [2] and pointUnit from [3]. Each cast must match
        // the slot mapBindings filled.
        super(bindingComponent, root, 0
            , (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[1]
            , (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[4]
            , (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[2]
            , (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.message.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending 0x1 with 0x2; executeBindings tests 0x3, so the message is
                // still rewritten.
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
        // 13 is the id that setMembership also passes to notifyPropertyChanged; any other id
        // returns false and leaves mMembership as it was.
        if (13 == variableId) {
            setMembership((jp.elteFen.datamodel.Membership) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMembership(@Nullable jp.elteFen.datamodel.Membership Membership) {
        this.mMembership = Membership;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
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
        // Read once so the whole pass uses one Membership even if setMembership runs meanwhile.
        jp.elteFen.datamodel.Membership membership = mMembership;
        jp.elteFen.datamodel.Membership.Rank membershipRank = null;
        java.lang.String membershipRankMessage = null;

        // Example: after construction the flags are 0x2, and a setMembership makes them 0x3. This
        // test passes, the message is set once, and the flags stay 0 until the next change.
        if ((dirtyFlags & 0x3L) != 0) {
                // A null membership or a null rank leaves the message null, and null is still
                // passed to setText rather than skipped.
                if (membership != null) {
                    // read membership.rank
                    membershipRank = membership.getRank();
                }
                if (membershipRank != null) {
                    // read membership.rank.message
                    membershipRankMessage = membershipRank.getMessage();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.message, membershipRankMessage);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): membership
        flag 1 (0x2L): null
    flag mapping end*/
}
