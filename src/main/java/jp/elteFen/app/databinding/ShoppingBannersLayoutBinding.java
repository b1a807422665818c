/*
 * Holds typed references to the banner carousel layout's LoopViewPager and
 * ShoppingBannerPageIndicatorView. It declares no binding variables, so callers work with both
 * views directly, e.g. setting the pager's adapter and syncing the indicator themselves. Every
 * inflate and bind factory ends in ViewDataBinding with R.layout.shopping_banners_layout, and
 * callers get the concrete subclass made for that layout.
 */
package jp.elteFen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.elteFen.app.R;
import jp.elteFen.core.toolkit.view.LoopViewPager;
import jp.elteFen.item.ui.shopping.ShoppingBannerPageIndicatorView;

public abstract class ShoppingBannersLayoutBinding extends ViewDataBinding {
  public final ShoppingBannerPageIndicatorView pageIndicator;

  public final LoopViewPager viewPager;

  /**
   * The indicator comes before the pager in the argument order.
   */
  protected ShoppingBannersLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShoppingBannerPageIndicatorView pageIndicator, LoopViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pageIndicator = pageIndicator;
    this.viewPager = viewPager;
  }

  /**
   * attachToRoot follows LayoutInflater: true adds the inflated view to root.
   */
  @NonNull
  public static ShoppingBannersLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShoppingBannersLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ShoppingBannersLayoutBinding>inflateInternal(inflater, R.layout.shopping_banners_layout, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so no container layout params are applied.
   */
  @NonNull
  public static ShoppingBannersLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShoppingBannersLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ShoppingBannersLayoutBinding>inflateInternal(inflater, R.layout.shopping_banners_layout, null, false, component);
  }

  /**
   * The view must come from R.layout.shopping_banners_layout for the cast below to succeed.
   */
  @NonNull
  public static ShoppingBannersLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShoppingBannersLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ShoppingBannersLayoutBinding)bind(component, view, R.layout.shopping_banners_layout);
  }
}
