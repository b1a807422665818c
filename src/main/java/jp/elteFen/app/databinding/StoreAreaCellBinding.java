/*
 * Describes the store area cell layout. It holds the prefecture shown by the cell and offers
 * static factories that inflate store_area_cell or bind an existing root. The implementing class
 * supplies setStorePrefecture, while getStorePrefecture only reads the stored value back.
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
import jp.elteFen.datamodel.StorePrefecture;

public abstract class StoreAreaCellBinding extends ViewDataBinding {
  /**
   * Written by the implementing class's setter. It is null until a prefecture is set and may be
   * set back to null.
   */
  @Bindable
  protected StorePrefecture mStorePrefecture;

  /**
   * No views are exposed here, so the implementing class keeps its own references to the cell's
   * views.
   */
  protected StoreAreaCellBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setStorePrefecture(@Nullable StorePrefecture storePrefecture);

  @Nullable
  public StorePrefecture getStorePrefecture() {
    return mStorePrefecture;
  }

  @NonNull
  public static StoreAreaCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component, which stays null unless one has been set through
    // DataBindingUtil. The deprecated overloads take an explicit one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StoreAreaCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<StoreAreaCellBinding>inflateInternal(inflater, R.layout.store_area_cell, root, attachToRoot, component);
  }

  @NonNull
  public static StoreAreaCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StoreAreaCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false inflates the cell detached, so the caller decides where to
    // attach it.
    return ViewDataBinding.<StoreAreaCellBinding>inflateInternal(inflater, R.layout.store_area_cell, null, false, component);
  }

  @NonNull
  public static StoreAreaCellBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StoreAreaCellBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a store_area_cell layout for this cast to hold.
    return (StoreAreaCellBinding)bind(component, view, R.layout.store_area_cell);
  }
}
