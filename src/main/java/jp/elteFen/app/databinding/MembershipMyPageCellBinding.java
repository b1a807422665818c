/*
 * Exposes the icon image and a plain view of the membership_my_page_cell layout as typed fields
 * and holds the link item bound to that cell. setLinkItem is left to a subclass, which stores the
 * item in mLinkItem for getLinkItem to read back. Every inflate and bind overload ends in
 * ViewDataBinding with R.layout.membership_my_page_cell, the short ones supplying
 * DataBindingUtil's default component.
 */
package jp.elteFen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.elteFen.app.R;
import jp.elteFen.datamodel.Membership;

public abstract class MembershipMyPageCellBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final View view;

  /**
   * Null until a subclass stores an item through setLinkItem; getLinkItem returns it unchanged.
   */
  @Bindable
  protected Membership.LinkItem mLinkItem;

  /**
   * _localFieldCount is forwarded to ViewDataBinding as the number of observed fields.
   */
  protected MembershipMyPageCellBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView iconImage, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconImage = iconImage;
    this.view = view;
  }

  public abstract void setLinkItem(@Nullable Membership.LinkItem linkItem);

  @Nullable
  public Membership.LinkItem getLinkItem() {
    return mLinkItem;
  }

  @NonNull
  public static MembershipMyPageCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static MembershipMyPageCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout parameters, as in LayoutInflater, and the
    // cell is returned detached.
    return ViewDataBinding.<MembershipMyPageCellBinding>inflateInternal(inflater, R.layout.membership_my_page_cell, root, attachToRoot, component);
  }

  @NonNull
  public static MembershipMyPageCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static MembershipMyPageCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the cell root is detached and has no parent layout parameters.
    return ViewDataBinding.<MembershipMyPageCellBinding>inflateInternal(inflater, R.layout.membership_my_page_cell, null, false, component);
  }

  @NonNull
  public static MembershipMyPageCellBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static MembershipMyPageCellBinding bind(@NonNull View view, @Nullable Object component) {
    // For a view already inflated from membership_my_page_cell; the layout id goes to
    // ViewDataBinding.bind and the result is cast to this type.
    return (MembershipMyPageCellBinding)bind(component, view, R.layout.membership_my_page_cell);
  }
}
