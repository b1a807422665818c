/*
 * Exposes typed references to seven views of the content_news_cell layout: a card item, its
 * content layout, an aspect-ratio main image, media and shopping-cart icons, a corner view and a
 * title. It also holds one bindable News variable. Callers create the binding through the inflate
 * or bind factories and then call setNews. A concrete subclass implements setNews and stores the
 * value in mNews, and getNews returns what was last stored.
 */
package jp.elteFen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.elteFen.app.R;
import jp.elteFen.core.toolkit.view.AspectRatioImageView;
import jp.elteFen.core.toolkit.view.CustomFontTextView;
import jp.elteFen.datamodel.News;

public abstract class ContentNewsCellBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout content;

  @NonNull
  public final CardView contentItem;

  /**
   * The type is AspectRatioImageView rather than a plain ImageView, so callers get that class's
   * own API through this field.
   */
  @NonNull
  public final AspectRatioImageView mainImage;

  @NonNull
  public final ImageView mediaIcon;

  /**
   * Typed only as View, so callers that need anything beyond View must cast it themselves.
   */
  @NonNull
  public final View rightUpperCorner;

  @NonNull
  public final ImageView shoppingCartIcon;

  @NonNull
  public final CustomFontTextView title;

  @Bindable
  protected News mNews;

  /**
   * Views arrive already located by the subclass; their order must follow these parameters.
   */
  protected ContentNewsCellBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout content, CardView contentItem, AspectRatioImageView mainImage,
      ImageView mediaIcon, View rightUpperCorner, ImageView shoppingCartIcon,
      CustomFontTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.contentItem = contentItem;
    this.mainImage = mainImage;
    this.mediaIcon = mediaIcon;
    this.rightUpperCorner = rightUpperCorner;
    this.shoppingCartIcon = shoppingCartIcon;
    this.title = title;
  }

  /**
   * Left abstract so the concrete binding decides how storing a News marks the views for
   * rebinding.
   */
  public abstract void setNews(@Nullable News news);

  @Nullable
  public News getNews() {
    // Returns null until a News is set, and again after setNews(null).
    return mNews;
  }

  @NonNull
  public static ContentNewsCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; attachToRoot decides whether the inflated root is added
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentNewsCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ContentNewsCellBinding>inflateInternal(inflater, R.layout.content_news_cell, root, attachToRoot, component);
  }

  @NonNull
  public static ContentNewsCellBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must attach the returned root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentNewsCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ContentNewsCellBinding>inflateInternal(inflater, R.layout.content_news_cell, null, false, component);
  }

  public static ContentNewsCellBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContentNewsCellBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the layout id passed is content_news_cell, and this type is its
    // binding.
    return (ContentNewsCellBinding)bind(component, view, R.layout.content_news_cell);
  }
}
