/*
 * Holds typed references to the thirty views of the fragment_item_shopping layout. These include
 * several RecommendSectionView sections, the external-link blocks, banner views, three titled
 * lists with their headers and borders, a presale block, and the progress and swipe-refresh
 * wrappers. The inflate overloads create a new tree from this layout id and the bind overloads
 * wrap one that is already inflated. A concrete subclass resolves every view and passes it through
 * the protected constructor, which stores each in a final field.
 */
package jp.elteFen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import jp.elteFen.app.R;
import jp.elteFen.core.toolkit.view.AspectRatioImageView;
import jp.elteFen.core.ui.list.EAPSwipeRefreshLayout;
import jp.elteFen.item.ui.recommend.RecommendSectionView;
import jp.elteFen.item.ui.shopping.ShoppingBannersView;
import jp.elteFen.item.ui.shopping.ShoppingExternalLinksView;
import jp.elteFen.item.ui.shopping.ShoppingExternalLinksWithIconView;

public abstract class FragmentItemShoppingBinding extends ViewDataBinding {
  /**
   * Five fields share the RecommendSectionView type: bestSeller, recentlyCheck, recommend,
   * trending and wainSet. They can only be told apart by the position in which they are passed.
   */
  @NonNull
  public final RecommendSectionView bestSeller;

  @NonNull
  public final View externalLinkBorder;

  /**
   * Three fields share ShoppingExternalLinksView, while externalLinksCountry uses the separate
   * icon variant, ShoppingExternalLinksWithIconView.
   */
  @NonNull
  public final ShoppingExternalLinksView externalLinksColorType;

  @NonNull
  public final ShoppingExternalLinksWithIconView externalLinksCountry;

  @NonNull
  public final ShoppingExternalLinksView externalLinksEasySearch;

  @NonNull
  public final ShoppingExternalLinksView externalLinksWineInfo;

  @NonNull
  public final View featureBorder;

  @NonNull
  public final LinearLayout featureHeaderArea;

  @NonNull
  public final TextView featureReadMoreLabel;

  /**
   * featureRecyclerView, gourmetRecyclerView, producerRecyclerView and subBannersRecyclerView are
   * all RecyclerView. Swapping two of them in the constructor still compiles but wires the wrong
   * list.
   */
  @NonNull
  public final RecyclerView featureRecyclerView;

  @NonNull
  public final View gourmetBorder;

  @NonNull
  public final TextView gourmetHeaderLabel;

  @NonNull
  public final RecyclerView gourmetRecyclerView;

  @NonNull
  public final TextView headerLabel;

  @NonNull
  public final ImageView karteTopBanner;

  @NonNull
  public final LinearLayout presale;

  @NonNull
  public final AspectRatioImageView presaleImage;

  @NonNull
  public final LinearLayout producerHeaderArea;

  @NonNull
  public final TextView producerLabel;

  @NonNull
  public final TextView producerReadMoreLabel;

  @NonNull
  public final RecyclerView producerRecyclerView;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final FrameLayout progressLayout;

  @NonNull
  public final RecommendSectionView recentlyCheck;

  @NonNull
  public final RecommendSectionView recommend;

  @NonNull
  public final RecyclerView subBannersRecyclerView;

  @NonNull
  public final EAPSwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final ShoppingBannersView topBanners;

  @NonNull
  public final RecommendSectionView trending;

  @NonNull
  public final RecommendSectionView wainSet;

  /**
   * The parameters follow the fields in alphabetical order by name. Many of them share a type,
   * such as View, TextView, RecyclerView and RecommendSectionView, so a subclass must match each
   * argument to its name, because the compiler cannot catch a misplaced one. The _localFieldCount
   * value goes straight to ViewDataBinding.
   */
  protected FragmentItemShoppingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecommendSectionView bestSeller, View externalLinkBorder,
      ShoppingExternalLinksView externalLinksColorType,
      ShoppingExternalLinksWithIconView externalLinksCountry,
      ShoppingExternalLinksView externalLinksEasySearch,
      ShoppingExternalLinksView externalLinksWineInfo, View featureBorder,
      LinearLayout featureHeaderArea, TextView featureReadMoreLabel, RecyclerView featureRecyclerView,
      View gourmetBorder, TextView gourmetHeaderLabel, RecyclerView gourmetRecyclerView,
      TextView headerLabel, ImageView karteTopBanner, LinearLayout presale,
      AspectRatioImageView presaleImage, LinearLayout producerHeaderArea, TextView producerLabel,
      TextView producerReadMoreLabel, RecyclerView producerRecyclerView, ProgressBar progress,
      FrameLayout progressLayout, RecommendSectionView recentlyCheck,
      RecommendSectionView recommend, RecyclerView subBannersRecyclerView,
      EAPSwipeRefreshLayout swipeRefreshLayout, ShoppingBannersView topBanners,
      RecommendSectionView trending, RecommendSectionView wainSet) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bestSeller = bestSeller;
    this.externalLinkBorder = externalLinkBorder;
    this.externalLinksColorType = externalLinksColorType;
    this.externalLinksCountry = externalLinksCountry;
    this.externalLinksEasySearch = externalLinksEasySearch;
    this.externalLinksWineInfo = externalLinksWineInfo;
    this.featureBorder = featureBorder;
    this.featureHeaderArea = featureHeaderArea;
    this.featureReadMoreLabel = featureReadMoreLabel;
    this.featureRecyclerView = featureRecyclerView;
    this.gourmetBorder = gourmetBorder;
    this.gourmetHeaderLabel = gourmetHeaderLabel;
    this.gourmetRecyclerView = gourmetRecyclerView;
    this.headerLabel = headerLabel;
    this.karteTopBanner = karteTopBanner;
    this.presale = presale;
    this.presaleImage = presaleImage;
    this.producerHeaderArea = producerHeaderArea;
    this.producerLabel = producerLabel;
    this.producerReadMoreLabel = producerReadMoreLabel;
    this.producerRecyclerView = producerRecyclerView;
    this.progress = progress;
    this.progressLayout = progressLayout;
    this.recentlyCheck = recentlyCheck;
    this.recommend = recommend;
    this.subBannersRecyclerView = subBannersRecyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.topBanners = topBanners;
    this.trending = trending;
    this.wainSet = wainSet;
  }

  /**
   * When attachToRoot is false, root only provides layout parameters. A null root inflates the
   * tree without them.
   */
  @NonNull
  public static FragmentItemShoppingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component must be null or a DataBindingComponent, or ViewDataBinding throws
   * IllegalArgumentException.
   */
  @Deprecated
  @NonNull
  public static FragmentItemShoppingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentItemShoppingBinding>inflateInternal(inflater, R.layout.fragment_item_shopping, root, attachToRoot, component);
  }

  /**
   * Inflates detached with a null parent, so the caller adds the returned root to its container.
   */
  @NonNull
  public static FragmentItemShoppingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentItemShoppingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentItemShoppingBinding>inflateInternal(inflater, R.layout.fragment_item_shopping, null, false, component);
  }

  /**
   * The view must be the root of a fragment_item_shopping tree. A root already tagged with a
   * binding returns that binding instead of a new one.
   */
  public static FragmentItemShoppingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes DataBindingUtil produced a binding for fragment_item_shopping, which holds
   * because the same layout id is passed.
   */
  @Deprecated
  public static FragmentItemShoppingBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentItemShoppingBinding)bind(component, view, R.layout.fragment_item_shopping);
  }
}
