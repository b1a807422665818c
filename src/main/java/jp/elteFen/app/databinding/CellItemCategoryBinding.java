/*
 * Declares the typed binding for cell_item_category, which holds an ItemCategory variable whose
 * name the implementation shows in the row's text view. The variable lives in mItemCategory.
 * setItemCategory is abstract so the implementation can mark it dirty and rebind, while
 * getItemCategory reads the field back. The static inflate and bind overloads all lead to
 * ViewDataBinding with R.layout.cell_item_category.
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
 * One row of the category list: the category's name.
 */
public abstract class CellItemCategoryBinding extends ViewDataBinding {
  @Bindable
  protected ItemCategory mItemCategory;

  protected CellItemCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations store into mItemCategory, which both the getter and the binding pass read.
   */
  public abstract void setItemCategory(@Nullable ItemCategory itemCategory);

  @Nullable
  public ItemCategory getItemCategory() {
    return mItemCategory;
  }

  @NonNull
  public static CellItemCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellItemCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CellItemCategoryBinding>inflateInternal(inflater, R.layout.cell_item_category, root, attachToRoot, component);
  }

  @NonNull
  public static CellItemCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellItemCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached: there is no parent and nothing is attached.
    return ViewDataBinding.<CellItemCategoryBinding>inflateInternal(inflater, R.layout.cell_item_category, null, false, component);
  }

  public static CellItemCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellItemCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    return (CellItemCategoryBinding)bind(component, view, R.layout.cell_item_category);
  }
}
