/*
 * Declares the typed binding for the item_external_tag_cell layout. It carries one bindable
 * ShoppingExternalLinkSection.Link and offers static factories that inflate the layout or bind an
 * existing view. Each factory resolves through ViewDataBinding using
 * R.layout.item_external_tag_cell and casts to this type, while the subclass's setItem decides how
 * the item is shown.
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

public abstract class ItemExternalTagCellBinding extends ViewDataBinding {
  /**
   * Set only through the subclass's setItem; getItem returns it as is, so it is null before the
   * first call.
   */
  @Bindable
  protected ShoppingExternalLinkSection.Link mItem;

  protected ItemExternalTagCellBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable ShoppingExternalLinkSection.Link item);

  @Nullable
  public ShoppingExternalLinkSection.Link getItem() {
    return mItem;
  }

  @NonNull
  public static ItemExternalTagCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component so the caller does not have to provide one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemExternalTagCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    return (ItemExternalTagCellBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_external_tag_cell, root, attachToRoot, _bindingComponent);
  }

  @NonNull
  public static ItemExternalTagCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemExternalTagCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // Returns a root that is not attached to any parent; the caller must add it.
    return (ItemExternalTagCellBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_external_tag_cell, null, false, _bindingComponent);
  }

  public static ItemExternalTagCellBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemExternalTagCellBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    // Binds to a view already inflated from the tag-cell layout rather than creating new views.
    return (ItemExternalTagCellBinding)bind(_bindingComponent, view, R.layout.item_external_tag_cell);
  }
}
