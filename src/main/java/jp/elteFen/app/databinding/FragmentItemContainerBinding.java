/*
 * Declares typed handles for the fragment_item_container layout, a tab layout and a ViewPager,
 * plus the static factories that produce them. Inflate overloads end in
 * ViewDataBinding.inflateInternal with R.layout.fragment_item_container, bind overloads cast the
 * base bind of an existing view, and the forms without a component argument pass
 * DataBindingUtil.getDefaultComponent(). It has no bindable variables and only exposes the two
 * views.
 */
package jp.elteFen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import jp.elteFen.app.R;
import jp.elteFen.core.toolkit.view.EAPTabLayout;

/**
 * Item tabs (recommend, features, categories) over their pages.
 */
public abstract class FragmentItemContainerBinding extends ViewDataBinding {
  @NonNull
  public final EAPTabLayout tabs;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Stores views found in the inflated tree; tabs comes before viewPager, which the concrete
   * constructor must match.
   */
  protected FragmentItemContainerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EAPTabLayout tabs,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabs = tabs;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentItemContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root supplies layout parameters and becomes the parent only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentItemContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The fixed layout id ties this factory to fragment_item_container.
    return ViewDataBinding.<FragmentItemContainerBinding>inflateInternal(inflater, R.layout.fragment_item_container, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentItemContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentItemContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attach, so the caller must place the returned root view.
    return ViewDataBinding.<FragmentItemContainerBinding>inflateInternal(inflater, R.layout.fragment_item_container, null, false, component);
  }

  /**
   * Wraps a view inflated earlier instead of inflating again.
   */
  public static FragmentItemContainerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentItemContainerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of an inflated fragment_item_container layout.
    return (FragmentItemContainerBinding)bind(component, view, R.layout.fragment_item_container);
  }
}
