/*
 * Holds a typed reference to the single AspectRatioImageView of the shopping banner item layout,
 * plus the Banner that the layout's image binding reads. Every inflate and bind factory ends in
 * ViewDataBinding with R.layout.shopping_banner_layout. setBanner is left to the concrete
 * subclass, which records the banner and requests a rebind.
 */
package jp.elteFen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.elteFen.app.R;
import jp.elteFen.core.toolkit.view.AspectRatioImageView;
import jp.elteFen.datamodel.Banner;

public abstract class ShoppingBannerLayoutBinding extends ViewDataBinding {
  public final AspectRatioImageView bannerImage;

  /**
   * Null until setBanner runs; with a null banner the image is loaded with a null URL.
   */
  @Bindable
  protected Banner mBanner;

  protected ShoppingBannerLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AspectRatioImageView bannerImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerImage = bannerImage;
  }

  /**
   * Replacing the banner only schedules the image load; the view changes on the next binding pass.
   */
  public abstract void setBanner(@Nullable Banner banner);

  @Nullable
  public Banner getBanner() {
    return mBanner;
  }

  /**
   * attachToRoot follows LayoutInflater: true adds the inflated view to root.
   */
  @NonNull
  public static ShoppingBannerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShoppingBannerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ShoppingBannerLayoutBinding>inflateInternal(inflater, R.layout.shopping_banner_layout, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so no container layout params are applied.
   */
  @NonNull
  public static ShoppingBannerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShoppingBannerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ShoppingBannerLayoutBinding>inflateInternal(inflater, R.layout.shopping_banner_layout, null, false, component);
  }

  /**
   * The view must come from R.layout.shopping_banner_layout for the cast below to succeed.
   */
  @NonNull
  public static ShoppingBannerLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShoppingBannerLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ShoppingBannerLayoutBinding)bind(component, view, R.layout.shopping_banner_layout);
  }
}
