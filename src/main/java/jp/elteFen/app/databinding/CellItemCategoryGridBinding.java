/*
 * Gives typed access to the cell_item_category_grid layout, which shows one ItemCategory as an
 * image and a name. Callers inflate or bind the layout through the static methods, then pass a
 * category to setItemCategory. The subclass marks the binding dirty and fills mainImage and the
 * name text on its next pass. getItemCategory returns whatever was last set, null included.
 */
package jp.elteFen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.elteFen.app.R;
import jp.elteFen.datamodel.ItemCategory;

/**
 * One tile of the category grid: the category's image and name.
 */
public abstract class CellItemCategoryGridBinding extends ViewDataBinding {
  /**
   * Public handle on the image view, so callers can reach it without a findViewById lookup.
   */
  @NonNull
  public final ImageView mainImage;

  /**
   * The category last passed to setItemCategory, read by the subclass when it rebinds; it stays
   * null until one is set.
   */
  @Bindable
  protected ItemCategory mItemCategory;

  /**
   * mainImage must be the ImageView of the inflated layout, which the subclass takes from its
   * mapped views.
   */
  protected CellItemCategoryGridBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView mainImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainImage = mainImage;
  }

  /**
   * Implementations store the category and schedule a rebind; null is accepted and leaves the
   * image and text unset.
   */
  public abstract void setItemCategory(@Nullable ItemCategory itemCategory);

  @Nullable
  public ItemCategory getItemCategory() {
    return mItemCategory;
  }

  @NonNull
  public static CellItemCategoryGridBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellItemCategoryGridBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Both inflate paths use cell_item_category_grid, so the cast in inflateInternal matches this
    // type.
    return ViewDataBinding.<CellItemCategoryGridBinding>inflateInternal(inflater, R.layout.cell_item_category_grid, root, attachToRoot, component);
  }

  @NonNull
  public static CellItemCategoryGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellItemCategoryGridBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false give a detached view without parent layout params.
    return ViewDataBinding.<CellItemCategoryGridBinding>inflateInternal(inflater, R.layout.cell_item_category_grid, null, false, component);
  }

  public static CellItemCategoryGridBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellItemCategoryGridBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of cell_item_category_grid.
    return (CellItemCategoryGridBinding)bind(component, view, R.layout.cell_item_category_grid);
  }
}
