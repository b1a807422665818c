/*
 * Exposes the views of the recommend_item_cell layout as final fields and holds one bindable
 * SectionItem. All the static inflate and bind factories lead to ViewDataBinding.inflateInternal
 * or bind with that layout id. When the caller gives no component, they fill in DataBindingUtil's
 * default component. The concrete subclass supplies setItem and the step that copies item values
 * into these views.
 */
package jp.elteFen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.elteFen.app.R;
import jp.elteFen.datamodel.RecommendSection;

public abstract class RecommendItemCellBinding extends ViewDataBinding {
  @NonNull
  public final View border;

  @NonNull
  public final TextView catchCopy;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final Barrier countryBarrier;

  @NonNull
  public final TextView countryName;

  @NonNull
  public final ImageView flag;

  @NonNull
  public final TextView label;

  @NonNull
  public final ImageView mainImage;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView offPrice;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView ratings;

  @NonNull
  public final TextView shippingFree;

  @NonNull
  public final ImageView star;

  /**
   * Written only by the subclass's setItem. getItem returns it as it is, so it is null until an
   * item is set or after setItem(null).
   */
  @Bindable
  protected RecommendSection.SectionItem mItem;

  /**
   * Takes the views, already located, in a fixed parameter order that the subclass fills from its
   * bindings array by index. Swapping two arguments of the same type, such as two TextViews, would
   * still compile but would wire the wrong view to a field.
   */
  protected RecommendItemCellBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View border, TextView catchCopy, ConstraintLayout content, Barrier countryBarrier,
      TextView countryName, ImageView flag, TextView label, ImageView mainImage, TextView name,
      TextView offPrice, TextView price, TextView ratings, TextView shippingFree, ImageView star) {
    super(_bindingComponent, _root, _localFieldCount);
    this.border = border;
    this.catchCopy = catchCopy;
    this.content = content;
    this.countryBarrier = countryBarrier;
    this.countryName = countryName;
    this.flag = flag;
    this.label = label;
    this.mainImage = mainImage;
    this.name = name;
    this.offPrice = offPrice;
    this.price = price;
    this.ratings = ratings;
    this.shippingFree = shippingFree;
    this.star = star;
  }

  public abstract void setItem(@Nullable RecommendSection.SectionItem item);

  @Nullable
  public RecommendSection.SectionItem getItem() {
    return mItem;
  }

  @NonNull
  public static RecommendItemCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecommendItemCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The variant without a parent passes a null root and attachToRoot false. The inflated cell
    // therefore comes back detached, with no layout params from a parent, and the caller must add
    // it to one.
    return inflate(inflater, null, false, component);
  }

  @NonNull
  public static RecommendItemCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecommendItemCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here. root and attachToRoot behave as in LayoutInflater.inflate,
    // and the value returned is the binding; the inflated view is reached through getRoot.
    return ((RecommendItemCellBinding)inflateInternal(inflater, R.layout.recommend_item_cell, root, attachToRoot, component));
  }

  @NonNull
  public static RecommendItemCellBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecommendItemCellBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from recommend_item_cell instead of inflating a new one.
    return (RecommendItemCellBinding)bind(component, view, R.layout.recommend_item_cell);
  }
}
