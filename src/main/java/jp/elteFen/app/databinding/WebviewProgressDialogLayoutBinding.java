/*
 * Holds the progress bar and its frame from the webview_progress_dialog_layout layout and builds
 * that binding. Every inflate overload ends in inflateInternal with the layout id. Every bind
 * overload ends in the superclass's bind. Overloads without a component pass DataBindingUtil's
 * default one. The constructor stores the two views in the order given.
 */
package jp.elteFen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.elteFen.app.R;

/**
 * Download progress shown over a web page.
 */
public abstract class WebviewProgressDialogLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final FrameLayout progressLayout;

  /**
   * progress must come before progressLayout, because the two are assigned by position.
   */
  protected WebviewProgressDialogLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progress,
      FrameLayout progressLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progress = progress;
    this.progressLayout = progressLayout;
  }

  /**
   * With attachToRoot true, the inflated view is added to root. With false, root only supplies
   * layout parameters, as with LayoutInflater.
   */
  @NonNull
  public static WebviewProgressDialogLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WebviewProgressDialogLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WebviewProgressDialogLayoutBinding>inflateInternal(inflater, R.layout.webview_progress_dialog_layout, root, attachToRoot, component);
  }

  @NonNull
  public static WebviewProgressDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Used by the one-argument overload. The view has no parent and is not attached.
   */
  @NonNull
  @Deprecated
  public static WebviewProgressDialogLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<WebviewProgressDialogLayoutBinding>inflateInternal(inflater, R.layout.webview_progress_dialog_layout, null, false, component);
  }

  public static WebviewProgressDialogLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Builds the binding for an existing view by layout id and casts it to this type.
   */
  @Deprecated
  public static WebviewProgressDialogLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (WebviewProgressDialogLayoutBinding)bind(component, view, R.layout.webview_progress_dialog_layout);
  }
}
