/*
 * Declares the binding type for the information_detail layout, exposing a nested scroll view, text
 * views, a button, a frame container and a border view as final fields next to one bindable
 * Information. A subclass implements setInformation, and getInformation returns what it last
 * stored. Every static inflate and bind overload resolves to the information_detail layout, and
 * the shorter ones pass DataBindingUtil's default component.
 */
package jp.elteFen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.elteFen.app.R;
import jp.elteFen.core.toolkit.view.CustomFontTextView;
import jp.elteFen.datamodel.Information;

public abstract class InformationDetailBinding extends ViewDataBinding {
  @NonNull
  public final View border;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final CustomFontTextView date;

  @NonNull
  public final Button detailBtn;

  @NonNull
  public final NestedScrollView nativeLayout;

  @NonNull
  public final CustomFontTextView text;

  @NonNull
  public final CustomFontTextView title;

  /**
   * Protected so the subclass's setInformation can assign it; it starts null, and null is
   * accepted.
   */
  @Bindable
  protected Information mInformation;

  protected InformationDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View border, FrameLayout container, CustomFontTextView date, Button detailBtn,
      NestedScrollView nativeLayout, CustomFontTextView text, CustomFontTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.border = border;
    this.container = container;
    this.date = date;
    this.detailBtn = detailBtn;
    this.nativeLayout = nativeLayout;
    this.text = text;
    this.title = title;
  }

  public abstract void setInformation(@Nullable Information information);

  @Nullable
  public Information getInformation() {
    return mInformation;
  }

  @NonNull
  public static InformationDetailBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Requires a non-null parent; attachToRoot decides whether the root is added to that parent or
    // only given layout params from it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static InformationDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.information_detail, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static InformationDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static InformationDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Returns an unattached root, since no parent is given and attachToRoot is false.
    return ViewDataBinding.inflateInternal(inflater, R.layout.information_detail, null, false, bindingComponent);
  }

  public static InformationDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InformationDetailBinding bind(@NonNull View view, @Nullable Object bindingComponent
      ) {
    // The cast holds only when the view is the root of an information_detail layout.
    return (InformationDetailBinding)bind(bindingComponent, view, R.layout.information_detail);
  }
}
