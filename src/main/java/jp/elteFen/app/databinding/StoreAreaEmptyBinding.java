/*
 * Binding type for the store area empty layout, which exposes no views and holds no variables. Its
 * only use is through the static factories, which inflate store_area_empty or bind an existing
 * root and return the result as this type.
 */
package jp.elteFen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.elteFen.app.R;

public abstract class StoreAreaEmptyBinding extends ViewDataBinding {
  /**
   * Just forwards to ViewDataBinding. The implementing class passes zero observed fields.
   */
  protected StoreAreaEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static StoreAreaEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which stays null unless one has been set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StoreAreaEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<StoreAreaEmptyBinding>inflateInternal(inflater, R.layout.store_area_empty, root, attachToRoot, component);
  }

  @NonNull
  public static StoreAreaEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StoreAreaEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false inflates the layout unattached, without resolving its layout
    // parameters against a parent.
    return ViewDataBinding.<StoreAreaEmptyBinding>inflateInternal(inflater, R.layout.store_area_empty, null, false, component);
  }

  @NonNull
  public static StoreAreaEmptyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StoreAreaEmptyBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of a store_area_empty layout, and the cast relies on the
    // binding returned for that layout id.
    return (StoreAreaEmptyBinding)bind(component, view, R.layout.store_area_empty);
  }
}
