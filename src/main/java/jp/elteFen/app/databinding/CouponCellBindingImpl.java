/*
 * Binds one Coupon to the coupon cell. setCoupon or setVariable stores the Coupon and flags a
 * rebind. executeBindings reads the thumbnail, label text, title and usable period, fills the
 * date, title and label views, and loads the thumbnail image. The label view is hidden when the
 * coupon has no label text. mDirtyFlags is shared by the setters and the pass and is changed only
 * while synchronized on this.
 */
package jp.elteFen.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.elteFen.app.R;
import jp.elteFen.datamodel.Coupon;

public class CouponCellBindingImpl extends CouponCellBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * container and time are found by id in slots 5 and 6; executeBindings writes nothing to
     * either of them.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.container, 5);
        sViewsWithIds.put(R.id.time, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public CouponCellBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots, one for each index from 0 to 6 used by the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private CouponCellBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[5]
            , (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[6]
            , (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[3]
            , (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[2]
            );
        this.date.setTag(null);
        this.imageView.setTag(null);
        // The LinearLayout in slot 0 is kept privately; it only has its tag cleared and receives
        // no data.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.title.setTag(null);
        this.used.setTag(null);
        setRootTag(root);
        // Bit 0x2 forces a first pass, so the cell is bound as for a null coupon until setCoupon
        // runs.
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
        // Only variable id 5 is accepted; any other id returns false and leaves the binding
        // unchanged.
        if (5 == variableId) {
            setCoupon((Coupon) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCoupon(@Nullable Coupon Coupon) {
        // The reference is stored first, then bit 0x1 is set under the lock, and only then are
        // listeners notified of id 5 and a pass requested.
        this.mCoupon = Coupon;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and cleared together, so a setCoupon that runs during the pass
        // schedules another pass rather than being dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field initialization
        int couponLabelTextViewGONEViewVISIBLE = 0;
        android.net.Uri couponThumbnail = null;
        jp.elteFen.datamodel.Coupon coupon = mCoupon;
        java.lang.String couponTitle = null;
        java.lang.CharSequence couponLabelText = null;
        java.lang.CharSequence couponUsablePeriod = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null coupon the three getters are skipped, but getUsablePeriod below
                // still receives null.
                if (coupon != null) {
                    // read Coupon.thumbnail
                    couponThumbnail = coupon.getThumbnail();
                    // read Coupon.labelText
                    couponLabelText = coupon.getLabelText();
                    // read Coupon.title
                    couponTitle = coupon.getTitle();
                }
                // read CouponExtKt.getUsablePeriod(Coupon)
                couponUsablePeriod = jp.elteFen.datamodel.extensions.CouponExtKt.getUsablePeriod(coupon);


                // read Coupon.labelText == null
                couponLabelTextViewGONEViewVISIBLE = ((couponLabelText) == (null)) ? View.GONE : View.VISIBLE;
        }
        // Example: label text "Used" shows the used view with that text, while a null label text
        // sets the text to null and hides the view. The thumbnail Uri goes to loadImage as a Uri,
        // not a string, and may be null.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.date, couponUsablePeriod);
            jp.elteFen.core.ui.util.BindingUtils.loadImage(this.imageView, couponThumbnail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, couponTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.used, couponLabelText);
            this.used.setVisibility(couponLabelTextViewGONEViewVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
