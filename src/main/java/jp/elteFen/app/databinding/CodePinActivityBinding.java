/*
 * Exposes typed references to four views of the code_pin_activity layout: a frame container, a
 * coordinator layout, an icon image and a toolbar. It also offers static factories that either
 * inflate that layout or attach to a view that is already inflated. Each factory ends in
 * ViewDataBinding, which returns the concrete subclass that fills the four fields through the
 * protected constructor. The layout declares no bindable variables, so callers only read the view
 * fields.
 */
package jp.elteFen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.elteFen.app.R;

public abstract class CodePinActivityBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Receives views the subclass has already located; _localFieldCount is passed unchanged to the
   * base class.
   */
  protected CodePinActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, CoordinatorLayout coordinatorLayout, ImageView iconImage,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.coordinatorLayout = coordinatorLayout;
    this.iconImage = iconImage;
    this.toolbar = toolbar;
  }

  @NonNull
  public static CodePinActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the library's default binding component, so callers that have no custom component can
    // use this overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CodePinActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the returned root view
    // stays detached from it.
    return ViewDataBinding.<CodePinActivityBinding>inflateInternal(inflater, R.layout.code_pin_activity, root, attachToRoot, component);
  }

  @NonNull
  public static CodePinActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout root gets no layout parameters from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CodePinActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CodePinActivityBinding>inflateInternal(inflater, R.layout.code_pin_activity, null, false, component);
  }

  public static CodePinActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CodePinActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the layout id passed is code_pin_activity, and this type is the
    // binding for that layout.
    return (CodePinActivityBinding)bind(component, view, R.layout.code_pin_activity);
  }
}
