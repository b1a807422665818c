/*
 * Abstract binding for R.layout.activity_qr_reader. It holds the barcode view, its
 * ConstraintLayout container and the icon, all set once in the constructor, and offers static
 * inflate and bind entry points. The overloads without a component pass DataBindingUtil's default
 * component on to the overloads that take one explicitly.
 */
package jp.elteFen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.journeyapps.barcodescanner.DecoratedBarcodeView;

import jp.elteFen.app.R;

/**
 * QR code scanner: the camera preview with a close icon and a hint.
 */
public abstract class ActivityQrReaderBinding extends ViewDataBinding {
  @NonNull
  public final DecoratedBarcodeView barcodeView;

  @NonNull
  public final ConstraintLayout coordinatorLayout;

  @NonNull
  public final ImageView icon;

  /**
   * The subclass passes the views already cast, in this order, and the final fields never change
   * afterwards.
   */
  protected ActivityQrReaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DecoratedBarcodeView barcodeView,
      ConstraintLayout coordinatorLayout,
      ImageView icon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barcodeView = barcodeView;
    this.coordinatorLayout = coordinatorLayout;
    this.icon = icon;
  }

  /**
   * root supplies the layout params. With attachToRoot true, the inflated view is also added to
   * it.
   */
  @NonNull
  public static ActivityQrReaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityQrReaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityQrReaderBinding>inflateInternal(inflater, R.layout.activity_qr_reader, root, attachToRoot, component);
  }

  /**
   * With no parent, the layout_ attributes on the layout's root element are not applied.
   */
  @NonNull
  public static ActivityQrReaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityQrReaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityQrReaderBinding>inflateInternal(inflater, R.layout.activity_qr_reader, null, false, component);
  }

  /**
   * Binds a view that was already inflated from activity_qr_reader.
   */
  public static ActivityQrReaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityQrReaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast needs the view to come from activity_qr_reader.
    return (ActivityQrReaderBinding)bind(component, view, R.layout.activity_qr_reader);
  }
}
