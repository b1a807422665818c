/*
 * Implements the coupon grid cell binding. setCoupon, or setVariable with id 5, stores a Coupon
 * and sets dirty bit 0x1; invalidateAll sets bit 0x2, and both schedule executeBindings. That
 * method snapshots and clears the flags under the lock, reads the coupon's thumbnail, title,
 * status text and status, asks CouponExtKt for the date texts and colours, and writes them all
 * into the views. The note's visibility follows whether the status text is empty, and the done
 * ribbon shows only for the UsedInToday status.
 */
package jp.elteFen.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.elteFen.app.R;
import jp.elteFen.datamodel.Coupon;

public class GridCouponCellBindingImpl extends GridCouponCellBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new android.util.SparseIntArray();
    // Only the divider is found by id, into slot 8; the other bound views sit in slots 1 to 7 and
    // the root in slot 0 of the nine-slot array.
    sViewsWithIds.put(R.id.dashed_line, 8);
  }

  // views
  @NonNull
  private final android.widget.FrameLayout mboundView0;

  public GridCouponCellBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private GridCouponCellBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    super(bindingComponent, root, 0, (android.view.View) bindings[8]
        , (jp.elteFen.core.toolkit.view.AspectRatioImageView) bindings[1]
        , (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[3]
        , (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[5]
        , (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[6]
        , (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[4]
        , (android.widget.ImageView) bindings[7]
        , (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[2]
        );
    // Each view that executeBindings writes has its tag cleared; dashedLine, found by id and never
    // written, keeps its tag.
    this.imageView.setTag(null);
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.note.setTag(null);
    this.periodEnd.setTag(null);
    this.periodEnd2.setTag(null);
    this.periodStart.setTag(null);
    this.ribbonDone.setTag(null);
    this.title.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x2 marks a full refresh and bit 0x1 a new coupon; executeBindings treats both alike
      // through the 0x3 mask.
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // 5 is the binding variable id of "coupon"
    if (5 == variableId) {
      // The cast is unchecked, so a non-Coupon value passed for id 5 throws ClassCastException.
      setCoupon((Coupon) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setCoupon(@Nullable Coupon Coupon) {
    this.mCoupon = Coupon;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Notifies listeners of property 5, the coupon, before scheduling the rebind that updates the
    // views.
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
    synchronized(this) {
      // Copying and zeroing the flags inside the lock means a setCoupon arriving during the rebind
      // sets a fresh bit and schedules another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String couponUsableStatusText = null;
    int couponUsableStatusTextColor = 0;
    java.lang.String couponTitle = null;
    java.lang.CharSequence couponUsablePeriodDateEnd = null;
    int couponUsablePeriodDateEndColor = 0;
    int couponUsablePeriodDateStartColor = 0;
    boolean couponUsableStatusTextEmpty = false;
    java.lang.CharSequence couponUsablePeriodDateStart = null;

    // Read once into a local, so the whole pass works on one coupon even if setCoupon runs
    // meanwhile.
    jp.elteFen.datamodel.Coupon coupon = mCoupon;
    android.net.Uri couponThumbnail = null;
    int couponUsableStatusResCouponUsableStatusUsedInTodayViewGONEViewVISIBLE = 0;
    int couponUsableStatusTextEmptyViewGONEViewVISIBLE = 0;
    jp.elteFen.datamodel.UsableStatus couponUsableStatus = null;
    boolean couponUsableStatusResCouponUsableStatusUsedInToday = false;

    // A nonzero result means a new coupon or invalidateAll; every value is then recomputed, with
    // no finer per-field tracking.
    if ((dirtyFlags & 0x3L) != 0) {



      // With a null coupon these four reads stay null, so title and note get null text, loadImage
      // gets a null Uri, and both the note and the ribbon end up GONE.
      if (coupon != null) {
        // read coupon.thumbnail
        couponThumbnail = coupon.getThumbnail();
        // read coupon.title
        couponTitle = coupon.getTitle();
        // read coupon.usableStatusText
        couponUsableStatusText = coupon.getUsableStatusText();
        // read coupon.usableStatus
        couponUsableStatus = coupon.getUsableStatus();
      }
      // read CouponExtKt.getUsablePeriodDateEnd(coupon)
      couponUsablePeriodDateEnd = jp.elteFen.datamodel.extensions.CouponExtKt.getUsablePeriodDateEnd(coupon);
      // read CouponExtKt.getUsablePeriodDateEndColor(coupon)
      couponUsablePeriodDateEndColor = jp.elteFen.datamodel.extensions.CouponExtKt.getUsablePeriodDateEndColor(coupon);
      // read CouponExtKt.getUsablePeriodDateStart(coupon)
      couponUsablePeriodDateStart = jp.elteFen.datamodel.extensions.CouponExtKt.getUsablePeriodDateStart(coupon);
      // read CouponExtKt.getUsablePeriodDateStartColor(coupon)
      couponUsablePeriodDateStartColor = jp.elteFen.datamodel.extensions.CouponExtKt.getUsablePeriodDateStartColor(coupon);
      // read CouponExtKt.getUsableStatusTextColor(coupon)
      couponUsableStatusTextColor = jp.elteFen.datamodel.extensions.CouponExtKt.getUsableStatusTextColor(coupon);


      // read TextUtils.isEmpty(couponUsableStatusText)
      couponUsableStatusTextEmpty = android.text.TextUtils.isEmpty(couponUsableStatusText);
      // read (couponUsableStatus) == (jp.elteFen.datamodel.UsableStatus.UsedInToday)
      couponUsableStatusResCouponUsableStatusUsedInToday = (couponUsableStatus) == (jp.elteFen.datamodel.UsableStatus.UsedInToday);
      if((dirtyFlags & 0x3L) != 0) {
        if(couponUsableStatusTextEmpty) {
                dirtyFlags |= 0x8L;
        }
        else {
                dirtyFlags |= 0x4L;
        }
      }
      if((dirtyFlags & 0x3L) != 0) {
        if(couponUsableStatusResCouponUsableStatusUsedInToday) {
                dirtyFlags |= 0x20L;
        }
        else {
                dirtyFlags |= 0x10L;
        }
      }


        // read TextUtils.isEmpty(couponUsableStatusText) ? View.GONE : View.VISIBLE
        couponUsableStatusTextEmptyViewGONEViewVISIBLE = ((couponUsableStatusTextEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        // read (couponUsableStatus) == (jp.elteFen.datamodel.UsableStatus.UsedInToday) ? View.VISIBLE : View.GONE
        couponUsableStatusResCouponUsableStatusUsedInTodayViewGONEViewVISIBLE = ((couponUsableStatusResCouponUsableStatusUsedInToday) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }
    // Same mask as above, so the views are written only on a pass where the values were just
    // computed; a pass with no dirty bits leaves them untouched.
    if ((dirtyFlags & 0x3L) != 0) {

      // Image loading goes through BindingUtils.loadImage, and couponThumbnail may be null here.
      jp.elteFen.core.ui.util.BindingUtils.loadImage(this.imageView, couponThumbnail);
      // TextUtils.isEmpty is true for both null and an empty string, so either hides the note, and
      // any non-empty status text makes it VISIBLE.
      this.note.setVisibility(couponUsableStatusTextEmptyViewGONEViewVISIBLE);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.note, couponUsableStatusText);
      this.note.setTextColor(couponUsableStatusTextColor);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.periodEnd, couponUsablePeriodDateEnd);
      this.periodEnd.setTextColor(couponUsablePeriodDateEndColor);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.periodEnd2, couponUsablePeriodDateEnd);
      this.periodEnd2.setTextColor(couponUsablePeriodDateEndColor);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.periodStart, couponUsablePeriodDateStart);
      this.periodStart.setTextColor(couponUsablePeriodDateStartColor);
      // VISIBLE only when couponUsableStatus is the UsedInToday constant by reference; any other
      // status, or null, gives GONE.
      this.ribbonDone.setVisibility(couponUsableStatusResCouponUsableStatusUsedInTodayViewGONEViewVISIBLE);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, couponTitle);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
