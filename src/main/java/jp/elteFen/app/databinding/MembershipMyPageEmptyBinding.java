/*
 * Turns the membership_my_page_empty layout into a binding object, either by inflating it or by
 * wrapping a view already inflated from it. Each of the six factories ends in one of two library
 * calls, inflateInternal or ViewDataBinding.bind, with the layout id fixed and the binding
 * component defaulting to DataBindingUtil.getDefaultComponent(). The class itself holds no view
 * fields and no variables.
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

/**
 * Empty cell of the my page link list.
 */
public abstract class MembershipMyPageEmptyBinding extends ViewDataBinding {
  /**
   * Subclasses pass the number of observed fields here; MembershipMyPageEmptyBindingImpl passes 0.
   */
  protected MembershipMyPageEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static MembershipMyPageEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The parent supplies the root's layout parameters, and attachToRoot decides whether the view
    // is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MembershipMyPageEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MembershipMyPageEmptyBinding>inflateInternal(inflater, R.layout.membership_my_page_empty, root, attachToRoot, component);
  }

  @NonNull
  public static MembershipMyPageEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MembershipMyPageEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<MembershipMyPageEmptyBinding>inflateInternal(inflater, R.layout.membership_my_page_empty, null, false, component);
  }

  public static MembershipMyPageEmptyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MembershipMyPageEmptyBinding bind(@NonNull View view, @Nullable Object component) {
    return (MembershipMyPageEmptyBinding)bind(component, view, R.layout.membership_my_page_empty);
  }
}
