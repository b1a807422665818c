/*
 * Gives typed access to a TabLayout and a ViewPager in fragment_ticket_container, with no bindable
 * variables. Each inflate overload ends in ViewDataBinding.inflateInternal with the layout id, and
 * the overloads without a component pass DataBindingUtil's default component. bind attaches to a
 * view already inflated from that layout and casts the result. Connecting the tabs to the pager,
 * and giving the pager its pages, is left to the caller.
 */
package jp.elteFen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import jp.elteFen.app.R;

/**
 * Wine note tabs over their web pages.
 */
public abstract class FragmentTicketContainerBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final ViewPager viewPager;

  /**
   * _localFieldCount is the number of observable fields a subclass tracks. Both views arrive
   * already cast and are fixed for the binding's life.
   */
  protected FragmentTicketContainerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tabs,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabs = tabs;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentTicketContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters and does not become the
    // parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTicketContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Marked @Deprecated, so new callers should prefer the overloads without a component.
    return ViewDataBinding.<FragmentTicketContainerBinding>inflateInternal(inflater, R.layout.fragment_ticket_container, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTicketContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTicketContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the returned root must be added to a container by the caller.
    return ViewDataBinding.<FragmentTicketContainerBinding>inflateInternal(inflater, R.layout.fragment_ticket_container, null, false, component);
  }

  public static FragmentTicketContainerBinding bind(@NonNull View view) {
    // The view should be the root of a layout inflated from fragment_ticket_container, since that
    // layout id drives the lookup and the cast.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTicketContainerBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentTicketContainerBinding)bind(component, view, R.layout.fragment_ticket_container);
  }
}
