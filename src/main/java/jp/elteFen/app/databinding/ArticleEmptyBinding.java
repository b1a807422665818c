/*
 * Binds the article_empty layout, whose binding exposes no child views, only the root held by the
 * base class. Static factories either inflate the layout or wrap a view already inflated from it.
 * Each overload without a component supplies DataBindingUtil's default component and forwards, so
 * every path ends in inflateInternal or ViewDataBinding's bind with R.layout.article_empty.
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

public abstract class ArticleEmptyBinding extends ViewDataBinding {
  /**
   * Takes no view arguments because the layout exposes no ids, so subclasses pass only the
   * component, root and field count.
   */
  protected ArticleEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * With a non-null root and attachToRoot false, root supplies layout params but does not receive
   * the view.
   */
  @NonNull
  public static ArticleEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ArticleEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ArticleEmptyBinding>inflateInternal(inflater, R.layout.article_empty, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the caller must attach the returned root, for example as an
   * adapter's empty view.
   */
  @NonNull
  public static ArticleEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ArticleEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ArticleEmptyBinding>inflateInternal(inflater, R.layout.article_empty, null, false, component);
  }

  /**
   * Wraps an already inflated article_empty view instead of inflating another.
   */
  public static ArticleEmptyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ArticleEmptyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is sound only because the binding is looked up by R.layout.article_empty.
    return (ArticleEmptyBinding)bind(component, view, R.layout.article_empty);
  }
}
