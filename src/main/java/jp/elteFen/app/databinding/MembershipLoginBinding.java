/*
 * Exposes seven views of the membership_login layout as typed fields, among them the login and
 * create-account buttons, a hint, a note and two text views inside a ConstraintLayout. No data
 * variables are declared, so callers attach click handlers and text through these fields. Every
 * inflate and bind overload ends in ViewDataBinding with R.layout.membership_login, the short ones
 * supplying DataBindingUtil's default component.
 */
package jp.elteFen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.elteFen.app.R;
import jp.elteFen.core.toolkit.view.CustomFontTextView;

public abstract class MembershipLoginBinding extends ViewDataBinding {
  /**
   * The view fields are assigned once in the constructor; MembershipLoginBindingImpl picks each
   * one from the inflated layout's bindings array.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final Button createAccountButton;

  @NonNull
  public final Button loginButton;

  @NonNull
  public final CustomFontTextView membershipMyPageLoginHint;

  @NonNull
  public final CustomFontTextView membershipNote;

  @NonNull
  public final CustomFontTextView textTextView1;

  @NonNull
  public final CustomFontTextView textTextView2;

  /**
   * _localFieldCount passes straight to ViewDataBinding; the subclass shown gives 0 because
   * nothing is observed.
   */
  protected MembershipLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout container, Button createAccountButton, Button loginButton,
      CustomFontTextView membershipMyPageLoginHint, CustomFontTextView membershipNote,
      CustomFontTextView textTextView1, CustomFontTextView textTextView2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.createAccountButton = createAccountButton;
    this.loginButton = loginButton;
    this.membershipMyPageLoginHint = membershipMyPageLoginHint;
    this.membershipNote = membershipNote;
    this.textTextView1 = textTextView1;
    this.textTextView2 = textTextView2;
  }

  @NonNull
  public static MembershipLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static MembershipLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot behaves as in LayoutInflater: when false, root only provides layout parameters
    // and the returned view is detached.
    return ViewDataBinding.<MembershipLoginBinding>inflateInternal(inflater, R.layout.membership_login, root, attachToRoot, component);
  }

  @NonNull
  public static MembershipLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static MembershipLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, leaving the root detached and without parent layout parameters.
    return ViewDataBinding.<MembershipLoginBinding>inflateInternal(inflater, R.layout.membership_login, null, false, component);
  }

  @NonNull
  public static MembershipLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static MembershipLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // For a view already inflated from membership_login; ViewDataBinding.bind receives the layout
    // id and the cast narrows the result.
    return (MembershipLoginBinding)bind(component, view, R.layout.membership_login);
  }
}
