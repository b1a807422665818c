/*
 * Exposes four views of the membership_information layout as typed fields: a header label, a
 * button, a recycler view and the LinearLayout container. It declares no data variables, so
 * nothing here fills the recycler view or sets any text; callers work through these fields. Every
 * inflate and bind overload ends in ViewDataBinding with R.layout.membership_information, the
 * short ones supplying DataBindingUtil's default component.
 */
package jp.elteFen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import jp.elteFen.app.R;

public abstract class MembershipInformationBinding extends ViewDataBinding {
  /**
   * Set once in the constructor; MembershipInformationBindingImpl supplies them from the inflated
   * layout's bindings array.
   */
  @NonNull
  public final TextView button;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView headerLabel;

  @NonNull
  public final RecyclerView recyclerView;

  protected MembershipInformationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView button, LinearLayout container, TextView headerLabel,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.container = container;
    this.headerLabel = headerLabel;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static MembershipInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static MembershipInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only lends layout parameters, as with LayoutInflater, and
    // the view is returned detached.
    return ViewDataBinding.<MembershipInformationBinding>inflateInternal(inflater, R.layout.membership_information, root, attachToRoot, component);
  }

  @NonNull
  public static MembershipInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static MembershipInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view is detached and carries no parent layout
    // parameters.
    return ViewDataBinding.<MembershipInformationBinding>inflateInternal(inflater, R.layout.membership_information, null, false, component);
  }

  @NonNull
  public static MembershipInformationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static MembershipInformationBinding bind(@NonNull View view, @Nullable Object component) {
    // Works on a view already inflated from membership_information; the layout id goes to
    // ViewDataBinding.bind and the result is cast to this type.
    return (MembershipInformationBinding)bind(component, view, R.layout.membership_information);
  }
}
