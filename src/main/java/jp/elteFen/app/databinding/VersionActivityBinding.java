/*
 * Declares the binding for the version_activity layout, which exposes its container FrameLayout,
 * CoordinatorLayout and Toolbar as final fields and has no bindable variables. Screens get an
 * instance from the static inflate overloads or, for a view tree that is already inflated, from
 * bind. The inflate overloads fall back to DataBindingUtil's default component and delegate to
 * ViewDataBinding.inflateInternal with the layout id.
 */
package jp.elteFen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.elteFen.app.R;

public abstract class VersionActivityBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final Toolbar toolbar;

  protected VersionActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, CoordinatorLayout coordinatorLayout, Toolbar toolbar) {
    // The base class receives the local field count that the subclass passes, which is 0 for this
    // layout.
    super(_bindingComponent, _root, _localFieldCount);
    // The view references are assigned once here; the fields are final.
    this.container = container;
    this.coordinatorLayout = coordinatorLayout;
    this.toolbar = toolbar;
  }

  @NonNull
  public static VersionActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VersionActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates version_activity under the given parent, attaching only if attachToRoot is true.
    return ViewDataBinding.<VersionActivityBinding>inflateInternal(inflater, R.layout.version_activity, root, attachToRoot, component);
  }

  @NonNull
  public static VersionActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VersionActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment.
    return ViewDataBinding.<VersionActivityBinding>inflateInternal(inflater, R.layout.version_activity, null, false, component);
  }

  public static VersionActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VersionActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the layout-keyed result, so the view must come from version_activity.
    return (VersionActivityBinding)bind(component, view, R.layout.version_activity);
  }
}
