/*
 * Holds the single ImageView of the shopping sub-banner cell and the ShoppingBanner.Banner it
 * shows, and creates bindings for R.layout.item_shopping_sub_banner_cell through inflate and bind.
 * ItemShoppingSubBannerCellBindingImpl implements setItem and turns the banner into an image load;
 * this class only stores the view and exposes getItem.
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
import jp.elteFen.datamodel.ShoppingBanner;

public abstract class ItemShoppingSubBannerCellBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  /**
   * The last banner given to setItem; it may be null.
   */
  @Bindable
  protected ShoppingBanner.Banner mItem;

  protected ItemShoppingSubBannerCellBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
  }

  public abstract void setItem(@Nullable ShoppingBanner.Banner item);

  @Nullable
  public ShoppingBanner.Banner getItem() {
    return mItem;
  }

  @NonNull
  public static ItemShoppingSubBannerCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the app-wide default DataBindingComponent, which is null unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShoppingSubBannerCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate overloads end here with the same layout id; attachToRoot has LayoutInflater's
    // meaning.
    return ViewDataBinding.<ItemShoppingSubBannerCellBinding>inflateInternal(inflater, R.layout.item_shopping_sub_banner_cell, root, attachToRoot, component);
  }

  @NonNull
  public static ItemShoppingSubBannerCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShoppingSubBannerCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the root gets no layout parameters from a container.
    return ViewDataBinding.<ItemShoppingSubBannerCellBinding>inflateInternal(inflater, R.layout.item_shopping_sub_banner_cell, null, false, component);
  }

  public static ItemShoppingSubBannerCellBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemShoppingSubBannerCellBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view came from item_shopping_sub_banner_cell.
    return (ItemShoppingSubBannerCellBinding)bind(component, view, R.layout.item_shopping_sub_banner_cell);
  }
}
