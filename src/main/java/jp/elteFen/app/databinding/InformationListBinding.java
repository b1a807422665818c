/*
 * Exposes the information_list layout's frame container, swipe-refresh wrapper and RecyclerView as
 * final fields, with factories that inflate the layout or bind an existing root view of it. The
 * overloads without a component pass DataBindingUtil.getDefaultComponent() to the deprecated
 * overloads that take one. No data variable is declared, so callers work with the view references
 * directly.
 */
package jp.elteFen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import jp.elteFen.app.R;
import jp.elteFen.core.ui.list.EAPSwipeRefreshLayout;

@SuppressWarnings("unchecked")
public abstract class InformationListBinding extends ViewDataBinding {

  @NonNull
  public final FrameLayout container;
  @NonNull
  public final RecyclerView listView;
  @NonNull
  public final EAPSwipeRefreshLayout refreshingView;

  /**
   * The subclass must pass the views in this order: container, listView, refreshingView. Each is
   * stored once in a final field.
   */
  protected InformationListBinding(Object _bindingComponent, View _root, int _localFieldCount
    , FrameLayout container, RecyclerView listView, EAPSwipeRefreshLayout refreshingView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.listView = listView;
    this.refreshingView = refreshingView;
  }

  @NonNull
  public static InformationListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params, and attachToRoot decides whether the inflated view is added to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static InformationListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates information_list by resource id and returns its binding, cast to
    // this type.
    return ViewDataBinding.<InformationListBinding>inflateInternal(inflater, R.layout.information_list, root, attachToRoot, component);
  }
  @NonNull
  public static InformationListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static InformationListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned root view itself.
    return ViewDataBinding.<InformationListBinding>inflateInternal(inflater, R.layout.information_list, null, false, component);
  }
  @NonNull
  public static InformationListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static InformationListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an information_list layout.
    return (InformationListBinding)bind(component, view, R.layout.information_list);
  }
}
