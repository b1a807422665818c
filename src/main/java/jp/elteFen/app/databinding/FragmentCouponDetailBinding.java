/*
 * Declares typed handles for the fragment_coupon_detail layout: a container, an aspect-ratio image
 * view, a nested scroll view, a text view and a button, plus a bindable Coupon. The coupon is read
 * back through getCoupon, while the abstract setCoupon leaves to the concrete binding how a new
 * coupon reaches the views. Inflate overloads all end in ViewDataBinding.inflateInternal with
 * R.layout.fragment_coupon_detail, bind overloads cast the base bind of an existing view, and
 * overloads without a component argument pass DataBindingUtil.getDefaultComponent().
 */
package jp.elteFen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.elteFen.app.R;
import jp.elteFen.core.toolkit.view.AspectRatioImageView;
import jp.elteFen.datamodel.Coupon;

/**
 * Coupon detail: the coupon image, its texts and the use button.
 */
public abstract class FragmentCouponDetailBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final AspectRatioImageView imageView;

  @NonNull
  public final NestedScrollView nativeLayout;

  @NonNull
  public final TextView textView;

  @NonNull
  public final Button useButton;

  /**
   * Read by getCoupon; nothing in this class writes it, so it stays null until the concrete
   * setCoupon stores a value.
   */
  @Bindable
  protected Coupon mCoupon;

  /**
   * Stores the five views found in the inflated tree; they are final, so a binding keeps the same
   * views for its whole life.
   */
  protected FragmentCouponDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container,
      AspectRatioImageView imageView,
      NestedScrollView nativeLayout,
      TextView textView,
      Button useButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.imageView = imageView;
    this.nativeLayout = nativeLayout;
    this.textView = textView;
    this.useButton = useButton;
  }

  /**
   * Abstract, so the concrete binding decides how a coupon, or null, is stored and pushed to the
   * views.
   */
  public abstract void setCoupon(@Nullable Coupon coupon);

  @Nullable
  public Coupon getCoupon() {
    return mCoupon;
  }

  @NonNull
  public static FragmentCouponDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root gives the inflated view its layout parameters and becomes its parent only when
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCouponDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The fixed layout id ties this factory to fragment_coupon_detail.
    return ViewDataBinding.<FragmentCouponDetailBinding>inflateInternal(inflater, R.layout.fragment_coupon_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCouponDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCouponDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attach: the caller places the returned root view itself.
    return ViewDataBinding.<FragmentCouponDetailBinding>inflateInternal(inflater, R.layout.fragment_coupon_detail, null, false, component);
  }

  /**
   * Binds a view inflated earlier rather than inflating a new one.
   */
  public static FragmentCouponDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCouponDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of an inflated fragment_coupon_detail layout.
    return (FragmentCouponDetailBinding)bind(component, view, R.layout.fragment_coupon_detail);
  }
}
