/*
 * Declares the typed binding for cell_coupon_active_empty_message, a layout with no exposed views
 * and no variables, so the class has only a constructor and static factories. The inflate
 * overloads reach ViewDataBinding.inflateInternal with this layout id, and the bind overloads
 * reach ViewDataBinding.bind. Overloads without a component argument pass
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

/**
 * Empty cell of the usable coupon list.
 */
public abstract class CellCouponActiveEmptyMessageBinding extends ViewDataBinding {
  protected CellCouponActiveEmptyMessageBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // The local field count is forwarded unchanged; the implementation passes 0 because it
    // observes nothing.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static CellCouponActiveEmptyMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the root is added to the given parent; with false the parent only
    // lends its layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellCouponActiveEmptyMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CellCouponActiveEmptyMessageBinding>inflateInternal(inflater, R.layout.cell_coupon_active_empty_message, root, attachToRoot, component);
  }

  @NonNull
  public static CellCouponActiveEmptyMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellCouponActiveEmptyMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Returns a detached view and leaves attaching it to the caller.
    return ViewDataBinding.<CellCouponActiveEmptyMessageBinding>inflateInternal(inflater, R.layout.cell_coupon_active_empty_message, null, false, component);
  }

  public static CellCouponActiveEmptyMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellCouponActiveEmptyMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from this layout and narrows the result to this type.
    return (CellCouponActiveEmptyMessageBinding)bind(component, view, R.layout.cell_coupon_active_empty_message);
  }
}
