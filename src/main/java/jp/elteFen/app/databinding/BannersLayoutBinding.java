/*
 * Declares the typed binding for banners_layout, exposing the looping view pager and the page
 * indicator as final fields set once at construction. The layout has no variables, so the class
 * adds only the inflate and bind factories. Each reaches ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.banners_layout, and the overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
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
import jp.elteFen.core.toolkit.view.LoopViewPager;
import jp.elteFen.core.toolkit.view.SimplePageIndicatorView;

/**
 * Banner carousel: a looping pager over its page indicator.
 */
public abstract class BannersLayoutBinding extends ViewDataBinding {
  @NonNull
  public final SimplePageIndicatorView pageIndicator;

  @NonNull
  public final LoopViewPager viewPager;

  /**
   * The parameters come indicator first, then pager, so the implementation passes its slot 2
   * before slot 1 to match.
   */
  protected BannersLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SimplePageIndicatorView pageIndicator,
      LoopViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pageIndicator = pageIndicator;
    this.viewPager = viewPager;
  }

  @NonNull
  public static BannersLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BannersLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BannersLayoutBinding>inflateInternal(inflater, R.layout.banners_layout, root, attachToRoot, component);
  }

  @NonNull
  public static BannersLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BannersLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The parent is null and attach is false, so the caller must add the returned root itself.
    return ViewDataBinding.<BannersLayoutBinding>inflateInternal(inflater, R.layout.banners_layout, null, false, component);
  }

  public static BannersLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BannersLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the library's result to this type for a view already inflated from banners_layout.
    return (BannersLayoutBinding)bind(component, view, R.layout.banners_layout);
  }
}
