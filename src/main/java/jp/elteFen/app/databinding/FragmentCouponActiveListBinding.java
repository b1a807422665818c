/*
 * Gives typed access to the container, the RecyclerView and the swipe refresh layout of
 * fragment_coupon_active_list, plus static inflate and bind factories. No variables are declared.
 * Nothing here fills the list or responds to a refresh; the type only exposes the three views. The
 * shorter factories pass DataBindingUtil's default component to the deprecated forms. Those call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id.
 */
package jp.elteFen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import jp.elteFen.app.R;
import jp.elteFen.core.ui.list.EAPSwipeRefreshLayout;

/**
 * Usable coupon list with pull to refresh.
 */
public abstract class FragmentCouponActiveListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final EAPSwipeRefreshLayout swipeRefreshLayout;

  /**
   * Views arrive as container, recyclerView, then swipeRefreshLayout. Each is stored once in a
   * final field.
   */
  protected FragmentCouponActiveListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container,
      RecyclerView recyclerView,
      EAPSwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @NonNull
  public static FragmentCouponActiveListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component. When attachToRoot is false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCouponActiveListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_coupon_active_list and returns the binding for it, cast to
    // this type.
    return ViewDataBinding.<FragmentCouponActiveListBinding>inflateInternal(inflater, R.layout.fragment_coupon_active_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCouponActiveListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must add the root view to a
    // hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCouponActiveListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes null and false, so the inflated view is never attached here.
    return ViewDataBinding.<FragmentCouponActiveListBinding>inflateInternal(inflater, R.layout.fragment_coupon_active_list, null, false, component);
  }

  public static FragmentCouponActiveListBinding bind(@NonNull View view) {
    // Looks up the binding with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCouponActiveListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view was inflated from fragment_coupon_active_list, because the
    // lookup is keyed by that layout id.
    return (FragmentCouponActiveListBinding)bind(component, view, R.layout.fragment_coupon_active_list);
  }
}
