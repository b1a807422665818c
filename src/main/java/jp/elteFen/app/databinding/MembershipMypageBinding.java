/*
 * Gives the membership_mypage layout a binding with two fixed view references: container, the root
 * LinearLayout, and recyclerView. MembershipMypageBindingImpl resolves both views and hands them
 * to the constructor, and the fields are final after that. Nothing here sets an adapter, so
 * filling the list stays with the caller. Every factory goes through inflateInternal or
 * ViewDataBinding.bind with the membership_mypage id.
 */
package jp.elteFen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import jp.elteFen.app.R;

/**
 * My page block of the members card screen: the member's link menu.
 */
public abstract class MembershipMypageBinding extends ViewDataBinding {
  /**
   * Index 0 of the mapped views, so it is the same view as the layout root.
   */
  @NonNull
  public final LinearLayout container;

  /**
   * Index 1, found through its id.
   */
  @NonNull
  public final RecyclerView recyclerView;

  protected MembershipMypageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static MembershipMypageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MembershipMypageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MembershipMypageBinding>inflateInternal(inflater, R.layout.membership_mypage, root, attachToRoot, component);
  }

  @NonNull
  public static MembershipMypageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MembershipMypageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root to a view
    // hierarchy itself.
    return ViewDataBinding.<MembershipMypageBinding>inflateInternal(inflater, R.layout.membership_mypage, null, false, component);
  }

  public static MembershipMypageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MembershipMypageBinding bind(@NonNull View view, @Nullable Object component) {
    return (MembershipMypageBinding)bind(component, view, R.layout.membership_mypage);
  }
}
