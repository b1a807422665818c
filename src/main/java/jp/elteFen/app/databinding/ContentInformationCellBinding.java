/*
 * Exposes typed references to five views of the content_information_cell layout: container, date,
 * main image, text and title. It also holds one bindable Information variable. Callers create the
 * binding through the inflate or bind factories and then call setInformation. The concrete
 * subclass stores the value in mInformation and, on rebind, writes its published date, description
 * and title into the date, text and title views. The container and main image are only exposed as
 * fields, and the binding writes nothing to them.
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

public abstract class ContentInformationCellBinding extends ViewDataBinding {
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

  @Bindable
  protected Information mInformation;

  protected ContentInformationCellBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout container, CustomFontTextView date, ImageView mainImage,
      CustomFontTextView text, CustomFontTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.date = date;
    this.mainImage = mainImage;
    this.text = text;
    this.title = title;
  }

  /**
   * Left abstract so that the concrete binding can mark the value dirty and schedule a rebind when
   * it stores it.
   */
  public abstract void setInformation(@Nullable Information information);

  @Nullable
  public Information getInformation() {
    // Returns null until an Information is set, and again after setInformation(null).
    return mInformation;
  }

  @NonNull
  public static ContentInformationCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; attachToRoot decides whether the inflated root is added
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentInformationCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ContentInformationCellBinding>inflateInternal(inflater, R.layout.content_information_cell, root, attachToRoot, component);
  }

  @NonNull
  public static ContentInformationCellBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must attach the returned root view, for example as
    // a list cell.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentInformationCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ContentInformationCellBinding>inflateInternal(inflater, R.layout.content_information_cell, null, false, component);
  }

  public static ContentInformationCellBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContentInformationCellBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the layout id passed is content_information_cell, and this type is
    // its binding.
    return (ContentInformationCellBinding)bind(component, view, R.layout.content_information_cell);
  }
}
