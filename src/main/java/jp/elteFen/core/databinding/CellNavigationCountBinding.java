package jp.elteFen.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.elteFen.core.R;

/**
 * Binding for the navigation count cell, which exposes no child views, only the root.
 */
public abstract class CellNavigationCountBinding extends ViewDataBinding {
  protected CellNavigationCountBinding(Object _bindingComponent, View _root, int _localFieldCount
      ) {
    // No view fields are passed, so callers reach the layout only through the root view.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static CellNavigationCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.cell_navigation_count, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static CellNavigationCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the cell and its binding together.
    return ViewDataBinding.<CellNavigationCountBinding>inflateInternal(inflater, R.layout.cell_navigation_count, root, attachToRoot, component);
  }

  @NonNull
  public static CellNavigationCountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.cell_navigation_count, null, false, component)
   */
  @NonNull
  @Deprecated
  public static CellNavigationCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CellNavigationCountBinding>inflateInternal(inflater, R.layout.cell_navigation_count, null, false, component);
  }

  public static CellNavigationCountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static CellNavigationCountBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast fails if the view was inflated from another layout.
    return (CellNavigationCountBinding)bind(component, view, R.layout.cell_navigation_count);
  }
}
