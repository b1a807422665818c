/*
 * Declares typed handles for the fragment_item_category layout: a plain View, a RecyclerView, an
 * appcompat SearchView and a swipe refresh layout, plus the static factories. The inflate
 * overloads end in ViewDataBinding.inflateInternal with R.layout.fragment_item_category, the bind
 * overloads cast the base bind of a view that already exists, and those without a component
 * argument pass DataBindingUtil.getDefaultComponent(). No bindable variables are declared, so the
 * class only exposes views.
 */
package jp.elteFen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import jp.elteFen.app.R;
import jp.elteFen.core.ui.list.EAPSwipeRefreshLayout;

/**
 * Category list with a keyword search box and pull to refresh.
 */
public abstract class FragmentItemCategoryBinding extends ViewDataBinding {
  /**
   * Typed only as View, so callers get no widget-specific methods on it.
   */
  @NonNull
  public final View dummyView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final EAPSwipeRefreshLayout swipeRefreshLayout;

  /**
   * Parameters come in the same order as the fields, which the concrete constructor must follow
   * when it casts its bindings array.
   */
  protected FragmentItemCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View dummyView,
      RecyclerView recyclerView,
      SearchView searchView,
      EAPSwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dummyView = dummyView;
    this.recyclerView = recyclerView;
    this.searchView = searchView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @NonNull
  public static FragmentItemCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root supplies layout parameters and becomes the parent only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentItemCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id fixed here is what the returned binding describes.
    return ViewDataBinding.<FragmentItemCategoryBinding>inflateInternal(inflater, R.layout.fragment_item_category, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentItemCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentItemCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with a null parent and no attach, leaving placement of the root to the caller.
    return ViewDataBinding.<FragmentItemCategoryBinding>inflateInternal(inflater, R.layout.fragment_item_category, null, false, component);
  }

  /**
   * Wraps a view inflated earlier instead of inflating again.
   */
  public static FragmentItemCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentItemCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of an inflated fragment_item_category layout.
    return (FragmentItemCategoryBinding)bind(component, view, R.layout.fragment_item_category);
  }
}
