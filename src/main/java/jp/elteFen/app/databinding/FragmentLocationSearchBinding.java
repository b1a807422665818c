/*
 * Gives typed access to the three views of fragment_location_search and holds the bindable page
 * item. Each inflate overload ends in ViewDataBinding.inflateInternal with that layout id, and the
 * overloads without a component pass DataBindingUtil's default component. bind attaches to a view
 * already inflated from the layout and casts the result. setPage is left abstract, so a subclass
 * decides how the page is stored and when views refresh.
 */
package jp.elteFen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.elteFen.app.R;
import jp.elteFen.core.toolkit.view.CustomFontTextView;
import jp.elteFen.walkthrough.kotlin.domain.model.PageImageItem;

/**
 * Walkthrough location page: the page's image and text before location is asked for.
 */
public abstract class FragmentLocationSearchBinding extends ViewDataBinding {
  @NonNull
  public final TextView appealText;

  @NonNull
  public final ImageView appealimage;

  @NonNull
  public final CustomFontTextView locationMessage;

  /**
   * Null until setPage runs. getPage only reads this field, so its value is whatever the
   * subclass's setPage last stored.
   */
  @Bindable
  protected PageImageItem mPage;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass tracks. The
   * views arrive already found and cast, and they stay fixed for the binding's life.
   */
  protected FragmentLocationSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView appealText,
      ImageView appealimage,
      CustomFontTextView locationMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appealText = appealText;
    this.appealimage = appealimage;
    this.locationMessage = locationMessage;
  }

  /**
   * Implementations are expected to store the page in mPage and schedule a rebind so the views
   * show it.
   */
  public abstract void setPage(@Nullable PageImageItem page);

  @Nullable
  public PageImageItem getPage() {
    return mPage;
  }

  @NonNull
  public static FragmentLocationSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses DataBindingUtil's default component. When attachToRoot is false, root only supplies
    // layout parameters and does not become the parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLocationSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Marked @Deprecated, so new callers should prefer the overloads without a component.
    return ViewDataBinding.<FragmentLocationSearchBinding>inflateInternal(inflater, R.layout.fragment_location_search, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLocationSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLocationSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null root with attachToRoot false, so the returned binding's root view has no
    // parent and no layout parameters from a container.
    return ViewDataBinding.<FragmentLocationSearchBinding>inflateInternal(inflater, R.layout.fragment_location_search, null, false, component);
  }

  public static FragmentLocationSearchBinding bind(@NonNull View view) {
    // The view should be the root of a layout inflated from fragment_location_search, since that
    // layout id is what the lookup uses.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLocationSearchBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentLocationSearchBinding)bind(component, view, R.layout.fragment_location_search);
  }
}
