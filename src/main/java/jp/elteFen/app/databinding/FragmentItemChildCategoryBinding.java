/*
 * Declares the typed handle for the fragment_item_child_category layout, a single RecyclerView,
 * plus the static factories. Inflate overloads end in ViewDataBinding.inflateInternal with
 * R.layout.fragment_item_child_category, bind overloads cast the base bind of an existing view,
 * and the forms without a component argument pass DataBindingUtil.getDefaultComponent(). There are
 * no bindable variables, so the binding only exposes the list view.
 */
package jp.elteFen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import jp.elteFen.app.R;

/**
 * Child category list.
 */
public abstract class FragmentItemChildCategoryBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Receives the RecyclerView already found in the inflated tree along with the subclass's local
   * field count.
   */
  protected FragmentItemChildCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FragmentItemChildCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root supplies layout parameters and becomes the parent only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentItemChildCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The fixed layout id binds this factory to fragment_item_child_category.
    return ViewDataBinding.<FragmentItemChildCategoryBinding>inflateInternal(inflater, R.layout.fragment_item_child_category, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentItemChildCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentItemChildCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false for attach, so the caller adds the returned root to a
    // hierarchy.
    return ViewDataBinding.<FragmentItemChildCategoryBinding>inflateInternal(inflater, R.layout.fragment_item_child_category, null, false, component);
  }

  /**
   * Binds a view inflated earlier rather than inflating a new one.
   */
  public static FragmentItemChildCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentItemChildCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of an inflated fragment_item_child_category layout.
    return (FragmentItemChildCategoryBinding)bind(component, view, R.layout.fragment_item_child_category);
  }
}
