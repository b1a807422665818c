/*
 * Declares typed handles for the fragment_item_detail layout: four included child bindings for
 * images, title, spec and description, a nested scroll view and a swipe refresh layout, plus a
 * bindable ItemDetail. The item is read back through getItem, while the abstract setItem leaves to
 * the concrete binding how it reaches the included bindings. Inflate overloads end in
 * ViewDataBinding.inflateInternal with R.layout.fragment_item_detail, bind overloads cast the base
 * bind of an existing view, and the forms without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package jp.elteFen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.elteFen.app.R;
import jp.elteFen.core.ui.list.EAPSwipeRefreshLayout;
import jp.elteFen.datamodel.ItemDetail;

/**
 * Item detail: images, title and price, spec table and description, with pull to refresh.
 */
public abstract class FragmentItemDetailBinding extends ViewDataBinding {
  /**
   * The first four fields are bindings of included layouts rather than views, so each carries its
   * own dirty state and bind cycle.
   */
  @NonNull
  public final ItemDetailDescriptionBinding itemDetailDescription;

  @NonNull
  public final ItemDetailImagesBinding itemDetailImages;

  @NonNull
  public final ItemDetailSpecBinding itemDetailSpec;

  @NonNull
  public final ItemDetailTitleBinding itemDetailTitle;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final EAPSwipeRefreshLayout swipeRefreshLayout;

  /**
   * Read by getItem; this class never writes it, so it is null until the concrete setItem stores
   * one.
   */
  @Bindable
  protected ItemDetail mItem;

  /**
   * Parameters run in alphabetical order, which the concrete constructor must follow when casting
   * its bindings array.
   */
  protected FragmentItemDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ItemDetailDescriptionBinding itemDetailDescription,
      ItemDetailImagesBinding itemDetailImages,
      ItemDetailSpecBinding itemDetailSpec,
      ItemDetailTitleBinding itemDetailTitle,
      NestedScrollView scrollView,
      EAPSwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemDetailDescription = itemDetailDescription;
    this.itemDetailImages = itemDetailImages;
    this.itemDetailSpec = itemDetailSpec;
    this.itemDetailTitle = itemDetailTitle;
    this.scrollView = scrollView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  /**
   * Abstract, so the concrete binding decides how an item, or null, is stored and pushed to the
   * included bindings.
   */
  public abstract void setItem(@Nullable ItemDetail item);

  @Nullable
  public ItemDetail getItem() {
    return mItem;
  }

  @NonNull
  public static FragmentItemDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root supplies layout parameters and becomes the parent only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentItemDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The fixed layout id is what the returned binding describes.
    return ViewDataBinding.<FragmentItemDetailBinding>inflateInternal(inflater, R.layout.fragment_item_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentItemDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentItemDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and no attach: the caller adds the returned root to a hierarchy.
    return ViewDataBinding.<FragmentItemDetailBinding>inflateInternal(inflater, R.layout.fragment_item_detail, null, false, component);
  }

  public static FragmentItemDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentItemDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of an inflated fragment_item_detail layout.
    return (FragmentItemDetailBinding)bind(component, view, R.layout.fragment_item_detail);
  }
}
