/*
 * Declares the views and the News variable of the multi-column news cell layout, plus static entry
 * points that inflate that layout or attach to a view already inflated from it. Each inflate or
 * bind call ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.content_sougou_news_cell_multi_column and casts the result to this type. setNews is
 * left abstract, so the concrete subclass decides how a new News reaches the views.
 */
package jp.elteFen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.elteFen.app.R;
import jp.elteFen.core.toolkit.view.AspectRatioImageView;
import jp.elteFen.core.toolkit.view.CustomFontTextView;
import jp.elteFen.datamodel.News;

public abstract class ContentSougouNewsCellMultiColumnBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final Group contentItem;

  @NonNull
  public final View contentItemBackground;

  @NonNull
  public final CustomFontTextView description;

  @NonNull
  public final AspectRatioImageView mainImage;

  @NonNull
  public final ImageView mediaIcon;

  @NonNull
  public final ImageView shoppingCartIcon;

  @NonNull
  public final CustomFontTextView title;

  /**
   * Holds the News last stored by the subclass's setNews and is null before that; getNews returns
   * it unchanged.
   */
  @Bindable
  protected News mNews;

  /**
   * Each view reference arrives already looked up and cast by the subclass. _localFieldCount is
   * passed straight to ViewDataBinding, which uses it to size its tracking of observable fields.
   */
  protected ContentSougouNewsCellMultiColumnBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout content, Group contentItem,
      View contentItemBackground, CustomFontTextView description, AspectRatioImageView mainImage,
      ImageView mediaIcon, ImageView shoppingCartIcon, CustomFontTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.contentItem = contentItem;
    this.contentItemBackground = contentItemBackground;
    this.description = description;
    this.mainImage = mainImage;
    this.mediaIcon = mediaIcon;
    this.shoppingCartIcon = shoppingCartIcon;
    this.title = title;
  }

  public abstract void setNews(@Nullable News news);

  @Nullable
  public News getNews() {
    return mNews;
  }

  @NonNull
  public static ContentSougouNewsCellMultiColumnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component. With attachToRoot false, a non-null root only
    // provides layout params, as with LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentSougouNewsCellMultiColumnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable @Deprecated Object component) {
    return ViewDataBinding.<ContentSougouNewsCellMultiColumnBinding>inflateInternal(inflater, R.layout.content_sougou_news_cell_multi_column, root, attachToRoot, component);
  }

  @NonNull
  public static ContentSougouNewsCellMultiColumnBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and without attaching, so the caller must add the returned root
    // to a parent itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentSougouNewsCellMultiColumnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable @Deprecated Object component) {
    return ViewDataBinding.<ContentSougouNewsCellMultiColumnBinding>inflateInternal(inflater, R.layout.content_sougou_news_cell_multi_column, null, false, component);
  }

  @NonNull
  public static ContentSougouNewsCellMultiColumnBinding bind(@NonNull View view) {
    // view must be the root of an inflated content_sougou_news_cell_multi_column layout; the
    // result of the base bind is cast to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentSougouNewsCellMultiColumnBinding bind(@NonNull View view,
      @Nullable @Deprecated Object component) {
    return (ContentSougouNewsCellMultiColumnBinding)bind(component, view, R.layout.content_sougou_news_cell_multi_column);
  }
}
