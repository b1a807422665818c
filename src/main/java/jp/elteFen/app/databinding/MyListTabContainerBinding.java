/*
 * Gives the my_list_tab_container layout a binding with direct references to a tab strip (tabs)
 * and a ViewPager inside the root LinearLayout. MyListTabContainerBindingImpl passes in both views
 * after mapping them by id. Nothing here links the tabs to the pager or sets pages, so a caller
 * must do both. The factories reach inflateInternal or ViewDataBinding.bind with the
 * my_list_tab_container id.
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
 * Wine college tabs over their web pages.
 */
public abstract class MyListTabContainerBinding extends ViewDataBinding {
  /**
   * Slot 1 of the mapped views.
   */
  @NonNull
  public final EAPTabLayout tabs;

  /**
   * Slot 2 of the mapped views.
   */
  @NonNull
  public final ViewPager viewPager;

  protected MyListTabContainerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EAPTabLayout tabs,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabs = tabs;
    this.viewPager = viewPager;
  }

  /**
   * Passing the parent lets it supply the root's layout parameters; the view is added to it only
   * when attachToRoot is true.
   */
  @NonNull
  public static MyListTabContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyListTabContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MyListTabContainerBinding>inflateInternal(inflater, R.layout.my_list_tab_container, root, attachToRoot, component);
  }

  @NonNull
  public static MyListTabContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyListTabContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The root comes back detached, so the caller must add it to a parent.
    return ViewDataBinding.<MyListTabContainerBinding>inflateInternal(inflater, R.layout.my_list_tab_container, null, false, component);
  }

  public static MyListTabContainerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MyListTabContainerBinding bind(@NonNull View view, @Nullable Object component) {
    return (MyListTabContainerBinding)bind(component, view, R.layout.my_list_tab_container);
  }
}
