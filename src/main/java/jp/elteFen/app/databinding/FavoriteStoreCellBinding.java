/*
 * Declares the check icon, post name and shop name views of the favorite store cell and its
 * FavoriteStoreViewModel variable, with static helpers that inflate R.layout.favorite_store_cell
 * or attach to an existing view of it. The non-deprecated helpers supply
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads. Those overloads
 * call ViewDataBinding.inflateInternal or bind and cast the result, and setStore is left to a
 * concrete subclass.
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
import jp.elteFen.core.toolkit.view.CustomFontTextView;
import jp.elteFen.store.domain.model.FavoriteStoreViewModel;

public abstract class FavoriteStoreCellBinding extends ViewDataBinding {
  @NonNull
  public final ImageView check;

  @NonNull
  public final CustomFontTextView postName;

  @NonNull
  public final CustomFontTextView shopName;

  /**
   * getStore returns this field; it is null until a subclass assigns it.
   */
  @Bindable
  protected FavoriteStoreViewModel mStore;

  /**
   * _localFieldCount is passed straight to ViewDataBinding, and all three views must already be
   * cast by the caller.
   */
  protected FavoriteStoreCellBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView check, CustomFontTextView postName, CustomFontTextView shopName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.check = check;
    this.postName = postName;
    this.shopName = shopName;
  }

  public abstract void setStore(@Nullable FavoriteStoreViewModel store);

  @Nullable
  public FavoriteStoreViewModel getStore() {
    return mStore;
  }

  @NonNull
  public static FavoriteStoreCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot false, root only provides layout params, as with
    // LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FavoriteStoreCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable @Deprecated Object component) {
    return ViewDataBinding.<FavoriteStoreCellBinding>inflateInternal(inflater, R.layout.favorite_store_cell, root, attachToRoot, component);
  }

  @NonNull
  public static FavoriteStoreCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FavoriteStoreCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable @Deprecated Object component) {
    return ViewDataBinding.<FavoriteStoreCellBinding>inflateInternal(inflater, R.layout.favorite_store_cell, null, false, component);
  }

  @NonNull
  public static FavoriteStoreCellBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FavoriteStoreCellBinding bind(@NonNull View view,
      @Nullable @Deprecated Object component) {
    // view must be the root of an inflated favorite_store_cell layout; the result of the base bind
    // is cast to this type.
    return (FavoriteStoreCellBinding)bind(component, view, R.layout.favorite_store_cell);
  }
}
