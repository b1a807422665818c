/*
 * Declares the binding type for the information_cell layout, exposing its layout, image and text
 * views as final fields and holding one bindable Information. setInformation is left to the
 * implementation, which stores the value and fills the title, text and date on the next rebind;
 * getInformation returns the last stored value. The static inflate and bind overloads all use
 * information_cell, and the shorter forms supply DataBindingUtil's default component.
 */
package jp.elteFen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.elteFen.app.R;
import jp.elteFen.core.toolkit.view.CustomFontTextView;
import jp.elteFen.datamodel.Information;

public abstract class InformationCellBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final CustomFontTextView date;

  @NonNull
  public final ImageView mainImage;

  @NonNull
  public final CustomFontTextView text;

  @NonNull
  public final CustomFontTextView title;

  /**
   * Written by the implementation's setInformation; it is null until then and may be set back to
   * null.
   */
  @Bindable
  protected Information mInformation;

  protected InformationCellBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, CustomFontTextView date, ImageView mainImage,
      CustomFontTextView text, CustomFontTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.date = date;
    this.mainImage = mainImage;
    this.text = text;
    this.title = title;
  }

  /**
   * Implementations store the value and schedule a rebind instead of updating the views
   * immediately.
   */
  public abstract void setInformation(@Nullable Information information);

  @Nullable
  public Information getInformation() {
    return mInformation;
  }

  @NonNull
  public static InformationCellBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static InformationCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.information_cell, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static InformationCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static InformationCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Returns a detached root, since no parent is supplied and nothing is attached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.information_cell, null, false, bindingComponent);
  }

  public static InformationCellBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InformationCellBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast holds only when the view is the root of an information_cell layout.
    return (InformationCellBinding)bind(bindingComponent, view, R.layout.information_cell);
  }
}
