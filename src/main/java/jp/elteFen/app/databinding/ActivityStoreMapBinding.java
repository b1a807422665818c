/*
 * Exposes six views of the activity_store_map layout as typed fields: the app bar, coordinator
 * layout, icon, drawer, detail container and toolbar. Static factories either inflate that layout
 * or wrap a view already inflated from it. Overloads without a component insert DataBindingUtil's
 * default component and forward, so every path reaches inflateInternal or ViewDataBinding's bind
 * keyed by R.layout.activity_store_map. Unlike the other activity bindings in this package, the
 * drawer is exposed as a field, mainDrawer, which a subclass fills from the root of the tree.
 */
package jp.elteFen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.appbar.AppBarLayout;

import jp.elteFen.app.R;

public abstract class ActivityStoreMapBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final ImageView iconImage;

  /**
   * Holds the layout's root view, so opening or closing the drawer can go through this field.
   */
  @NonNull
  public final DrawerLayout mainDrawer;

  @NonNull
  public final FrameLayout storeDetailContainer;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The six views are stored unchecked in the order appBarLayout, coordinatorLayout, iconImage,
   * mainDrawer, storeDetailContainer, toolbar, and a subclass must pass them in that order.
   */
  protected ActivityStoreMapBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, CoordinatorLayout coordinatorLayout, ImageView iconImage,
      DrawerLayout mainDrawer, FrameLayout storeDetailContainer, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.coordinatorLayout = coordinatorLayout;
    this.iconImage = iconImage;
    this.mainDrawer = mainDrawer;
    this.storeDetailContainer = storeDetailContainer;
    this.toolbar = toolbar;
  }

  /**
   * A non-null root with attachToRoot false gives the new view root's layout params without adding
   * it.
   */
  @NonNull
  public static ActivityStoreMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStoreMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityStoreMapBinding>inflateInternal(inflater, R.layout.activity_store_map, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, leaving attachment of the returned root to the caller.
   */
  @NonNull
  public static ActivityStoreMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStoreMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityStoreMapBinding>inflateInternal(inflater, R.layout.activity_store_map, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_store_map rather than inflating a fresh tree.
   */
  public static ActivityStoreMapBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStoreMapBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the lookup using R.layout.activity_store_map.
    return (ActivityStoreMapBinding)bind(component, view, R.layout.activity_store_map);
  }
}
