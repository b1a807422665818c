/*
 * Gives typed access to four views of the base web layout: a container, a coordinator layout, a
 * progress bar and a toolbar. It also offers static factories that create or attach such a
 * binding. Each inflate overload leads to inflateInternal with R.layout.activity_base_web. Each
 * bind overload leads to the superclass bind with the same id. Where no component is passed, the
 * one from DataBindingUtil.getDefaultComponent is used.
 */
package jp.elteFen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.elteFen.app.R;

public abstract class ActivityBaseWebBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final ProgressBar progressIndicator;

  @NonNull
  public final Toolbar toolbar;

  /**
   * A subclass passes the views in exactly this order. Each one is stored once in the final field
   * of the same name.
   */
  protected ActivityBaseWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, CoordinatorLayout coordinatorLayout, ProgressBar progressIndicator,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.coordinatorLayout = coordinatorLayout;
    this.progressIndicator = progressIndicator;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityBaseWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Adds the default component and forwards to the overload below.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} and {@link DataBindingUtil
   * #setDefaultComponent(DataBindingComponent)}
   */
  @NonNull
  @Deprecated
  public static ActivityBaseWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
    // inflateInternal inflates R.layout.activity_base_web and returns its binding. If
    // attachToParent is true, the tree is added to parent.
    return (ActivityBaseWebBinding)ViewDataBinding.<ActivityBaseWebBinding>inflateInternal(inflater, R.layout.activity_base_web, parent, attachToParent, bindingComponent);
  }

  @NonNull
  public static ActivityBaseWebBinding inflate(@NonNull LayoutInflater inflater) {
    // Having no parent, this path always produces a detached tree through the overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, DataBindingComponent)} and {@link
   * DataBindingUtil#setDefaultComponent(DataBindingComponent)}.
   */
  @NonNull
  @Deprecated
  public static ActivityBaseWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // The null parent and false flag mean the inflated layout is not added to any view group.
    return (ActivityBaseWebBinding)ViewDataBinding.<ActivityBaseWebBinding>inflateInternal(inflater, R.layout.activity_base_web, null, false, bindingComponent);
  }

  public static ActivityBaseWebBinding bind(@NonNull View view) {
    // Used when the layout's view already exists. It supplies the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View, DataBindingComponent)} and {@link
   * DataBindingUtil#setDefaultComponent(DataBindingComponent)}
   */
  @Deprecated
  public static ActivityBaseWebBinding bind(@NonNull View view,
          @Nullable Object bindingComponent) {
    // The layout id lets the superclass check and bind the view as this layout.
    return (ActivityBaseWebBinding)bind(bindingComponent, view, R.layout.activity_base_web);
  }
}
