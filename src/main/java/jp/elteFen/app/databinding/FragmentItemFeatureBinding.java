/*
 * Holds typed references to the views of the fragment_item_feature layout, including the nested
 * ArticleHeaderBinding for the included header, and offers the ways to obtain one. The inflate
 * overloads build a new view tree and the bind overloads wrap a tree that is already inflated. All
 * of them resolve through ViewDataBinding with the same layout id, and a concrete subclass
 * supplies the resolved views through the protected constructor.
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
import androidx.appcompat.widget.SearchView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import jp.elteFen.app.R;
import jp.elteFen.core.ui.list.EAPSwipeRefreshLayout;

public abstract class FragmentItemFeatureBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final View dummyView;

  @NonNull
  public final ArticleHeaderBinding headerArea;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final FrameLayout progressLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final EAPSwipeRefreshLayout swipeRefreshLayout;

  /**
   * Subclasses pass each view already cast from the mapped binding array. The fields are final, so
   * these references stay fixed for the life of the binding.
   */
  protected FragmentItemFeatureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, View dummyView, ArticleHeaderBinding headerArea,
      ProgressBar progress, FrameLayout progressLayout, RecyclerView recyclerView,
      SearchView searchView, EAPSwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.dummyView = dummyView;
    this.headerArea = headerArea;
    this.progress = progress;
    this.progressLayout = progressLayout;
    this.recyclerView = recyclerView;
    this.searchView = searchView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  /**
   * With attachToRoot false, the root only lends layout parameters to the new tree. A null root
   * gives a view with no parent parameters.
   */
  @NonNull
  public static FragmentItemFeatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component must be null or a DataBindingComponent, because ViewDataBinding rejects any
   * other object with an IllegalArgumentException.
   */
  @Deprecated
  @NonNull
  public static FragmentItemFeatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentItemFeatureBinding>inflateInternal(inflater, R.layout.fragment_item_feature, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and never attaches, so the caller must add the returned root view to a
   * container itself.
   */
  @NonNull
  public static FragmentItemFeatureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentItemFeatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentItemFeatureBinding>inflateInternal(inflater, R.layout.fragment_item_feature, null, false, component);
  }

  /**
   * The view must be the root of an inflated fragment_item_feature tree. DataBindingUtil returns
   * the binding already tagged on it, or creates one.
   */
  public static FragmentItemFeatureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentItemFeatureBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentItemFeatureBinding)bind(component, view, R.layout.fragment_item_feature);
  }
}
