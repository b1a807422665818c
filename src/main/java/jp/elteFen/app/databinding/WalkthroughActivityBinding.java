/*
 * Holds the walkthrough screen's four views and builds the binding from the walkthrough_activity
 * layout. Every inflate overload ends in inflateInternal with that layout id. The bind overloads
 * attach to a view that is already inflated. The shorter overloads supply DataBindingUtil's
 * default component. The constructor only stores the views it is given, so a subclass decides
 * which view goes to which field.
 */
package jp.elteFen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.elteFen.app.R;
import jp.elteFen.core.toolkit.view.SimplePageIndicatorView;
import jp.elteFen.walkthrough.kotlin.ui.view.WalkThroughViewPager;

/**
 * Walkthrough: the page pager, its indicator and the next button, with a progress overlay.
 */
public abstract class WalkthroughActivityBinding extends ViewDataBinding {
  @NonNull
  public final WalkThroughViewPager container;

  @NonNull
  public final Button nextButton;

  @NonNull
  public final SimplePageIndicatorView pagerIndicator;

  @NonNull
  public final FrameLayout progressLayout;

  /**
   * Views must come in the order container, nextButton, pagerIndicator, progressLayout, because
   * each is assigned to its field by position.
   */
  protected WalkthroughActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WalkThroughViewPager container,
      Button nextButton,
      SimplePageIndicatorView pagerIndicator,
      FrameLayout progressLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.nextButton = nextButton;
    this.pagerIndicator = pagerIndicator;
    this.progressLayout = progressLayout;
  }

  @NonNull
  public static WalkthroughActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is typed Object and is passed on unchanged to inflateInternal.
   */
  @NonNull
  @Deprecated
  public static WalkthroughActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WalkthroughActivityBinding>inflateInternal(inflater, R.layout.walkthrough_activity, root, attachToRoot, component);
  }

  /**
   * With no parent, the view is inflated unattached (null root, attachToRoot false), so the caller
   * adds binding.getRoot() itself.
   */
  @NonNull
  public static WalkthroughActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WalkthroughActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<WalkthroughActivityBinding>inflateInternal(inflater, R.layout.walkthrough_activity, null, false, component);
  }

  /**
   * Returns the binding for a view already inflated from walkthrough_activity, with the result
   * cast to this type.
   */
  public static WalkthroughActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WalkthroughActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (WalkthroughActivityBinding)bind(component, view, R.layout.walkthrough_activity);
  }
}
