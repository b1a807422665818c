/*
 * Declares the typed binding for the banner_cell layout, which exposes its BannersView, together
 * with the static factories that create or attach it. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.banner_cell, and each bind overload ends in
 * ViewDataBinding.bind. Overloads without a component fill in
 * DataBindingUtil.getDefaultComponent().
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
import jp.elteFen.app.ui.banner.BannersView;

/**
 * List header holding the banner carousel.
 */
public abstract class BannerCellBinding extends ViewDataBinding {
  @NonNull
  public final BannersView bannerView;

  protected BannerCellBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BannersView bannerView) {
    super(_bindingComponent, _root, _localFieldCount);
    // Set once, from the view the subclass found during mapping and passes in from its bindings
    // array.
    this.bannerView = bannerView;
  }

  @NonNull
  public static BannerCellBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot follows LayoutInflater: when true the new view is added to root, and when false
    // root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BannerCellBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BannerCellBinding>inflateInternal(inflater, R.layout.banner_cell, root, attachToRoot, component);
  }

  @NonNull
  public static BannerCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BannerCellBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the view comes back detached and without parent layout parameters.
    return ViewDataBinding.<BannerCellBinding>inflateInternal(inflater, R.layout.banner_cell, null, false, component);
  }

  public static BannerCellBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BannerCellBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for a view already inflated from banner_cell, then narrows it to this
    // type.
    return (BannerCellBinding)bind(component, view, R.layout.banner_cell);
  }
}
