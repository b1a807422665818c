/*
 * Gives typed access to the five views of fragment_startup_select: a logo, a message text and
 * three buttons. It declares no bindable variables, so the class only holds views. Each inflate
 * overload ends in ViewDataBinding.inflateInternal with the layout id, and the overloads without a
 * component pass DataBindingUtil's default component. bind attaches to a view already inflated
 * from that layout and casts the result.
 */
package jp.elteFen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.elteFen.app.R;
import jp.elteFen.core.toolkit.view.CustomFontTextView;

/**
 * Walkthrough's last page: start as a guest, log in, or create an account.
 */
public abstract class FragmentStartupSelectBinding extends ViewDataBinding {
  @NonNull
  public final Button guestButton;

  @NonNull
  public final Button loginButton;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final CustomFontTextView message;

  @NonNull
  public final Button newAccountButton;

  /**
   * _localFieldCount is the number of observable fields a subclass tracks. The views are passed in
   * already cast, and they stay fixed once assigned.
   */
  protected FragmentStartupSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button guestButton,
      Button loginButton,
      ImageView logo,
      CustomFontTextView message,
      Button newAccountButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guestButton = guestButton;
    this.loginButton = loginButton;
    this.logo = logo;
    this.message = message;
    this.newAccountButton = newAccountButton;
  }

  @NonNull
  public static FragmentStartupSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters and does not become the
    // parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStartupSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Marked @Deprecated, so new callers should prefer the overloads without a component.
    return ViewDataBinding.<FragmentStartupSelectBinding>inflateInternal(inflater, R.layout.fragment_startup_select, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentStartupSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStartupSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the caller must add the returned root to a container.
    return ViewDataBinding.<FragmentStartupSelectBinding>inflateInternal(inflater, R.layout.fragment_startup_select, null, false, component);
  }

  public static FragmentStartupSelectBinding bind(@NonNull View view) {
    // The view should be the root of a layout inflated from fragment_startup_select, since that
    // layout id drives the lookup.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStartupSelectBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library's result to this type, so it relies on the view matching this layout.
    return (FragmentStartupSelectBinding)bind(component, view, R.layout.fragment_startup_select);
  }
}
