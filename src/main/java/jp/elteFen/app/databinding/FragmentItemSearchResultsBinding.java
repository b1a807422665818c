/*
 * Holds typed references to the fragment_item_search_results views: the CoordinatorLayout root,
 * the total-count text, the list, its swipe-refresh wrapper and the empty-message block. The
 * inflate overloads build a new tree from this layout id and the bind overloads wrap an inflated
 * one. A subclass supplies the resolved views to the protected constructor.
 */
package jp.elteFen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import jp.elteFen.app.R;
import jp.elteFen.core.toolkit.view.CustomFontTextView;
import jp.elteFen.core.ui.list.EAPSwipeRefreshLayout;

public abstract class FragmentItemSearchResultsBinding extends ViewDataBinding {
  @NonNull
  public final CoordinatorLayout container;

  @NonNull
  public final LinearLayout emptyMessage;

  @NonNull
  public final CustomFontTextView numTotal;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final EAPSwipeRefreshLayout swipeRefreshLayout;

  /**
   * Each view is passed already cast. Container is the root of the tree itself rather than a
   * child.
   */
  protected FragmentItemSearchResultsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CoordinatorLayout container, LinearLayout emptyMessage,
      CustomFontTextView numTotal, RecyclerView recyclerView,
      EAPSwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.emptyMessage = emptyMessage;
    this.numTotal = numTotal;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  /**
   * When attachToRoot is false, root only contributes layout parameters. A null root leaves the
   * tree without them.
   */
  @NonNull
  public static FragmentItemSearchResultsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passing anything other than null or a DataBindingComponent as component makes ViewDataBinding
   * throw IllegalArgumentException.
   */
  @Deprecated
  @NonNull
  public static FragmentItemSearchResultsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentItemSearchResultsBinding>inflateInternal(inflater, R.layout.fragment_item_search_results, root, attachToRoot, component);
  }

  /**
   * The tree is inflated detached, so adding it to a parent is the caller's job.
   */
  @NonNull
  public static FragmentItemSearchResultsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentItemSearchResultsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentItemSearchResultsBinding>inflateInternal(inflater, R.layout.fragment_item_search_results, null, false, component);
  }

  /**
   * The view has to be the root of a fragment_item_search_results tree. If it is already tagged
   * with a binding, that binding is returned.
   */
  public static FragmentItemSearchResultsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentItemSearchResultsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentItemSearchResultsBinding)bind(component, view, R.layout.fragment_item_search_results);
  }
}
