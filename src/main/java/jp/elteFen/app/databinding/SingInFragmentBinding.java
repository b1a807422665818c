/*
 * Holds typed references to the views of the sing_in_fragment layout: its logo, two buttons and
 * two text views, each as a non-null final field. There are no binding variables, so the screen
 * sets listeners and text on these views itself. Every inflate and bind factory ends in
 * ViewDataBinding with R.layout.sing_in_fragment and returns the concrete subclass made for that
 * layout.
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

public abstract class SingInFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView logo;

  @NonNull
  public final Button newAccountButton;

  @NonNull
  public final Button startUsingButton;

  @NonNull
  public final CustomFontTextView textView2;

  @NonNull
  public final CustomFontTextView textView3;

  /**
   * The subclass passes the views in this order; textView2 and textView3 take their names from the
   * layout ids.
   */
  protected SingInFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView logo, Button newAccountButton, Button startUsingButton,
      CustomFontTextView textView2, CustomFontTextView textView3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.logo = logo;
    this.newAccountButton = newAccountButton;
    this.startUsingButton = startUsingButton;
    this.textView2 = textView2;
    this.textView3 = textView3;
  }

  /**
   * attachToRoot follows LayoutInflater: true adds the inflated view to root.
   */
  @NonNull
  public static SingInFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SingInFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SingInFragmentBinding>inflateInternal(inflater, R.layout.sing_in_fragment, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so no container layout params are applied.
   */
  @NonNull
  public static SingInFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SingInFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SingInFragmentBinding>inflateInternal(inflater, R.layout.sing_in_fragment, null, false, component);
  }

  /**
   * The view must come from R.layout.sing_in_fragment for the cast below to succeed.
   */
  @NonNull
  public static SingInFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SingInFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (SingInFragmentBinding)bind(component, view, R.layout.sing_in_fragment);
  }
}
