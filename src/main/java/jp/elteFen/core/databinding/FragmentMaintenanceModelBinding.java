/*
 * Gives typed entry points to the fragment_maintenance_model layout through Android data binding:
 * inflate creates a new view hierarchy, and bind wraps one that already exists. Each overload
 * without a component argument fetches DataBindingUtil.getDefaultComponent() and delegates to its
 * deprecated counterpart, which passes the layout id to ViewDataBinding.
 */
package jp.elteFen.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.elteFen.core.R;

public abstract class FragmentMaintenanceModelBinding extends ViewDataBinding {
  @NonNull
  public static FragmentMaintenanceModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMaintenanceModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing the parent lets inflation use its layout parameters, and attachToRoot decides
    // whether the new view is also added to it.
    return ViewDataBinding.<FragmentMaintenanceModelBinding>inflateInternal(inflater, R.layout.fragment_maintenance_model, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMaintenanceModelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMaintenanceModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the caller must add the returned root view to a
    // hierarchy itself.
    return ViewDataBinding.<FragmentMaintenanceModelBinding>inflateInternal(inflater, R.layout.fragment_maintenance_model, null, false, component);
  }

  public static FragmentMaintenanceModelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMaintenanceModelBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view was inflated from fragment_maintenance_model.
    return (FragmentMaintenanceModelBinding)bind(component, view, R.layout.fragment_maintenance_model);
  }

  protected FragmentMaintenanceModelBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
