/*
 * Typed view holder for the activity_eap_modal layout, exposing nine of its views as final fields
 * and offering static inflate and bind entry points. The overloads without a component pass
 * DataBindingUtil's default component on to the overloads that take one. Those call
 * ViewDataBinding.inflateInternal, or ViewDataBinding's bind lookup for an existing view, with
 * R.layout.activity_eap_modal. A concrete subclass fills the fields through the protected
 * constructor.
 */
package jp.elteFen.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

import jp.elteFen.core.R;
import jp.elteFen.core.toolkit.view.ResizeTextView;

public abstract class ActivityEapModalBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final FrameLayout content;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final LinearLayout main;

  @NonNull
  public final ImageView subimage;

  @NonNull
  public final LinearLayout sublayout;

  @NonNull
  public final ResizeTextView subtitle;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Subclasses pass the views they located; the fields are final, so this is the only place they
   * are set, and _localFieldCount goes to ViewDataBinding unchanged.
   */
  protected ActivityEapModalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, FrameLayout content, CoordinatorLayout coordinatorLayout,
      ImageView iconImage, LinearLayout main, ImageView subimage, LinearLayout sublayout,
      ResizeTextView subtitle, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.content = content;
    this.coordinatorLayout = coordinatorLayout;
    this.iconImage = iconImage;
    this.main = main;
    this.subimage = subimage;
    this.sublayout = sublayout;
    this.subtitle = subtitle;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityEapModalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, with DataBindingUtil's default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_eap_modal, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityEapModalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here, so every overload inflates activity_eap_modal.
    return ViewDataBinding.<ActivityEapModalBinding>inflateInternal(inflater, R.layout.activity_eap_modal, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEapModalBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller must add the root view to a
    // hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_eap_modal, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityEapModalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityEapModalBinding>inflateInternal(inflater, R.layout.activity_eap_modal, null, false, component);
  }

  public static ActivityEapModalBinding bind(@NonNull View view) {
    // Binds an already inflated view using DataBindingUtil's default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityEapModalBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for view under the activity_eap_modal layout id and casts it to this
    // type.
    return (ActivityEapModalBinding)bind(component, view, R.layout.activity_eap_modal);
  }
}
