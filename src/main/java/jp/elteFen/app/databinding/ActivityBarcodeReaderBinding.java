/*
 * Gives typed access to five views of the barcode reader layout and offers static ways to create
 * or attach such a binding. Every inflate overload ends in inflateInternal with
 * R.layout.activity_barcode_reader. Both bind overloads end in the superclass bind with the same
 * layout id. The overloads without a component argument fill it in from
 * DataBindingUtil.getDefaultComponent. The view fields are final, and the protected constructor
 * sets each one once from views a subclass has already looked up.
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
import androidx.drawerlayout.widget.DrawerLayout;

import com.journeyapps.barcodescanner.DecoratedBarcodeView;

import jp.elteFen.app.R;
import jp.elteFen.core.toolkit.view.CustomFontTextView;

public abstract class ActivityBarcodeReaderBinding extends ViewDataBinding {
  @NonNull
  public final DecoratedBarcodeView barcodeView;

  @NonNull
  public final ConstraintLayout coordinatorLayout;

  @NonNull
  public final CustomFontTextView customFontTextView5;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final DrawerLayout mainDrawer;

  /**
   * The view arguments must arrive in exactly this order. Each is stored unchanged in the field of
   * the same name, and _localFieldCount goes to the superclass.
   */
  protected ActivityBarcodeReaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DecoratedBarcodeView barcodeView, ConstraintLayout coordinatorLayout,
      CustomFontTextView customFontTextView5, ImageView icon, DrawerLayout mainDrawer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barcodeView = barcodeView;
    this.coordinatorLayout = coordinatorLayout;
    this.customFontTextView5 = customFontTextView5;
    this.icon = icon;
    this.mainDrawer = mainDrawer;
  }

  @NonNull
  public static ActivityBarcodeReaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplies the process-wide default component, then delegates to the four-argument overload.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} and {@link DataBindingUtil
   * #setDefaultComponent(DataBindingComponent)}
   */
  @NonNull
  @Deprecated
  public static ActivityBarcodeReaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
    // When attachToParent is true, the inflated tree is added to parent. The cast targets this
    // abstract type, and the library picks the concrete class it returns.
    return (ActivityBarcodeReaderBinding)ViewDataBinding.<ActivityBarcodeReaderBinding>inflateInternal(inflater, R.layout.activity_barcode_reader, parent, attachToParent, bindingComponent);
  }

  @NonNull
  public static ActivityBarcodeReaderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given here, so the overload below inflates a detached tree.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, DataBindingComponent)} and {@link
   * DataBindingUtil#setDefaultComponent(DataBindingComponent)}.
   */
  @NonNull
  @Deprecated
  public static ActivityBarcodeReaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Passing null and false inflates the layout with no parent and attaches it nowhere.
    return (ActivityBarcodeReaderBinding)ViewDataBinding.<ActivityBarcodeReaderBinding>inflateInternal(inflater, R.layout.activity_barcode_reader, null, false, bindingComponent);
  }

  public static ActivityBarcodeReaderBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated instead of creating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View, DataBindingComponent)} and {@link
   * DataBindingUtil#setDefaultComponent(DataBindingComponent)}
   */
  @Deprecated
  public static ActivityBarcodeReaderBinding bind(@NonNull View view,
          @Nullable Object bindingComponent) {
    // The layout id tells the superclass which layout the given view must come from.
    return (ActivityBarcodeReaderBinding)bind(bindingComponent, view, R.layout.activity_barcode_reader);
  }
}
