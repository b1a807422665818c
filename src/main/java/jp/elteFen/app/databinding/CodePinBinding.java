/*
 * Exposes typed references to nine views of the code_pin layout, including the id and pin text
 * views, a send button and a scroll view. It also holds one bindable variable, a CodePinViewModel.
 * Callers get an instance from the static inflate or bind factories and then call setCodePin. The
 * concrete subclass stores the model in mCodePin and, on rebind, copies its code and pin into the
 * id and pin text views. getCodePin returns whatever was last set, which may be null.
 */
package jp.elteFen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.elteFen.app.R;
import jp.elteFen.core.toolkit.view.CustomFontTextView;
import jp.elteFen.membership.domain.model.CodePinViewModel;

public abstract class CodePinBinding extends ViewDataBinding {
  @NonNull
  public final CustomFontTextView id;

  @NonNull
  public final CustomFontTextView idTitle;

  @NonNull
  public final LinearLayout main;

  @NonNull
  public final CustomFontTextView notice;

  @NonNull
  public final CustomFontTextView pin;

  @NonNull
  public final CustomFontTextView pinTitle;

  @NonNull
  public final CustomFontTextView restore;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final Button sendbtn;

  @Bindable
  protected CodePinViewModel mCodePin;

  /**
   * Views arrive already located by the subclass, in the order of the parameters below; a mismatch
   * with the subclass's slot casts fails at construction.
   */
  protected CodePinBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomFontTextView id, CustomFontTextView idTitle, LinearLayout main,
      CustomFontTextView notice, CustomFontTextView pin, CustomFontTextView pinTitle,
      CustomFontTextView restore, NestedScrollView scrollView, Button sendbtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.id = id;
    this.idTitle = idTitle;
    this.main = main;
    this.notice = notice;
    this.pin = pin;
    this.pinTitle = pinTitle;
    this.restore = restore;
    this.scrollView = scrollView;
    this.sendbtn = sendbtn;
  }

  /**
   * Left abstract so that the concrete binding can mark its dirty bit and schedule a rebind each
   * time it stores the model.
   */
  public abstract void setCodePin(@Nullable CodePinViewModel codePin);

  @Nullable
  public CodePinViewModel getCodePin() {
    // Returns null until a model is set, and again after setCodePin(null).
    return mCodePin;
  }

  @NonNull
  public static CodePinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; attachToRoot decides whether the inflated root is added
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CodePinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CodePinBinding>inflateInternal(inflater, R.layout.code_pin, root, attachToRoot, component);
  }

  @NonNull
  public static CodePinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CodePinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root view to
    // a hierarchy itself.
    return ViewDataBinding.<CodePinBinding>inflateInternal(inflater, R.layout.code_pin, null, false, component);
  }

  public static CodePinBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CodePinBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the layout id passed is code_pin, and this type is the binding for
    // that layout.
    return (CodePinBinding)bind(component, view, R.layout.code_pin);
  }
}
