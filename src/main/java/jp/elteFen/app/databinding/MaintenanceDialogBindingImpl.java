/*
 * Shows a member's code number in the maintenance dialog and shows or hides the barcode area
 * depending on whether a member is set. setMember stores the member and sets dirty bit 0x1,
 * invalidateAll sets bit 0x2, and each asks for a rebind. executeBindings then snapshots and
 * clears the bits under the object's lock. With either bit set, it computes one visibility value
 * from whether member is null and applies it to barcodeBorder, barcodeImage, barcodeMessage and
 * number. It also writes member.code.number into number. The title, message, border and frame
 * views are never written here.
 */
package jp.elteFen.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.elteFen.app.R;

public class MaintenanceDialogBindingImpl extends MaintenanceDialogBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Maps four ids to slots 5 to 8; slots 0 to 4 hold the root dialogLayout and the other
        // bound views read by the casts.
        sViewsWithIds.put(R.id.frameLayout, 5);
        sViewsWithIds.put(R.id.title_text_view, 6);
        sViewsWithIds.put(R.id.border, 7);
        sViewsWithIds.put(R.id.message, 8);
    }

    public MaintenanceDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots, indexes 0 through 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private MaintenanceDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts are ordered to match the MaintenanceDialogBinding constructor parameters, so
        // bindings[1] lands in barcodeBorder and bindings[0], the root, lands in dialogLayout.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[2]
            , (android.view.View) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.view.View) bindings[5]
            , (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[8]
            , (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[4]
            , (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[6]
            );
        this.barcodeBorder.setTag(null);
        this.barcodeImage.setTag(null);
        this.barcodeMessage.setTag(null);
        // Clears the tags the layout used to mark the bound views for mapBindings.
        this.dialogLayout.setTag(null);
        this.number.setTag(null);
        setRootTag(root);
        // Queues a first pass, so with no member set the barcode views and number start invisible.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 alone is enough, because executeBindings tests the mask 0x3.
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
        // 12 is the generated id of the "member" variable
        if (12 == variableId) {
            setMember((jp.elteFen.datamodel.Membership.Member) variable);
        }
        else {
            // Any id other than 12 returns false, so a generic caller learns this layout has no
            // such variable.
            variableSet = false;
        }
            return variableSet;
    }

    public void setMember(@Nullable jp.elteFen.datamodel.Membership.Member Member) {
        this.mMember = Member;
        synchronized(this) {
            // Set under the lock that executeBindings uses to read and clear the flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is nothing to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshots and clears in one locked step, so changes arriving mid-pass trigger
            // another pass.
            mDirtyFlags = 0;
        }
        jp.elteFen.datamodel.Membership.Member member = mMember;
        jp.elteFen.datamodel.Membership.Member.Code memberCode = null;
        java.lang.String memberCodeNumber = null;
        int memberCodeViewGONAndroidViewViewGone = 0;

        if ((dirtyFlags & 0x3L) != 0) {


            // read member == null
            boolean memberNull = (member) == (null);
            if((dirtyFlags & 0x3L) != 0) {
                if(memberNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


            // read member == null ? View.INVISIBLE : View.VISIBLE
            memberCodeViewGONAndroidViewViewGone = ((memberNull) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));

                if (member != null) {
                    // read member.code
                    memberCode = member.getCode();
                }


                // A member without a code leaves the number text null while the views stay
                // visible.
                if (memberCode != null) {
                    // read member.code.number
                    memberCodeNumber = memberCode.getNumber();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The four visibilities and the number text are written in the same pass, so a member
            // change always refreshes all of them together.
            this.barcodeBorder.setVisibility(memberCodeViewGONAndroidViewViewGone);
            this.barcodeImage.setVisibility(memberCodeViewGONAndroidViewViewGone);
            this.barcodeMessage.setVisibility(memberCodeViewGONAndroidViewViewGone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.number, memberCodeNumber);
            this.number.setVisibility(memberCodeViewGONAndroidViewViewGone);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): member
        flag 1 (0x2L): null
        flag 2 (0x4L): member == null ? View.INVISIBLE : View.VISIBLE
        flag 3 (0x8L): member == null ? View.INVISIBLE : View.VISIBLE
    flag mapping end*/
}
