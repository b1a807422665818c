/*
 * Holds typed references to the views of the sougou_news_block_view layout: a header area with its
 * label, a RecyclerView, two ImageView banners, a read-more label and the containers around them.
 * It also holds a nested MembershipInformationBinding for an included layout. There are no binding
 * variables, so callers fill the list and set the views directly. Every inflate and bind factory
 * ends in ViewDataBinding with R.layout.sougou_news_block_view and returns the concrete subclass
 * made for that layout.
 */
package jp.elteFen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import jp.elteFen.app.R;

public abstract class SougouNewsBlockViewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout blockGroup;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final LinearLayout headerArea;

  @NonNull
  public final TextView headerLabel;

  /**
   * A binding object for an included layout rather than a single view; the included layout's views
   * are reached through its own fields.
   */
  @NonNull
  public final MembershipInformationBinding infoView;

  @NonNull
  public final ImageView karteBanner;

  @NonNull
  public final ImageView karteBannerBottom;

  @NonNull
  public final TextView readMoreLabel;

  /**
   * This binding attaches no adapter; the caller supplies the list's contents.
   */
  @NonNull
  public final RecyclerView recyclerview;

  /**
   * Stores the views the subclass located, each assigned once; _localFieldCount goes straight to
   * ViewDataBinding.
   */
  protected SougouNewsBlockViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout blockGroup, LinearLayout container, LinearLayout headerArea,
      TextView headerLabel, MembershipInformationBinding infoView, ImageView karteBanner,
      ImageView karteBannerBottom, TextView readMoreLabel, RecyclerView recyclerview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.blockGroup = blockGroup;
    this.container = container;
    this.headerArea = headerArea;
    this.headerLabel = headerLabel;
    this.infoView = infoView;
    this.karteBanner = karteBanner;
    this.karteBannerBottom = karteBannerBottom;
    this.readMoreLabel = readMoreLabel;
    this.recyclerview = recyclerview;
  }

  /**
   * attachToRoot follows LayoutInflater: true adds the inflated view to root.
   */
  @NonNull
  public static SougouNewsBlockViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SougouNewsBlockViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SougouNewsBlockViewBinding>inflateInternal(inflater, R.layout.sougou_news_block_view, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so no container layout params are applied.
   */
  @NonNull
  public static SougouNewsBlockViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SougouNewsBlockViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SougouNewsBlockViewBinding>inflateInternal(inflater, R.layout.sougou_news_block_view, null, false, component);
  }

  /**
   * The view must come from R.layout.sougou_news_block_view for the cast below to succeed.
   */
  @NonNull
  public static SougouNewsBlockViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SougouNewsBlockViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (SougouNewsBlockViewBinding)bind(component, view, R.layout.sougou_news_block_view);
  }
}
