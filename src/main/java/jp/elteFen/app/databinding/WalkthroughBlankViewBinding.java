/*
 * Binding for the walkthrough_blank_view layout, which exposes only its root, with no child views
 * and no variables. Inflation goes through inflateInternal with that layout id. Binding to an
 * existing view goes through the superclass's bind. The overloads without a component fill in
 * DataBindingUtil's default one.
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

/**
 * Blank space at the top of a walkthrough page.
 */
public abstract class WalkthroughBlankViewBinding extends ViewDataBinding {
  /**
   * Sets no fields here; the superclass keeps the root and the local field count.
   */
  protected WalkthroughBlankViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static WalkthroughBlankViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WalkthroughBlankViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WalkthroughBlankViewBinding>inflateInternal(inflater, R.layout.walkthrough_blank_view, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching (null root, attachToRoot false), which leaves
   * the caller to place getRoot().
   */
  @NonNull
  public static WalkthroughBlankViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WalkthroughBlankViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<WalkthroughBlankViewBinding>inflateInternal(inflater, R.layout.walkthrough_blank_view, null, false, component);
  }

  public static WalkthroughBlankViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id selects which binding is built for the view, and the result is cast to this
   * type.
   */
  @Deprecated
  public static WalkthroughBlankViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (WalkthroughBlankViewBinding)bind(component, view, R.layout.walkthrough_blank_view);
  }
}
