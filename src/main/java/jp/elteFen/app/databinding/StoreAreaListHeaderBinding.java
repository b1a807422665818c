/*
 * Binding type for the store area list header layout. It exposes no views or variables, so callers
 * use it only through the static factories. These inflate store_area_list_header or bind an
 * existing root and cast the result to this type.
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

public abstract class StoreAreaListHeaderBinding extends ViewDataBinding {
  protected StoreAreaListHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // Hands the component, root and observed-field count straight to ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static StoreAreaListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component, which remains null unless set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StoreAreaListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<StoreAreaListHeaderBinding>inflateInternal(inflater, R.layout.store_area_list_header, root, attachToRoot, component);
  }

  @NonNull
  public static StoreAreaListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StoreAreaListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false means the header is inflated unattached, and its layout parameters
    // aren't resolved against a parent.
    return ViewDataBinding.<StoreAreaListHeaderBinding>inflateInternal(inflater, R.layout.store_area_list_header, null, false, component);
  }

  @NonNull
  public static StoreAreaListHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StoreAreaListHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the view to be the root of the header layout, and the cast assumes the matching
    // binding comes back.
    return (StoreAreaListHeaderBinding)bind(component, view, R.layout.store_area_list_header);
  }
}
