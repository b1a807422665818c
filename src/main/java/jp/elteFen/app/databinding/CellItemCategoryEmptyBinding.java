/*
 * Gives typed access to the cell_item_category_empty layout, which binds no variables and exposes
 * no child views. Each inflate overload ends in ViewDataBinding.inflateInternal with that layout
 * id, and each bind overload wraps a view that is already inflated. The overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent(), so callers normally use those.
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
 * Empty cell of the category lists.
 */
public abstract class CellItemCategoryEmptyBinding extends ViewDataBinding {
  /**
   * Hands the component, the root view and the number of observed fields straight to
   * ViewDataBinding; subclasses supply that number.
   */
  protected CellItemCategoryEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static CellItemCategoryEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the new view is added to root; root may be null, and then no parent
   * layout params apply.
   */
  @NonNull
  @Deprecated
  public static CellItemCategoryEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CellItemCategoryEmptyBinding>inflateInternal(inflater, R.layout.cell_item_category_empty, root, attachToRoot, component);
  }

  @NonNull
  public static CellItemCategoryEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellItemCategoryEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false create the view detached, with no layout params taken from a parent.
    return ViewDataBinding.<CellItemCategoryEmptyBinding>inflateInternal(inflater, R.layout.cell_item_category_empty, null, false, component);
  }

  public static CellItemCategoryEmptyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellItemCategoryEmptyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of cell_item_category_empty.
    return (CellItemCategoryEmptyBinding)bind(component, view, R.layout.cell_item_category_empty);
  }
}
