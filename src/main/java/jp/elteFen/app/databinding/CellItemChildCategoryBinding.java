/*
 * Gives typed access to the cell_item_child_category layout, a row that shows the name of one
 * ItemCategory. Callers inflate or bind it with the static methods and then call setItemCategory.
 * The subclass stores the category, marks itself dirty and writes the name on its next pass.
 * getItemCategory returns the last category set, or null before any has been.
 */
package jp.elteFen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.elteFen.app.R;
import jp.elteFen.datamodel.ItemCategory;

/**
 * One row of the child category list: the category's name.
 */
public abstract class CellItemChildCategoryBinding extends ViewDataBinding {
  /**
   * Holds the category that the subclass reads when it rebinds; it starts as null.
   */
  @Bindable
  protected ItemCategory mItemCategory;

  /**
   * The subclass passes the number of observed fields it tracks, which is zero.
   */
  protected CellItemChildCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations must accept null; the row then shows no name.
   */
  public abstract void setItemCategory(@Nullable ItemCategory itemCategory);

  @Nullable
  public ItemCategory getItemCategory() {
    // Returns the stored reference itself, so callers see the same object they set.
    return mItemCategory;
  }

  @NonNull
  public static CellItemChildCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellItemChildCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the row is added to root at once; root may be null.
    return ViewDataBinding.<CellItemChildCategoryBinding>inflateInternal(inflater, R.layout.cell_item_child_category, root, attachToRoot, component);
  }

  @NonNull
  public static CellItemChildCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellItemChildCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false create a detached row with no parent layout params.
    return ViewDataBinding.<CellItemChildCategoryBinding>inflateInternal(inflater, R.layout.cell_item_child_category, null, false, component);
  }

  public static CellItemChildCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellItemChildCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of cell_item_child_category.
    return (CellItemChildCategoryBinding)bind(component, view, R.layout.cell_item_child_category);
  }
}
