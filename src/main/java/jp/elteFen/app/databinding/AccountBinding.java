/*
 * Abstract data-binding class for R.layout.account. It holds final references to the layout's
 * views and the bindable AccountViewModel, while a concrete subclass such as AccountBindingImpl
 * implements setAccount and maps the views. Every static inflate and bind helper resolves to
 * R.layout.account. Each one either inflates a new view tree through inflateInternal or binds an
 * existing view, using the default binding component unless one is passed in.
 */
package jp.elteFen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.elteFen.app.R;
import jp.elteFen.core.toolkit.view.CustomFontTextView;
import jp.elteFen.membership.domain.model.AccountViewModel;

public abstract class AccountBinding extends ViewDataBinding {
  @NonNull
  public final CustomFontTextView address;

  @NonNull
  public final CustomFontTextView birthDate;

  @NonNull
  public final ImageView birthDateClearButton;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final RadioButton female;

  @NonNull
  public final RadioGroup gender;

  @NonNull
  public final RadioButton male;

  @NonNull
  public final EditText nickname;

  @NonNull
  public final ImageView nicknameClearButton;

  @NonNull
  public final Button registerButton;

  @NonNull
  public final RadioButton unselected;

  @NonNull
  public final LinearLayout validationErrorArea;

  @Bindable
  protected AccountViewModel mAccount;

  protected AccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomFontTextView address, CustomFontTextView birthDate, ImageView birthDateClearButton,
      Button cancelButton, RadioButton female, RadioGroup gender, RadioButton male,
      EditText nickname, ImageView nicknameClearButton, Button registerButton,
      RadioButton unselected, LinearLayout validationErrorArea) {
    super(_bindingComponent, _root, _localFieldCount);
    this.address = address;
    this.birthDate = birthDate;
    this.birthDateClearButton = birthDateClearButton;
    this.cancelButton = cancelButton;
    this.female = female;
    this.gender = gender;
    this.male = male;
    this.nickname = nickname;
    this.nicknameClearButton = nicknameClearButton;
    this.registerButton = registerButton;
    this.unselected = unselected;
    this.validationErrorArea = validationErrorArea;
  }

  /**
   * AccountBindingImpl stores the model, marks its bindings dirty and requests a rebind; null is
   * accepted and makes that implementation hide the root view.
   */
  public abstract void setAccount(@Nullable AccountViewModel account);

  @Nullable
  public AccountViewModel getAccount() {
    return mAccount;
  }

  @NonNull
  public static AccountBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the four-argument overload with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AccountBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The root is used as the parent for layout parameters, and the view is added to it only when
    // attachToRoot is true.
    return ViewDataBinding.<AccountBinding>inflateInternal(inflater, R.layout.account, root, attachToRoot, component);
  }

  @NonNull
  public static AccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the new tree gets no layout parameters from a parent and is left
    // unattached.
    return ViewDataBinding.<AccountBinding>inflateInternal(inflater, R.layout.account, null, false, component);
  }

  public static AccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AccountBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view tree already inflated from R.layout.account instead of inflating a new one, and
    // casts the result to this type.
    return (AccountBinding)bind(component, view, R.layout.account);
  }
}
