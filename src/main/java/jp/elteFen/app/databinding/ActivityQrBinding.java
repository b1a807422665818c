/*
 * Abstract binding for R.layout.activity_qr. That layout names no views, so the binding holds no
 * view fields and only offers static inflate and bind entry points. The overloads without a
 * component supply DataBindingUtil's default component and delegate to the overloads that take
 * one.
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
 * Blank host shown while the QR or barcode scanner runs on top of it.
 */
public abstract class ActivityQrBinding extends ViewDataBinding {
  /**
   * Only forwards to ViewDataBinding, because there are no views to store.
   */
  protected ActivityQrBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * root supplies layout params. With attachToRoot true, the inflated view is also added to it.
   */
  @NonNull
  public static ActivityQrBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityQrBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityQrBinding>inflateInternal(inflater, R.layout.activity_qr, root, attachToRoot, component);
  }

  /**
   * With no parent and no attach, the layout_ attributes on the layout's root element are ignored.
   */
  @NonNull
  public static ActivityQrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityQrBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityQrBinding>inflateInternal(inflater, R.layout.activity_qr, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from activity_qr.
   */
  public static ActivityQrBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityQrBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this binding type, so the view must come from activity_qr.
    return (ActivityQrBinding)bind(component, view, R.layout.activity_qr);
  }
}
