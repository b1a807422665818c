/*
 * Holds typed references to four views of the fragment_item_recommend layout: the container, the
 * progress indicator with its frame, and the swipe-refresh wrapper. The inflate overloads create a
 * new tree and the bind overloads wrap an existing one. Both paths end in ViewDataBinding with
 * this layout id, and a subclass fills the fields through the protected constructor.
 */
package jp.elteFen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.elteFen.app.R;
import jp.elteFen.core.ui.list.EAPSwipeRefreshLayout;

public abstract class FragmentItemRecommendBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final FrameLayout progressLayout;

  @NonNull
  public final EAPSwipeRefreshLayout swipeRefreshLayout;

  /**
   * Each view arrives already cast by the subclass from its mapped slot. The final fields keep
   * these references for the binding's whole life.
   */
  protected FragmentItemRecommendBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout container, ProgressBar progress,
      FrameLayout progressLayout, EAPSwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.progress = progress;
    this.progressLayout = progressLayout;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  /**
   * When attachToRoot is false, the root only supplies layout parameters. When the root is null,
   * the inflated tree has none.
   */
  @NonNull
  public static FragmentItemRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component has to be null or a DataBindingComponent, or ViewDataBinding throws
   * IllegalArgumentException.
   */
  @Deprecated
  @NonNull
  public static FragmentItemRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentItemRecommendBinding>inflateInternal(inflater, R.layout.fragment_item_recommend, root, attachToRoot, component);
  }

  /**
   * The result is never attached to a parent, so the caller places the root view itself.
   */
  @NonNull
  public static FragmentItemRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentItemRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentItemRecommendBinding>inflateInternal(inflater, R.layout.fragment_item_recommend, null, false, component);
  }

  /**
   * The view must be the root of a fragment_item_recommend tree. A view already tagged with a
   * binding gets that same binding back.
   */
  public static FragmentItemRecommendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentItemRecommendBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentItemRecommendBinding)bind(component, view, R.layout.fragment_item_recommend);
  }
}
