/*
 * Declares the typed binding for the item_external_link_cell layout. It holds one bindable
 * ShoppingExternalLinkSection.Link and offers static factories that either inflate that layout or
 * attach to a view that already exists. Every factory ends in ViewDataBinding.inflateInternal or
 * bind with R.layout.item_external_link_cell and casts the result to this type. How the item
 * reaches the views is left to the concrete subclass's setItem.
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
import jp.elteFen.datamodel.ShoppingExternalLinkSection;

public abstract class ItemExternalLinkCellBinding extends ViewDataBinding {
  /**
   * Written by the subclass's setItem and returned unchanged by getItem, so it stays null until an
   * item is set.
   */
  @Bindable
  protected ShoppingExternalLinkSection.Link mItem;

  protected ItemExternalLinkCellBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable ShoppingExternalLinkSection.Link item);

  @Nullable
  public ShoppingExternalLinkSection.Link getItem() {
    return mItem;
  }

  @NonNull
  public static ItemExternalLinkCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemExternalLinkCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    return (ItemExternalLinkCellBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_external_link_cell, root, attachToRoot, _bindingComponent);
  }

  @NonNull
  public static ItemExternalLinkCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemExternalLinkCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // With no parent and attachToRoot false, the returned root view is detached, and the caller
    // must add it to a hierarchy.
    return (ItemExternalLinkCellBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_external_link_cell, null, false, _bindingComponent);
  }

  public static ItemExternalLinkCellBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemExternalLinkCellBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    // Attaches to a view already inflated from this layout instead of inflating a new one.
    return (ItemExternalLinkCellBinding)bind(_bindingComponent, view, R.layout.item_external_link_cell);
  }
}
