/*
 * Gives the view_order_cart_with_badge layout a binding whose only exposed view is badgeText, a
 * TextView that a subclass passes to the constructor. Setting the badge text is left to callers,
 * because the binding holds no variable for it. Each factory ends in inflateInternal or
 * ViewDataBinding.bind with the view_order_cart_with_badge id, using
 * DataBindingUtil.getDefaultComponent() when no component is given.
 */
package jp.elteFen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.elteFen.app.R;

/**
 * Toolbar cart button with the count badge that ToolbarMenu fills.
 */
public abstract class ViewOrderCartWithBadgeBinding extends ViewDataBinding {
  /**
   * Final and set once at construction; its text and visibility come only from the layout and from
   * callers.
   */
  @NonNull
  public final TextView badgeText;

  protected ViewOrderCartWithBadgeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView badgeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.badgeText = badgeText;
  }

  @NonNull
  public static ViewOrderCartWithBadgeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The parent supplies the root's layout parameters, and attachToRoot decides whether the root
    // is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewOrderCartWithBadgeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewOrderCartWithBadgeBinding>inflateInternal(inflater, R.layout.view_order_cart_with_badge, root, attachToRoot, component);
  }

  @NonNull
  public static ViewOrderCartWithBadgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewOrderCartWithBadgeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The root comes back detached, so the caller must add it to a parent.
    return ViewDataBinding.<ViewOrderCartWithBadgeBinding>inflateInternal(inflater, R.layout.view_order_cart_with_badge, null, false, component);
  }

  public static ViewOrderCartWithBadgeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewOrderCartWithBadgeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewOrderCartWithBadgeBinding)bind(component, view, R.layout.view_order_cart_with_badge);
  }
}
