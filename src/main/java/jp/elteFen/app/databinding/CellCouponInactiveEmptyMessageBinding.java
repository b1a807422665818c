/*
 * Declares the typed binding for cell_coupon_inactive_empty_message, which exposes no views and
 * holds no variables, so the class has only a constructor and static factories. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with this layout id, and every bind overload
 * ends in ViewDataBinding.bind. When no component is supplied,
 * DataBindingUtil.getDefaultComponent() fills it in.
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
 * Empty cell of the used and expired coupon list.
 */
public abstract class CellCouponInactiveEmptyMessageBinding extends ViewDataBinding {
  protected CellCouponInactiveEmptyMessageBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // Passes the local field count straight through; the implementation supplies 0, having no
    // observable fields.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static CellCouponInactiveEmptyMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot follows LayoutInflater: true adds the new root to the parent, and false only
    // uses the parent's layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellCouponInactiveEmptyMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CellCouponInactiveEmptyMessageBinding>inflateInternal(inflater, R.layout.cell_coupon_inactive_empty_message, root, attachToRoot, component);
  }

  @NonNull
  public static CellCouponInactiveEmptyMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellCouponInactiveEmptyMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attachment, so the returned root is not yet in any view hierarchy.
    return ViewDataBinding.<CellCouponInactiveEmptyMessageBinding>inflateInternal(inflater, R.layout.cell_coupon_inactive_empty_message, null, false, component);
  }

  public static CellCouponInactiveEmptyMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellCouponInactiveEmptyMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from this layout; the library's binding is narrowed to this type.
    return (CellCouponInactiveEmptyMessageBinding)bind(component, view, R.layout.cell_coupon_inactive_empty_message);
  }
}
