/*
 * Gives typed access to the cell_item_child_category_empty layout, which binds no variables and
 * exposes only its root. Each inflate overload resolves to ViewDataBinding.inflateInternal with
 * that layout id, and bind wraps a view that is already inflated. The overloads without a
 * component argument supply DataBindingUtil.getDefaultComponent().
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

/**
 * Empty cell of the child category list.
 */
public abstract class CellItemChildCategoryEmptyBinding extends ViewDataBinding {
  /**
   * Forwards the component, the root and the observed field count to ViewDataBinding without
   * changing them.
   */
  protected CellItemChildCategoryEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static CellItemChildCategoryEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component, so this is the overload that callers pick.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellItemChildCategoryEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed, so the result is always an empty child cell; root may be null.
    return ViewDataBinding.<CellItemChildCategoryEmptyBinding>inflateInternal(inflater, R.layout.cell_item_child_category_empty, root, attachToRoot, component);
  }

  @NonNull
  public static CellItemChildCategoryEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellItemChildCategoryEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false produce a detached view with no parent layout params.
    return ViewDataBinding.<CellItemChildCategoryEmptyBinding>inflateInternal(inflater, R.layout.cell_item_child_category_empty, null, false, component);
  }

  public static CellItemChildCategoryEmptyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellItemChildCategoryEmptyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of cell_item_child_category_empty.
    return (CellItemChildCategoryEmptyBinding)bind(component, view, R.layout.cell_item_child_category_empty);
  }
}
