/*
 * Exposes the four views of the general news layout: the swipe refresh container, the main column,
 * the banner view and a progress overlay. No variables are declared, so the binding only hands
 * these views to callers. Callers obtain it through the inflate and bind factories. Each factory
 * resolves to fragment_content_sougou through ViewDataBinding, and the shorter forms use
 * DataBindingUtil's default component.
 */
package jp.elteFen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.elteFen.app.R;
import jp.elteFen.app.ui.banner.BannersView;
import jp.elteFen.core.ui.list.EAPSwipeRefreshLayout;

/**
 * General news tab: the banner carousel and the news blocks in one scrolling column.
 */
public abstract class FragmentContentSougouBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final BannersView nativeBanner;

  @NonNull
  public final FrameLayout progressLayout;

  @NonNull
  public final EAPSwipeRefreshLayout swipeRefreshLayout;

  /**
   * Parameters come in alphabetical order of the field names, not in layout order. The concrete
   * class maps its array slots onto them accordingly.
   */
  protected FragmentContentSougouBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout mainLayout,
      BannersView nativeBanner,
      FrameLayout progressLayout,
      EAPSwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainLayout = mainLayout;
    this.nativeBanner = nativeBanner;
    this.progressLayout = progressLayout;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @NonNull
  public static FragmentContentSougouBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component. attachToRoot decides whether the inflated view is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentContentSougouBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentContentSougouBinding>inflateInternal(inflater, R.layout.fragment_content_sougou, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentContentSougouBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned root needs to be attached by the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentContentSougouBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes null and false directly to inflateInternal, so the result is never attached to a
    // parent.
    return ViewDataBinding.<FragmentContentSougouBinding>inflateInternal(inflater, R.layout.fragment_content_sougou, null, false, component);
  }

  public static FragmentContentSougouBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentContentSougouBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_content_sougou.
    return (FragmentContentSougouBinding)bind(component, view, R.layout.fragment_content_sougou);
  }
}
