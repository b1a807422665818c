/*
 * Exposes the sort spinner and total-count text of the article_header layout as typed fields.
 * Static factories either inflate that layout or wrap a view already inflated from it. Overloads
 * without a component fill in DataBindingUtil's default component and forward, so every path
 * reaches inflateInternal or ViewDataBinding's bind keyed by R.layout.article_header. A subclass
 * supplies both views through the protected constructor.
 */
package jp.elteFen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.elteFen.app.R;

public abstract class ArticleHeaderBinding extends ViewDataBinding {
  /**
   * A Spinner, so its choices come from whatever adapter a caller sets, and selection changes
   * reach a listener set on it.
   */
  @NonNull
  public final Spinner sort;

  /**
   * A plain TextView, so a caller writes the count into it as text.
   */
  @NonNull
  public final TextView totalCount;

  /**
   * The two views are assigned unchecked in the order sort, totalCount, and a subclass must pass
   * them in that order.
   */
  protected ArticleHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Spinner sort, TextView totalCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sort = sort;
    this.totalCount = totalCount;
  }

  /**
   * With a non-null root and attachToRoot false, root only lends layout params, which suits
   * inflating a list header.
   */
  @NonNull
  public static ArticleHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ArticleHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ArticleHeaderBinding>inflateInternal(inflater, R.layout.article_header, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller places the returned root.
   */
  @NonNull
  public static ArticleHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ArticleHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ArticleHeaderBinding>inflateInternal(inflater, R.layout.article_header, null, false, component);
  }

  /**
   * Wraps an existing view inflated from article_header, such as one a list recycles, without
   * inflating again.
   */
  public static ArticleHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ArticleHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the lookup being keyed by R.layout.article_header.
    return (ArticleHeaderBinding)bind(component, view, R.layout.article_header);
  }
}
