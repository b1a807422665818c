/*
 * Holds the tab strip and the ViewPager of the fragment_content layout, and supplies the factories
 * that create or attach this binding. No variables are declared, and nothing here connects tabs to
 * viewPager: the type only exposes the two views. Each inflate overload resolves to
 * ViewDataBinding.inflateInternal and each bind overload to ViewDataBinding.bind. The shorter
 * forms pass in DataBindingUtil's default component.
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
 * News tab container: the server-configured tabs over their pages.
 */
public abstract class FragmentContentBinding extends ViewDataBinding {
  @NonNull
  public final EAPTabLayout tabs;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Views come in parameter order, tabs and then viewPager, so the concrete class must pass them
   * in that order.
   */
  protected FragmentContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EAPTabLayout tabs,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabs = tabs;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component. When attachToRoot is false, root only provides layout
    // parameters for the inflated view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentContentBinding>inflateInternal(inflater, R.layout.fragment_content, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must attach the returned root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentContentBinding>inflateInternal(inflater, R.layout.fragment_content, null, false, component);
  }

  public static FragmentContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentContentBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a view inflated from fragment_content, since the binding is looked up by that
    // layout id.
    return (FragmentContentBinding)bind(component, view, R.layout.fragment_content);
  }
}
