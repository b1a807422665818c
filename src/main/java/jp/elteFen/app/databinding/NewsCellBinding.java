/*
 * Gives each news_cell row a binding that holds the day and newsTitle text views and the newsImage
 * view, plus one News value. setNews is abstract, and getNews only returns mNews, so an
 * implementation has to store the value in that field for getNews to see it. The factories reach
 * inflateInternal or ViewDataBinding.bind with the news_cell id, using the default component when
 * none is given.
 */
package jp.elteFen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.elteFen.app.R;
import jp.elteFen.core.toolkit.view.CustomFontTextView;
import jp.elteFen.datamodel.News;

/**
 * One row of a store's news list: date, title and an image mark.
 */
public abstract class NewsCellBinding extends ViewDataBinding {
  @NonNull
  public final CustomFontTextView day;

  @NonNull
  public final ImageView newsImage;

  @NonNull
  public final CustomFontTextView newsTitle;

  /**
   * Protected so the implementing subclass can write it and read it while binding; it stays null
   * until set.
   */
  @Bindable
  protected News mNews;

  protected NewsCellBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomFontTextView day,
      ImageView newsImage,
      CustomFontTextView newsTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.day = day;
    this.newsImage = newsImage;
    this.newsTitle = newsTitle;
  }

  /**
   * Marked nullable, so an implementation has to accept a missing News.
   */
  public abstract void setNews(@Nullable News news);

  @Nullable
  public News getNews() {
    return mNews;
  }

  @NonNull
  public static NewsCellBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewsCellBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NewsCellBinding>inflateInternal(inflater, R.layout.news_cell, root, attachToRoot, component);
  }

  @NonNull
  public static NewsCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewsCellBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The root comes back with no parent; adding it to one is the caller's job.
    return ViewDataBinding.<NewsCellBinding>inflateInternal(inflater, R.layout.news_cell, null, false, component);
  }

  public static NewsCellBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewsCellBinding bind(@NonNull View view, @Nullable Object component) {
    return (NewsCellBinding)bind(component, view, R.layout.news_cell);
  }
}
