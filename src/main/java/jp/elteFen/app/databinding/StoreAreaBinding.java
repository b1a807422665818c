/*
 * Gives typed access to the store area layout's root container, list and swipe-refresh view. It
 * also offers static factories that either inflate that layout or bind an already inflated root.
 * Every factory ends in the library's inflateInternal or bind with the store_area layout id, and
 * the result is returned as this type.
 */
package jp.elteFen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import jp.elteFen.app.R;
import jp.elteFen.core.ui.list.EAPSwipeRefreshLayout;

public abstract class StoreAreaBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final EAPSwipeRefreshLayout swipeRefreshLayout;

  /**
   * Views arrive by position from the implementing class and are stored once, so the final fields
   * can't be pointed at other views later.
   */
  protected StoreAreaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, RecyclerView recyclerView, EAPSwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @NonNull
  public static StoreAreaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the app-wide default component, which stays null unless one has been set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StoreAreaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<StoreAreaBinding>inflateInternal(inflater, R.layout.store_area, root, attachToRoot, component);
  }

  @NonNull
  public static StoreAreaBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout parameters aren't resolved against a container and nothing
    // is attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StoreAreaBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<StoreAreaBinding>inflateInternal(inflater, R.layout.store_area, null, false, component);
  }

  @NonNull
  public static StoreAreaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StoreAreaBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a store_area layout, and the cast assumes the returned binding
    // is of this type.
    return (StoreAreaBinding)bind(component, view, R.layout.store_area);
  }
}
