/*
 * Gives typed access to the labelSort TextView of one feature_sort_dropdown_cell entry and
 * provides the static factories for it. The inflate overloads converge on
 * ViewDataBinding.inflateInternal with that layout. The bind overloads converge on
 * ViewDataBinding.bind. The shorter forms pass DataBindingUtil's default component. The binding
 * itself holds no variables, so it only exposes the label.
 */
package jp.elteFen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.elteFen.app.R;

/**
 * One entry of the feature sort dropdown.
 */
public abstract class FeatureSortDropdownCellBinding extends ViewDataBinding {
  @NonNull
  public final TextView labelSort;

  /**
   * Subclasses hand in the label found in the inflated tree. It is kept in a final field.
   */
  protected FeatureSortDropdownCellBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView labelSort) {
    super(_bindingComponent, _root, _localFieldCount);
    this.labelSort = labelSort;
  }

  @NonNull
  public static FeatureSortDropdownCellBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component. root may be null, and attachToRoot decides whether the
    // new view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FeatureSortDropdownCellBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FeatureSortDropdownCellBinding>inflateInternal(inflater, R.layout.feature_sort_dropdown_cell, root, attachToRoot, component);
  }

  @NonNull
  public static FeatureSortDropdownCellBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the returned root must be added to a hierarchy
    // by the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FeatureSortDropdownCellBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FeatureSortDropdownCellBinding>inflateInternal(inflater, R.layout.feature_sort_dropdown_cell, null, false, component);
  }

  public static FeatureSortDropdownCellBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FeatureSortDropdownCellBinding bind(@NonNull View view, @Nullable Object component) {
    // Correct only for a view inflated from feature_sort_dropdown_cell, because the binding lookup
    // is keyed by that layout id.
    return (FeatureSortDropdownCellBinding)bind(component, view, R.layout.feature_sort_dropdown_cell);
  }
}
