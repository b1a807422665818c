/*
 * Declares the views of the maintenance dialog layout together with the Membership.Member it
 * shows, and creates bindings for R.layout.maintenance_dialog through inflate and bind. The
 * constructor stores the nine views it is passed. MaintenanceDialogBindingImpl supplies setMember
 * and decides which views the member affects: the barcode views and the number text. Views such as
 * message, titleTextView, border and frameLayout are exposed here but not written by that
 * subclass's bindings.
 */
package jp.elteFen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.elteFen.app.R;
import jp.elteFen.core.toolkit.view.CustomFontTextView;
import jp.elteFen.datamodel.Membership;

public abstract class MaintenanceDialogBinding extends ViewDataBinding {
  @NonNull
  public final View barcodeBorder;

  @NonNull
  public final ImageView barcodeImage;

  @NonNull
  public final CustomFontTextView barcodeMessage;

  @NonNull
  public final View border;

  @NonNull
  public final ConstraintLayout dialogLayout;

  @NonNull
  public final View frameLayout;

  @NonNull
  public final CustomFontTextView message;

  @NonNull
  public final CustomFontTextView number;

  @NonNull
  public final CustomFontTextView titleTextView;

  /**
   * The last member given to setMember; when it is null, the concrete binding makes the barcode
   * views and number invisible.
   */
  @Bindable
  protected Membership.Member mMember;

  /**
   * The parameter order must match the casts in MaintenanceDialogBindingImpl's constructor, which
   * follow the field names rather than the slot indexes.
   */
  protected MaintenanceDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View barcodeBorder, ImageView barcodeImage, CustomFontTextView barcodeMessage, View border,
      ConstraintLayout dialogLayout, View frameLayout, CustomFontTextView message,
      CustomFontTextView number, CustomFontTextView titleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barcodeBorder = barcodeBorder;
    this.barcodeImage = barcodeImage;
    this.barcodeMessage = barcodeMessage;
    this.border = border;
    this.dialogLayout = dialogLayout;
    this.frameLayout = frameLayout;
    this.message = message;
    this.number = number;
    this.titleTextView = titleTextView;
  }

  public abstract void setMember(@Nullable Membership.Member member);

  @Nullable
  public Membership.Member getMember() {
    return mMember;
  }

  @NonNull
  public static MaintenanceDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent from DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MaintenanceDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends at inflateInternal with maintenance_dialog.
    return ViewDataBinding.<MaintenanceDialogBinding>inflateInternal(inflater, R.layout.maintenance_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static MaintenanceDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MaintenanceDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so a dialog built this way gets no layout parameters from a
    // container.
    return ViewDataBinding.<MaintenanceDialogBinding>inflateInternal(inflater, R.layout.maintenance_dialog, null, false, component);
  }

  public static MaintenanceDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MaintenanceDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding for an existing view; the view must come from maintenance_dialog.
    return (MaintenanceDialogBinding)bind(component, view, R.layout.maintenance_dialog);
  }
}
