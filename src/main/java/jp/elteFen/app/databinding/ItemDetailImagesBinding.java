/*
 * Declares the views of an image section, an indicator row, its container and a pager, plus the
 * ItemDetail they show. Static helpers inflate R.layout.item_detail_images or wrap a view that is
 * already inflated. The constructor stores views the subclass has already found. setItem is left
 * to the subclass, which stores into mItem and triggers the rebind, while getItem returns that
 * value.
 */
package jp.elteFen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import jp.elteFen.app.R;
import jp.elteFen.datamodel.ItemDetail;

public abstract class ItemDetailImagesBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout imageIndicator;

  @NonNull
  public final RelativeLayout imageLayout;

  @NonNull
  public final ViewPager viewpager;

  /**
   * Set by the subclass's setItem and read back by getItem; null until an item is set.
   */
  @Bindable
  protected ItemDetail mItem;

  protected ItemDetailImagesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout imageIndicator, RelativeLayout imageLayout, ViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageIndicator = imageIndicator;
    this.imageLayout = imageLayout;
    this.viewpager = viewpager;
  }

  public abstract void setItem(@Nullable ItemDetail item);

  @Nullable
  public ItemDetail getItem() {
    return mItem;
  }

  @NonNull
  public static ItemDetailImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component and defers to the four-argument overload, so both
    // paths inflate the same layout through inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDetailImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDetailImagesBinding>inflateInternal(inflater, R.layout.item_detail_images, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDetailImagesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root comes back unattached and no parent layout parameters
    // are applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDetailImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemDetailImagesBinding>inflateInternal(inflater, R.layout.item_detail_images, null, false, component);
  }

  public static ItemDetailImagesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDetailImagesBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view that already holds the item_detail_images layout; the cast assumes the view
    // was inflated from that layout.
    return (ItemDetailImagesBinding)bind(component, view, R.layout.item_detail_images);
  }
}
