/*
 * Binds a navigation account cell to a Member, writing the member's name into the myName text
 * view. The constructor maps the inflated view tree into an 11-slot array, hands the views to the
 * superclass and calls invalidateAll so a first binding pass is scheduled. setMember stores the
 * value, sets dirty bit 0x1 and requests a rebind. executeBindings then takes and clears the dirty
 * bits under the object lock and rewrites myName when either bit is set. mDirtyFlags is the only
 * state shared between setters and the binding pass, and every access to it is synchronized.
 */
package jp.elteFen.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.elteFen.app.R;

public class CellNavigationAccountConnectionBindingImpl extends CellNavigationAccountConnectionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 0 and 1 are not listed here; the constructor reads them as the root FrameLayout
        // and myName, and they are the two views whose tags it clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.notLogInLayout, 2);
        sViewsWithIds.put(R.id.userName, 3);
        sViewsWithIds.put(R.id.customFontTextView4, 4);
        sViewsWithIds.put(R.id.label, 5);
        sViewsWithIds.put(R.id.logInLayout, 6);
        sViewsWithIds.put(R.id.point, 7);
        sViewsWithIds.put(R.id.pointValue, 8);
        sViewsWithIds.put(R.id.pointLabel, 9);
        sViewsWithIds.put(R.id.customFontTextView5, 10);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public CellNavigationAccountConnectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 11 must be one more than the highest slot in sViewsWithIds (10), or slot 10
        // would fall outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private CellNavigationAccountConnectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order must match the superclass constructor's parameter order. The 0 means
        // no observable fields are tracked, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[4]
            , (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[10]
            , (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[7]
            , (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[9]
            , (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[8]
            , (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[3]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // The tags on slot 0 and myName were only needed for mapBindings to locate these views, so
        // they are cleared once the views are held.
        this.mboundView0.setTag(null);
        this.myName.setTag(null);
        // Tagging the root ties this binding to the view so that it can be found again from the
        // root.
        setRootTag(root);
        // This sets bit 0x2, so the first pass writes myName even if setMember is never called; in
        // that case myName gets null text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value is assigned rather than OR-ed, which drops a pending 0x1; that is
                // harmless because executeBindings tests both bits with the same 0x3 mask.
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
        // Only id 12 is accepted, and it is cast to Member, so a value of another type throws
        // ClassCastException. Any other id returns false and changes nothing.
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
            // The field is written before the lock is taken; the bit set here is what makes the
            // next pass read it.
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
        // Copying and clearing the bits together under the lock means a setMember that arrives
        // mid-pass sets a fresh bit and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        jp.elteFen.datamodel.Membership.Member member = mMember;
        java.lang.String memberName = null;

        // For example, after setMember alone dirtyFlags is 0x1, and 0x1 & 0x3 is nonzero, so the
        // name is read again.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null member leaves memberName null, so myName is cleared rather than left
                // unchanged.
                if (member != null) {
                    // read member.name
                    memberName = member.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.myName, memberName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): member
        flag 1 (0x2L): null
    flag mapping end*/
}
