/*
 * Declares the views and the Coupon variable of the coupon cell layout, plus static helpers that
 * inflate R.layout.coupon_cell or attach to an existing view of it. The non-deprecated forms pass
 * DataBindingUtil.getDefaultComponent() into the deprecated overloads. Those overloads call
 * ViewDataBinding.inflateInternal or bind and cast the result, and a concrete subclass implements
 * setCoupon.
 */
package jp.elteFen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.elteFen.app.R;
import jp.elteFen.core.toolkit.view.CustomFontTextView;
import jp.elteFen.datamodel.Coupon;

public abstract class CouponCellBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final CustomFontTextView date;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final CustomFontTextView time;

  @NonNull
  public final CustomFontTextView title;

  @NonNull
  public final CustomFontTextView used;

  /**
   * Holds the Coupon last stored by the subclass's setCoupon and is null before that; getCoupon
   * returns it as is.
   */
  @Bindable
  protected Coupon mCoupon;

  /**
   * Receives views already looked up and cast by the subclass; nothing is checked for null here.
   */
  protected CouponCellBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout container, CustomFontTextView date, ImageView imageView,
      CustomFontTextView time, CustomFontTextView title, CustomFontTextView used) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.date = date;
    this.imageView = imageView;
    this.time = time;
    this.title = title;
    this.used = used;
  }

  public abstract void setCoupon(@Nullable Coupon coupon);

  @Nullable
  public Coupon getCoupon() {
    return mCoupon;
  }

  @NonNull
  public static CouponCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CouponCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable @Deprecated Object component) {
    return ViewDataBinding.<CouponCellBinding>inflateInternal(inflater, R.layout.coupon_cell, root, attachToRoot, component);
  }

  @NonNull
  public static CouponCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CouponCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable @Deprecated Object component) {
    // The parent is null and attachToRoot is false, so the caller attaches the returned root
    // itself.
    return ViewDataBinding.<CouponCellBinding>inflateInternal(inflater, R.layout.coupon_cell, null, false, component);
  }

  @NonNull
  public static CouponCellBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CouponCellBinding bind(@NonNull View view, @Nullable @Deprecated Object component) {
    // view must be the root of an inflated coupon_cell layout; the result of the base bind is cast
    // to this type.
    return (CouponCellBinding)bind(component, view, R.layout.coupon_cell);
  }
}
