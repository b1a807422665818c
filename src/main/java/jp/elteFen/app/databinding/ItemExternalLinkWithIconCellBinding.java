/*
 * Declares the typed binding for item_external_link_with_icon_cell. It holds one bindable Link,
 * exposes the icon ImageView so callers can fill it directly, and offers static factories that
 * inflate the layout or attach to an existing view. All factories go through ViewDataBinding with
 * R.layout.item_external_link_with_icon_cell and cast the result to this type.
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
import jp.elteFen.datamodel.ShoppingExternalLinkSection;

public abstract class ItemExternalLinkWithIconCellBinding extends ViewDataBinding {
  /**
   * Public and final so callers can set the image themselves; the subclass's binding pass never
   * writes to this view.
   */
  @NonNull
  public final ImageView icon;

  @Bindable
  protected ShoppingExternalLinkSection.Link mItem;

  protected ItemExternalLinkWithIconCellBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView icon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
  }

  public abstract void setItem(@Nullable ShoppingExternalLinkSection.Link item);

  @Nullable
  public ShoppingExternalLinkSection.Link getItem() {
    return mItem;
  }

  @NonNull
  public static ItemExternalLinkWithIconCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemExternalLinkWithIconCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    // inflateInternal inflates the layout and returns the binding created for it, and the cast
    // narrows that binding to this type.
    return (ItemExternalLinkWithIconCellBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_external_link_with_icon_cell, root, attachToRoot, _bindingComponent);
  }

  @NonNull
  public static ItemExternalLinkWithIconCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemExternalLinkWithIconCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // With a null parent and attachToRoot false, the caller must place the returned root in a
    // hierarchy.
    return (ItemExternalLinkWithIconCellBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_external_link_with_icon_cell, null, false, _bindingComponent);
  }

  public static ItemExternalLinkWithIconCellBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemExternalLinkWithIconCellBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    // Binds to a view already inflated from this layout id, whereas inflate creates new views.
    return (ItemExternalLinkWithIconCellBinding)bind(_bindingComponent, view, R.layout.item_external_link_with_icon_cell);
  }
}
