/*
 * Declares the binding type for the membership screen. It holds thirteen public final references,
 * set once in the constructor: ten are views and three are bindings for the point, mypage and
 * login layouts included in it. Static inflate and bind overloads create a binding for
 * R.layout.membership, and those without a component argument use
 * DataBindingUtil.getDefaultComponent(). All inflate paths go through inflateInternal. No
 * variables are declared here, so callers drive the screen through the exposed views and child
 * bindings.
 */
package jp.elteFen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.elteFen.app.R;
import jp.elteFen.app.ui.banner.BannersView;
import jp.elteFen.core.toolkit.view.CustomFontTextView;
import jp.elteFen.core.ui.list.EAPSwipeRefreshLayout;
import jp.elteFen.membership.ui.kotlin.customviews.MembershipCardEan13View;
import jp.elteFen.membership.ui.kotlin.customviews.MembershipCardQrView;

public abstract class MembershipBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout availableCouponNotification;

  @NonNull
  public final ImageView karteBannerImage;

  @NonNull
  public final ImageView karteBannerImage2;

  @NonNull
  public final BannersView membershipBanner;

  @NonNull
  public final FrameLayout membershipCard;

  @NonNull
  public final MembershipCardEan13View membershipCardEan13;

  @NonNull
  public final MembershipCardQrView membershipCardQr;

  /**
   * This is a child binding, not a view: its own views and variables are reached through it. The
   * implementing class forwards invalidation, the lifecycle owner and binding passes to it.
   */
  @NonNull
  public final MembershipLoginBinding membershipLogin;

  @NonNull
  public final MembershipMypageBinding membershipMypage;

  @NonNull
  public final MembershipPointBinding membershipPoint;

  @NonNull
  public final CustomFontTextView pointNumber;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final EAPSwipeRefreshLayout swipeRefreshLayout;

  /**
   * _localFieldCount sizes the base class's table of observed fields. The implementing class
   * passes 3, one per included binding.
   */
  protected MembershipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout availableCouponNotification, ImageView karteBannerImage,
      ImageView karteBannerImage2, BannersView membershipBanner, FrameLayout membershipCard,
      MembershipCardEan13View membershipCardEan13, MembershipCardQrView membershipCardQr,
      MembershipLoginBinding membershipLogin, MembershipMypageBinding membershipMypage,
      MembershipPointBinding membershipPoint, CustomFontTextView pointNumber,
      NestedScrollView scrollView, EAPSwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.availableCouponNotification = availableCouponNotification;
    this.karteBannerImage = karteBannerImage;
    this.karteBannerImage2 = karteBannerImage2;
    this.membershipBanner = membershipBanner;
    this.membershipCard = membershipCard;
    this.membershipCardEan13 = membershipCardEan13;
    this.membershipCardQr = membershipCardQr;
    this.membershipLogin = membershipLogin;
    this.membershipMypage = membershipMypage;
    this.membershipPoint = membershipPoint;
    this.pointNumber = pointNumber;
    this.scrollView = scrollView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @NonNull
  public static MembershipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true and a non-null root, the inflated layout is added to root. Otherwise
    // a non-null root only supplies layout params.
    return MembershipBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MembershipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MembershipBinding>inflateInternal(inflater, R.layout.membership, root, attachToRoot, component);
  }

  @NonNull
  public static MembershipBinding inflate(@NonNull LayoutInflater inflater) {
    return MembershipBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MembershipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MembershipBinding>inflateInternal(inflater, R.layout.membership, null, false, component);
  }

  public static MembershipBinding bind(@NonNull View view) {
    return MembershipBinding.bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MembershipBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from the membership layout, whose binding is this
    // type.
    return (MembershipBinding)bind(component, view, R.layout.membership);
  }
}
