/*
 * Defines the binding for the membership_point layout: four text views and one Membership
 * variable. setMembership is abstract; MembershipPointBindingImpl stores the value into
 * mMembership and schedules a rebind. getMembership just reads that field back, so it gives null
 * until a value is set. The factories reach inflateInternal or ViewDataBinding.bind with the
 * membership_point id.
 */
package jp.elteFen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.elteFen.app.R;
import jp.elteFen.core.toolkit.view.CustomFontTextView;
import jp.elteFen.datamodel.Membership;

/**
 * Point block of the members card screen: the point total, the rank message and the way to the history.
 */
public abstract class MembershipPointBinding extends ViewDataBinding {
  /**
   * The one view MembershipPointBindingImpl writes to, with the rank message of the bound
   * Membership; pointHistory, pointNumber and pointUnit are left to the layout or the caller.
   */
  @NonNull
  public final CustomFontTextView message;

  @NonNull
  public final CustomFontTextView pointHistory;

  @NonNull
  public final CustomFontTextView pointNumber;

  @NonNull
  public final CustomFontTextView pointUnit;

  /**
   * Set only through setMembership in the shown subclass, which also marks the binding dirty; it
   * is protected so executeBindings can read it.
   */
  @Bindable
  protected Membership mMembership;

  protected MembershipPointBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomFontTextView message,
      CustomFontTextView pointHistory,
      CustomFontTextView pointNumber,
      CustomFontTextView pointUnit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.message = message;
    this.pointHistory = pointHistory;
    this.pointNumber = pointNumber;
    this.pointUnit = pointUnit;
  }

  /**
   * Callers should use this rather than write mMembership, because the override also sets dirty
   * bit 0x1 and requests a rebind.
   */
  public abstract void setMembership(@Nullable Membership membership);

  @Nullable
  public Membership getMembership() {
    return mMembership;
  }

  @NonNull
  public static MembershipPointBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MembershipPointBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MembershipPointBinding>inflateInternal(inflater, R.layout.membership_point, root, attachToRoot, component);
  }

  @NonNull
  public static MembershipPointBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MembershipPointBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<MembershipPointBinding>inflateInternal(inflater, R.layout.membership_point, null, false, component);
  }

  public static MembershipPointBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MembershipPointBinding bind(@NonNull View view, @Nullable Object component) {
    return (MembershipPointBinding)bind(component, view, R.layout.membership_point);
  }
}
