/*
 * Declares the binding type for the grid_coupon_cell layout, exposing its image, text, ribbon and
 * divider views as final fields and holding one bindable Coupon. The subclass stores the coupon
 * through setCoupon and fills the views from it on the next rebind, while getCoupon returns
 * whatever was last stored. The static inflate and bind overloads all target grid_coupon_cell and
 * differ only in parent, attachment and binding component.
 */
package jp.elteFen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.elteFen.app.R;
import jp.elteFen.core.toolkit.view.AspectRatioImageView;
import jp.elteFen.core.toolkit.view.CustomFontTextView;
import jp.elteFen.datamodel.Coupon;

public abstract class GridCouponCellBinding extends ViewDataBinding {
  @NonNull
  public final View dashedLine;

  @NonNull
  public final AspectRatioImageView imageView;

  @NonNull
  public final CustomFontTextView note;

  @NonNull
  public final CustomFontTextView periodEnd;

  @NonNull
  public final CustomFontTextView periodEnd2;

  @NonNull
  public final CustomFontTextView periodStart;

  @NonNull
  public final ImageView ribbonDone;

  @NonNull
  public final CustomFontTextView title;

  /**
   * Protected so the implementation's setCoupon can write it; it is null until a coupon is set,
   * and null remains an accepted value.
   */
  @Bindable
  protected Coupon mCoupon;

  protected GridCouponCellBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View dashedLine, AspectRatioImageView imageView, CustomFontTextView note,
      CustomFontTextView periodEnd, CustomFontTextView periodEnd2,
      CustomFontTextView periodStart, ImageView ribbonDone, CustomFontTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dashedLine = dashedLine;
    this.imageView = imageView;
    this.note = note;
    this.periodEnd = periodEnd;
    this.periodEnd2 = periodEnd2;
    this.periodStart = periodStart;
    this.ribbonDone = ribbonDone;
    this.title = title;
  }

  /**
   * Implementations store the value, mark the coupon dirty and request a rebind rather than
   * updating the views at once.
   */
  public abstract void setCoupon(@Nullable Coupon coupon);

  @Nullable
  public Coupon getCoupon() {
    return mCoupon;
  }

  @NonNull
  public static GridCouponCellBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Requires a parent; the four-argument form below also accepts null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GridCouponCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.grid_coupon_cell, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static GridCouponCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GridCouponCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Uses no parent and does not attach, returning the detached root for the caller to place.
    return ViewDataBinding.inflateInternal(inflater, R.layout.grid_coupon_cell, null, false, bindingComponent);
  }

  public static GridCouponCellBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GridCouponCellBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (GridCouponCellBinding)bind(bindingComponent, view, R.layout.grid_coupon_cell);
  }
}
