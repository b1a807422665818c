/*
 * Describes the store detail layout. It exposes its nineteen views as final fields, holds the
 * bound store, and offers static factories that inflate store_detail or bind an existing root. The
 * implementing class passes every view into the constructor in a fixed order. setStore is left to
 * that class, while getStore returns whatever mStore holds.
 */
package jp.elteFen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.flexbox.FlexboxLayout;

import jp.elteFen.app.R;
import jp.elteFen.core.toolkit.view.CustomFontTextView;
import jp.elteFen.datamodel.Store;

public abstract class StoreDetailBinding extends ViewDataBinding {
  /**
   * Each view field is assigned once in the constructor and is non-null as annotated.
   */
  @NonNull
  public final CustomFontTextView businessHouesText;

  @NonNull
  public final CustomFontTextView eventLink;

  @NonNull
  public final CustomFontTextView eventLinkMark;

  @NonNull
  public final CustomFontTextView favoriteButton;

  @NonNull
  public final CustomFontTextView fax;

  /**
   * Typed as RelativeLayout, not as a pager, so calls that need ViewPager methods go through
   * viewPager further down.
   */
  @NonNull
  public final RelativeLayout imageViewPager;

  /**
   * A FlexboxLayout from the flexbox library, which wraps its children onto new lines when a row
   * runs out of width.
   */
  @NonNull
  public final FlexboxLayout labelLayout;

  /**
   * This class gives the list no adapter or layout manager, and a RecyclerView shows no items
   * without both.
   */
  @NonNull
  public final RecyclerView newsList;

  @NonNull
  public final CustomFontTextView phone;

  @NonNull
  public final CustomFontTextView postSubTitle;

  @NonNull
  public final CustomFontTextView redingTitle;

  @NonNull
  public final ImageView shopMapButton;

  @NonNull
  public final ImageView shopPhoneButton;

  /**
   * A NestedScrollView, so scrolling children such as the list can cooperate with its scrolling.
   */
  @NonNull
  public final NestedScrollView srollView;

  @NonNull
  public final CustomFontTextView storeFollowText;

  @NonNull
  public final CustomFontTextView storeRegularHolidayText;

  @NonNull
  public final LinearLayout tutorialPagerIndicator;

  /**
   * The ViewPager itself, which shows nothing until an adapter is set. This class sets none.
   */
  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final CustomFontTextView webUrl;

  /**
   * Null until a store is set. It is protected so the implementing class can write it and read it
   * when binding.
   */
  @Bindable
  protected Store mStore;

  /**
   * All nineteen views come in by position. Eleven of them share the CustomFontTextView type, so a
   * swapped argument among those compiles and silently points a field at the wrong view.
   */
  protected StoreDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomFontTextView businessHouesText, CustomFontTextView eventLink,
      CustomFontTextView eventLinkMark, CustomFontTextView favoriteButton,
      CustomFontTextView fax, RelativeLayout imageViewPager, FlexboxLayout labelLayout,
      RecyclerView newsList, CustomFontTextView phone, CustomFontTextView postSubTitle,
      CustomFontTextView redingTitle, ImageView shopMapButton, ImageView shopPhoneButton,
      NestedScrollView srollView, CustomFontTextView storeFollowText,
      CustomFontTextView storeRegularHolidayText, LinearLayout tutorialPagerIndicator,
      ViewPager viewPager, CustomFontTextView webUrl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.businessHouesText = businessHouesText;
    this.eventLink = eventLink;
    this.eventLinkMark = eventLinkMark;
    this.favoriteButton = favoriteButton;
    this.fax = fax;
    this.imageViewPager = imageViewPager;
    this.labelLayout = labelLayout;
    this.newsList = newsList;
    this.phone = phone;
    this.postSubTitle = postSubTitle;
    this.redingTitle = redingTitle;
    this.shopMapButton = shopMapButton;
    this.shopPhoneButton = shopPhoneButton;
    this.srollView = srollView;
    this.storeFollowText = storeFollowText;
    this.storeRegularHolidayText = storeRegularHolidayText;
    this.tutorialPagerIndicator = tutorialPagerIndicator;
    this.viewPager = viewPager;
    this.webUrl = webUrl;
  }

  /**
   * Left abstract, so the implementing class decides how the store reaches the views.
   */
  public abstract void setStore(@Nullable Store store);

  @Nullable
  public Store getStore() {
    // Returns the last store set, or null before any.
    return mStore;
  }

  @NonNull
  public static StoreDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which stays null unless one has been set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StoreDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<StoreDetailBinding>inflateInternal(inflater, R.layout.store_detail, root, attachToRoot, component);
  }

  @NonNull
  public static StoreDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StoreDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller adds the root to a container
    // itself.
    return ViewDataBinding.<StoreDetailBinding>inflateInternal(inflater, R.layout.store_detail, null, false, component);
  }

  @NonNull
  public static StoreDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StoreDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a store_detail layout for the cast to hold.
    return (StoreDetailBinding)bind(component, view, R.layout.store_detail);
  }
}
