/*
 * Exposes the button, coordinator layout, detail container and toolbar of the
 * activity_store_favorites layout as typed fields. Static factories either inflate that layout or
 * wrap a view already built from it. Each overload lacking a component fills in DataBindingUtil's
 * default component and forwards, so every path reaches inflateInternal or ViewDataBinding's bind
 * with R.layout.activity_store_favorites. A subclass hands the four views in through the protected
 * constructor, and they stay fixed afterwards.
 */
package jp.elteFen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.elteFen.app.R;
import jp.elteFen.core.toolkit.view.CustomFontTextView;

public abstract class ActivityStoreFavoritesBinding extends ViewDataBinding {
  /**
   * The button is typed as CustomFontTextView, so code using this field gets that class's API
   * without casting.
   */
  @NonNull
  public final CustomFontTextView button;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final FrameLayout storeDetailContainer;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Views are assigned unchecked in the order button, coordinatorLayout, storeDetailContainer,
   * toolbar, and a subclass must pass them that way.
   */
  protected ActivityStoreFavoritesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomFontTextView button, CoordinatorLayout coordinatorLayout,
      FrameLayout storeDetailContainer, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.coordinatorLayout = coordinatorLayout;
    this.storeDetailContainer = storeDetailContainer;
    this.toolbar = toolbar;
  }

  /**
   * With a non-null root and attachToRoot false, the inflater uses root only for layout params and
   * does not add the view to it.
   */
  @NonNull
  public static ActivityStoreFavoritesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStoreFavoritesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityStoreFavoritesBinding>inflateInternal(inflater, R.layout.activity_store_favorites, root, attachToRoot, component);
  }

  /**
   * Inflates without any parent, so attaching the returned root is left to the caller.
   */
  @NonNull
  public static ActivityStoreFavoritesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStoreFavoritesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityStoreFavoritesBinding>inflateInternal(inflater, R.layout.activity_store_favorites, null, false, component);
  }

  /**
   * Binds an existing view inflated from activity_store_favorites instead of creating a new one.
   */
  public static ActivityStoreFavoritesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStoreFavoritesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only because the lookup is keyed by R.layout.activity_store_favorites.
    return (ActivityStoreFavoritesBinding)bind(component, view, R.layout.activity_store_favorites);
  }
}
