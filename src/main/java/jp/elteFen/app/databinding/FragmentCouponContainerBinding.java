/*
 * Declares typed handles for the fragment_coupon_container layout, a tab layout and a ViewPager,
 * plus the static factories that produce them. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.fragment_coupon_container, and both bind overloads
 * cast what the base bind returns for an existing view. The overloads without a component argument
 * pass DataBindingUtil.getDefaultComponent() to the deprecated ones that take it.
 */
package jp.elteFen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import jp.elteFen.app.R;
import jp.elteFen.core.toolkit.view.NoneEAPTabLayout;

/**
 * Coupon tabs (usable and used) over their pages.
 */
public abstract class FragmentCouponContainerBinding extends ViewDataBinding {
  @NonNull
  public final NoneEAPTabLayout tabs;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Receives views already located in the inflated tree; the subclass supplies them and the count
   * of local fields it observes.
   */
  protected FragmentCouponContainerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NoneEAPTabLayout tabs,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabs = tabs;
    this.viewPager = viewPager;
  }

  /**
   * root supplies layout parameters for the inflated view and, when attachToRoot is true, becomes
   * its parent.
   */
  @NonNull
  public static FragmentCouponContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCouponContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id fixed here is what makes the returned object a FragmentCouponContainerBinding.
    return ViewDataBinding.<FragmentCouponContainerBinding>inflateInternal(inflater, R.layout.fragment_coupon_container, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCouponContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCouponContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view to a hierarchy itself.
    return ViewDataBinding.<FragmentCouponContainerBinding>inflateInternal(inflater, R.layout.fragment_coupon_container, null, false, component);
  }

  /**
   * Wraps a view that was inflated earlier instead of inflating a new one.
   */
  public static FragmentCouponContainerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCouponContainerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of an inflated fragment_coupon_container layout.
    return (FragmentCouponContainerBinding)bind(component, view, R.layout.fragment_coupon_container);
  }
}
