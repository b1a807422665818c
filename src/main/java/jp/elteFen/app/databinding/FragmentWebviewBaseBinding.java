/*
 * Declares the binding type for the fragment_webview_base layout, exposing its swipe-refresh
 * container and web view as final fields. Every static inflate and bind overload resolves to
 * ViewDataBinding.inflateInternal or bind with that layout id, and the shorter forms fill in
 * DataBindingUtil's default component. It declares no bindable variables, so callers work only
 * with the two view fields.
 */
package jp.elteFen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.elteFen.app.R;
import jp.elteFen.core.ui.list.EAPSwipeRefreshLayout;
import jp.elteFen.webview.ui.CustomWebView;

public abstract class FragmentWebviewBaseBinding extends ViewDataBinding {
  @NonNull
  public final EAPSwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final CustomWebView webView;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks; the implementation in
   * this package passes 0.
   */
  protected FragmentWebviewBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EAPSwipeRefreshLayout swipeRefreshLayout, CustomWebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.webView = webView;
  }

  @NonNull
  public static FragmentWebviewBaseBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Requires a non-null parent; the four-argument overload also accepts null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWebviewBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_webview_base, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentWebviewBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWebviewBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Passes a null parent with attachToRoot false, so the inflated root comes back unattached for
    // the caller to add.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_webview_base, null, false, bindingComponent);
  }

  public static FragmentWebviewBaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWebviewBaseBinding bind(@NonNull View view, @Nullable Object bindingComponent
      ) {
    // The cast holds only when the view is the root of a fragment_webview_base layout.
    return (FragmentWebviewBaseBinding)bind(bindingComponent, view, R.layout.fragment_webview_base);
  }
}
