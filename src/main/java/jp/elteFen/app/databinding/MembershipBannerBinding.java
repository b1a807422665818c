/*
 * Declares the binding type for the membership banner layout, exposing its one image view and
 * static helpers that create a binding. Each inflate overload ends in inflateInternal with
 * R.layout.membership_banner, and each bind overload ends in the base class's bind for that
 * layout. Overloads without a component argument pass DataBindingUtil.getDefaultComponent().
 */
package jp.elteFen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.elteFen.app.R;

public abstract class MembershipBannerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bannerImage;

  protected MembershipBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bannerImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerImage = bannerImage;
  }

  @NonNull
  public static MembershipBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return MembershipBannerBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MembershipBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MembershipBannerBinding>inflateInternal(inflater, R.layout.membership_banner, root, attachToRoot, component);
  }

  @NonNull
  public static MembershipBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and attachToRoot false, so the inflated view is returned unattached and
    // takes no layout params from a parent.
    return MembershipBannerBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MembershipBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MembershipBannerBinding>inflateInternal(inflater, R.layout.membership_banner, null, false, component);
  }

  public static MembershipBannerBinding bind(@NonNull View view) {
    return MembershipBannerBinding.bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MembershipBannerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from membership_banner; bind is given that layout id
    // to find the matching binding.
    return (MembershipBannerBinding)bind(component, view, R.layout.membership_banner);
  }
}
