/*
 * Abstract data-binding class for R.layout.account_connection. It exposes the layout's ten views
 * as public final fields and declares no bindable variables, so it only gives typed access to
 * those views. Its static inflate overloads build a new view tree through inflateInternal, while
 * the bind overloads attach to an existing one. Each uses the default binding component unless
 * another is given.
 */
package jp.elteFen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.elteFen.app.R;
import jp.elteFen.core.toolkit.view.CustomFontTextView;

public abstract class AccountConnectionBinding extends ViewDataBinding {
  @NonNull
  public final EditText idEditText;

  @NonNull
  public final CustomFontTextView idLabel;

  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final CustomFontTextView message;

  @NonNull
  public final CustomFontTextView messageHint;

  @NonNull
  public final CustomFontTextView newAccount;

  @NonNull
  public final CustomFontTextView password;

  @NonNull
  public final EditText passwordEditText;

  @NonNull
  public final CustomFontTextView passwordRemainder;

  @NonNull
  public final Button registerButton;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields to track, and the views
   * arrive in the order the concrete binding passes them.
   */
  protected AccountConnectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText idEditText, CustomFontTextView idLabel, ConstraintLayout mainLayout,
      CustomFontTextView message, CustomFontTextView messageHint, CustomFontTextView newAccount,
      CustomFontTextView password, EditText passwordEditText, CustomFontTextView passwordRemainder,
      Button registerButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.idEditText = idEditText;
    this.idLabel = idLabel;
    this.mainLayout = mainLayout;
    this.message = message;
    this.messageHint = messageHint;
    this.newAccount = newAccount;
    this.password = password;
    this.passwordEditText = passwordEditText;
    this.passwordRemainder = passwordRemainder;
    this.registerButton = registerButton;
  }

  @NonNull
  public static AccountConnectionBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AccountConnectionBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root supplies layout parameters, and the view is attached to it only when attachToRoot
    // is true.
    return ViewDataBinding.<AccountConnectionBinding>inflateInternal(inflater, R.layout.account_connection, root, attachToRoot, component);
  }

  @NonNull
  public static AccountConnectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AccountConnectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, leaving the new tree unattached and without parent layout
    // parameters.
    return ViewDataBinding.<AccountConnectionBinding>inflateInternal(inflater, R.layout.account_connection, null, false, component);
  }

  public static AccountConnectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AccountConnectionBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated account_connection tree rather than creating one, and casts the
    // result to this type.
    return (AccountConnectionBinding)bind(component, view, R.layout.account_connection);
  }
}
