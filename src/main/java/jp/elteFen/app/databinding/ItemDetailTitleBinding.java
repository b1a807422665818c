/*
 * Exposes the views of an item title section, ranging from name and price texts to a list, plus
 * the ItemDetail they show. Static helpers inflate R.layout.item_detail_title or bind a view that
 * already exists. The constructor only stores the views the subclass resolved. setItem is
 * abstract, so the subclass decides how a new item reaches the views, and getItem returns whatever
 * it last stored in mItem. The deprecated overloads that take a component do the inflating and
 * binding; the others supply the default component and call them.
 */
package jp.elteFen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import jp.elteFen.app.R;
import jp.elteFen.core.toolkit.view.CustomFontTextView;
import jp.elteFen.datamodel.ItemDetail;

public abstract class ItemDetailTitleBinding extends ViewDataBinding {
  @NonNull
  public final CustomFontTextView mainPrice;

  @NonNull
  public final CustomFontTextView name;

  @NonNull
  public final CustomFontTextView oldPrice;

  @NonNull
  public final RelativeLayout oldPriceLayout;

  @NonNull
  public final CustomFontTextView priceArrow;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final CustomFontTextView subText;

  @NonNull
  public final CustomFontTextView tax;

  /**
   * Holds the item last set through the subclass; it is null until then, and getItem returns it as
   * is.
   */
  @Bindable
  protected ItemDetail mItem;

  /**
   * Takes eight views in a fixed order; several share the CustomFontTextView type, so passing two
   * of them in swapped positions would still compile and bind the wrong view.
   */
  protected ItemDetailTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomFontTextView mainPrice, CustomFontTextView name, CustomFontTextView oldPrice,
      RelativeLayout oldPriceLayout, CustomFontTextView priceArrow, RecyclerView recyclerView,
      CustomFontTextView subText, CustomFontTextView tax) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainPrice = mainPrice;
    this.name = name;
    this.oldPrice = oldPrice;
    this.oldPriceLayout = oldPriceLayout;
    this.priceArrow = priceArrow;
    this.recyclerView = recyclerView;
    this.subText = subText;
    this.tax = tax;
  }

  public abstract void setItem(@Nullable ItemDetail item);

  @Nullable
  public ItemDetail getItem() {
    return mItem;
  }

  @NonNull
  public static ItemDetailTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDetailTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_detail_title into the given parent, attaching it when attachToRoot is true,
    // and returns the binding for its root.
    return ViewDataBinding.<ItemDetailTitleBinding>inflateInternal(inflater, R.layout.item_detail_title, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDetailTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDetailTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root is returned unattached.
    return ViewDataBinding.<ItemDetailTitleBinding>inflateInternal(inflater, R.layout.item_detail_title, null, false, component);
  }

  public static ItemDetailTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDetailTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from item_detail_title.
    return (ItemDetailTitleBinding)bind(component, view, R.layout.item_detail_title);
  }
}
