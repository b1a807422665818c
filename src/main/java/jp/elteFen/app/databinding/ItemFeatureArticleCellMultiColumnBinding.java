/*
 * Declares the typed binding for item_feature_article_cell_multi_column. It holds one bindable
 * Feature.Article and exposes four views: a ConstraintLayout content area, a background View, an
 * AspectRatioImageView for the main image and a CustomFontTextView title. It also offers static
 * factories that inflate the layout or attach to an existing view. setArticle is abstract, so the
 * concrete subclass decides how the article reaches these views, while getArticle only returns
 * what was last stored.
 */
package jp.elteFen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.elteFen.app.R;
import jp.elteFen.core.toolkit.view.AspectRatioImageView;
import jp.elteFen.core.toolkit.view.CustomFontTextView;
import jp.elteFen.datamodel.Feature;

public abstract class ItemFeatureArticleCellMultiColumnBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final View contentItemBackground;

  /**
   * Typed as AspectRatioImageView, so callers can use that class's own methods without a cast.
   */
  @NonNull
  public final AspectRatioImageView mainImage;

  @NonNull
  public final CustomFontTextView title;

  @Bindable
  protected Feature.Article mArticle;

  protected ItemFeatureArticleCellMultiColumnBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout content, View contentItemBackground,
      AspectRatioImageView mainImage, CustomFontTextView title) {
    // The superclass receives only the component, the root and the local field count, and the four
    // views are kept here as final fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.contentItemBackground = contentItemBackground;
    this.mainImage = mainImage;
    this.title = title;
  }

  public abstract void setArticle(@Nullable Feature.Article article);

  @Nullable
  public Feature.Article getArticle() {
    return mArticle;
  }

  @NonNull
  public static ItemFeatureArticleCellMultiColumnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFeatureArticleCellMultiColumnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    // inflateInternal returns a general ViewDataBinding for this layout id, and the cast narrows
    // it to this type.
    return (ItemFeatureArticleCellMultiColumnBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_feature_article_cell_multi_column, root, attachToRoot, _bindingComponent);
  }

  @NonNull
  public static ItemFeatureArticleCellMultiColumnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFeatureArticleCellMultiColumnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // The returned root has no parent; the caller is responsible for attaching it.
    return (ItemFeatureArticleCellMultiColumnBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_feature_article_cell_multi_column, null, false, _bindingComponent);
  }

  public static ItemFeatureArticleCellMultiColumnBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFeatureArticleCellMultiColumnBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    // Attaches to a view already inflated from item_feature_article_cell_multi_column and returns
    // the binding for that view.
    return (ItemFeatureArticleCellMultiColumnBinding)bind(_bindingComponent, view, R.layout.item_feature_article_cell_multi_column);
  }
}
