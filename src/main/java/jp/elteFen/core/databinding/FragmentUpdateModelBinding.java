/*
 * Gives typed entry points to the fragment_update_model layout through Android data binding, in
 * the same way as the maintenance binding. Overloads without a component argument fetch
 * DataBindingUtil.getDefaultComponent() and delegate to deprecated ones that pass the layout id to
 * ViewDataBinding.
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

public abstract class FragmentUpdateModelBinding extends ViewDataBinding {
  @NonNull
  public static FragmentUpdateModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUpdateModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing the parent lets inflation use its layout parameters, and attachToRoot decides
    // whether the view is also added to it.
    return ViewDataBinding.<FragmentUpdateModelBinding>inflateInternal(inflater, R.layout.fragment_update_model, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUpdateModelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUpdateModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent and no attach, so the caller adds the returned root view to a hierarchy.
    return ViewDataBinding.<FragmentUpdateModelBinding>inflateInternal(inflater, R.layout.fragment_update_model, null, false, component);
  }

  public static FragmentUpdateModelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUpdateModelBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view was inflated from fragment_update_model.
    return (FragmentUpdateModelBinding)bind(component, view, R.layout.fragment_update_model);
  }

  /**
   * Subclasses supply the local field count, which goes straight to ViewDataBinding.
   */
  protected FragmentUpdateModelBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
