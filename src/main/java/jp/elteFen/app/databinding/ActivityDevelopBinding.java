/*
 * Gives typed access to thirty-two views of the develop layout and offers static factories that
 * create or attach such a binding. The fields include eleven AppCompatButton fields, six
 * CustomFontTextView fields, three AutoCompleteTextView fields and two HorizontalScrollView
 * fields, plus several layouts and labels. Every inflate overload ends in inflateInternal with
 * R.layout.activity_develop. Both bind overloads end in the superclass bind with the same id.
 * Overloads that take no component use DataBindingUtil.getDefaultComponent. Each field is final
 * and is set once by the protected constructor.
 */
package jp.elteFen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.elteFen.app.R;
import jp.elteFen.core.toolkit.view.CustomFontTextView;

public abstract class ActivityDevelopBinding extends ViewDataBinding {
  /**
   * container is a LinearLayout, so child views added through it are placed in a single row or
   * column.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final TextView ecLabel;

  /**
   * An AutoCompleteTextView takes typed text and can show suggestions. mainNamber and urlParameter
   * have the same type.
   */
  @NonNull
  public final AutoCompleteTextView gestNamber;

  @NonNull
  public final TextView hedderParam;

  @NonNull
  public final ImageView iconImage;

  /**
   * loadURLButton is a plain Button, while the other eleven button fields use AppCompatButton.
   */
  @NonNull
  public final Button loadURLButton;

  @NonNull
  public final AppCompatButton login1;

  @NonNull
  public final AppCompatButton login2;

  @NonNull
  public final AppCompatButton loginCompleted;

  @NonNull
  public final AppCompatButton logout;

  @NonNull
  public final AutoCompleteTextView mainNamber;

  /**
   * The six message fields share the CustomFontTextView type and are kept as separate fields, not
   * as an array.
   */
  @NonNull
  public final CustomFontTextView message1;

  @NonNull
  public final CustomFontTextView message2;

  @NonNull
  public final CustomFontTextView message3;

  @NonNull
  public final CustomFontTextView message4;

  @NonNull
  public final CustomFontTextView message5;

  @NonNull
  public final CustomFontTextView message6;

  /**
   * Both nestedScrollView fields are HorizontalScrollView, so they scroll sideways only.
   */
  @NonNull
  public final HorizontalScrollView nestedScrollView1;

  @NonNull
  public final HorizontalScrollView nestedScrollView2;

  @NonNull
  public final AppCompatButton new1;

  @NonNull
  public final AppCompatButton new2;

  @NonNull
  public final AppCompatButton refreshTokenError;

  @NonNull
  public final AppCompatButton requiredToken;

  @NonNull
  public final TextView sessionLabel;

  @NonNull
  public final AppCompatButton signupCompleted;

  @NonNull
  public final AppCompatButton sso1;

  @NonNull
  public final AppCompatButton sso2;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AutoCompleteTextView urlParameter;

  /**
   * webView is declared as a FrameLayout, so through this field only FrameLayout methods are
   * available.
   */
  @NonNull
  public final FrameLayout webView;

  /**
   * webViewTest is a ConstraintLayout, which positions its children by constraints.
   */
  @NonNull
  public final ConstraintLayout webViewTest;

  /**
   * A subclass must pass all thirty-two views in exactly this order. Each view is stored unchanged
   * in the field of the same name.
   */
  protected ActivityDevelopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, CoordinatorLayout coordinatorLayout, TextView ecLabel,
      AutoCompleteTextView gestNamber, TextView hedderParam, ImageView iconImage,
      Button loadURLButton, AppCompatButton login1, AppCompatButton login2,
      AppCompatButton loginCompleted, AppCompatButton logout, AutoCompleteTextView mainNamber,
      CustomFontTextView message1, CustomFontTextView message2, CustomFontTextView message3,
      CustomFontTextView message4, CustomFontTextView message5, CustomFontTextView message6,
      HorizontalScrollView nestedScrollView1, HorizontalScrollView nestedScrollView2,
      AppCompatButton new1, AppCompatButton new2, AppCompatButton refreshTokenError,
      AppCompatButton requiredToken, TextView sessionLabel, AppCompatButton signupCompleted,
      AppCompatButton sso1, AppCompatButton sso2, Toolbar toolbar,
      AutoCompleteTextView urlParameter, FrameLayout webView, ConstraintLayout webViewTest) {
    // The superclass receives the component, the root and the local field count before any field
    // is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.coordinatorLayout = coordinatorLayout;
    this.ecLabel = ecLabel;
    this.gestNamber = gestNamber;
    this.hedderParam = hedderParam;
    this.iconImage = iconImage;
    this.loadURLButton = loadURLButton;
    this.login1 = login1;
    this.login2 = login2;
    this.loginCompleted = loginCompleted;
    this.logout = logout;
    this.mainNamber = mainNamber;
    this.message1 = message1;
    this.message2 = message2;
    this.message3 = message3;
    this.message4 = message4;
    this.message5 = message5;
    this.message6 = message6;
    this.nestedScrollView1 = nestedScrollView1;
    this.nestedScrollView2 = nestedScrollView2;
    this.new1 = new1;
    this.new2 = new2;
    this.refreshTokenError = refreshTokenError;
    this.requiredToken = requiredToken;
    this.sessionLabel = sessionLabel;
    this.signupCompleted = signupCompleted;
    this.sso1 = sso1;
    this.sso2 = sso2;
    this.toolbar = toolbar;
    this.urlParameter = urlParameter;
    this.webView = webView;
    this.webViewTest = webViewTest;
  }

  @NonNull
  public static ActivityDevelopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Adds the default component and forwards to the four-argument overload.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} and {@link DataBindingUtil
   * #setDefaultComponent(DataBindingComponent)}
   */
  @NonNull
  @Deprecated
  public static ActivityDevelopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
    // inflateInternal inflates R.layout.activity_develop and adds it to parent only when
    // attachToParent is true.
    return (ActivityDevelopBinding)ViewDataBinding.<ActivityDevelopBinding>inflateInternal(inflater, R.layout.activity_develop, parent, attachToParent, bindingComponent);
  }

  @NonNull
  public static ActivityDevelopBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the overload below inflates a detached tree.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, DataBindingComponent)} and {@link
   * DataBindingUtil#setDefaultComponent(DataBindingComponent)}.
   */
  @NonNull
  @Deprecated
  public static ActivityDevelopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // The null parent and false flag mean the layout is attached nowhere.
    return (ActivityDevelopBinding)ViewDataBinding.<ActivityDevelopBinding>inflateInternal(inflater, R.layout.activity_develop, null, false, bindingComponent);
  }

  public static ActivityDevelopBinding bind(@NonNull View view) {
    // Wraps an already inflated develop layout view, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View, DataBindingComponent)} and {@link
   * DataBindingUtil#setDefaultComponent(DataBindingComponent)}
   */
  @Deprecated
  public static ActivityDevelopBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The layout id lets the superclass match the view to this layout before the result is cast.
    return (ActivityDevelopBinding)bind(bindingComponent, view, R.layout.activity_develop);
  }
}
