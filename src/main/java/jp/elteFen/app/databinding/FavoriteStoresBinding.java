/*
 * Gives typed access to the favorite_stores layout: a swipe refresh container, a RecyclerView for
 * the list, and a progress bar. The three views are public final fields set once in the
 * constructor, so callers drive them directly. The layout binds no variables. Every inflate
 * overload resolves to inflateInternal with the favorite_stores id, and bind wraps a view that is
 * already inflated.
 */
package jp.elteFen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import jp.elteFen.app.R;
import jp.elteFen.core.ui.list.EAPSwipeRefreshLayout;

/**
 * Favourite store list with pull to refresh and a progress indicator.
 */
public abstract class FavoriteStoresBinding extends ViewDataBinding {
  /**
   * The loading indicator; showing or hiding it is up to the caller.
   */
  @NonNull
  public final ProgressBar progress;

  /**
   * The list view; callers attach its adapter and layout manager.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The pull to refresh container; callers register its refresh listener.
   */
  @NonNull
  public final EAPSwipeRefreshLayout swipeRefreshLayout;

  /**
   * The subclass passes these in the order progress, recycler, refresh layout, taken from its
   * mapped slots 3, 2 and 1.
   */
  protected FavoriteStoresBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progress,
      RecyclerView recyclerView,
      EAPSwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progress = progress;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @NonNull
  public static FavoriteStoresBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FavoriteStoresBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated FrameLayout is added to root; root may be null.
    return ViewDataBinding.<FavoriteStoresBinding>inflateInternal(inflater, R.layout.favorite_stores, root, attachToRoot, component);
  }

  @NonNull
  public static FavoriteStoresBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FavoriteStoresBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false give a detached view with no parent layout params.
    return ViewDataBinding.<FavoriteStoresBinding>inflateInternal(inflater, R.layout.favorite_stores, null, false, component);
  }

  public static FavoriteStoresBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FavoriteStoresBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of favorite_stores.
    return (FavoriteStoresBinding)bind(component, view, R.layout.favorite_stores);
  }
}
