/*
 * Declares the dialog layout's view references and a bindable Information, and provides static
 * factories that inflate information_dialog or wrap an existing root view. The overloads without a
 * component pass DataBindingUtil.getDefaultComponent() to the deprecated overloads that take one.
 * The concrete subclass implements setInformation, storing the value in mInformation, which
 * getInformation reads back.
 */
package jp.elteFen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.elteFen.app.R;
import jp.elteFen.core.toolkit.view.CustomFontTextView;
import jp.elteFen.core.toolkit.view.RoundImageView;
import jp.elteFen.datamodel.Information;

@SuppressWarnings("unchecked")
public abstract class InformationDialogBinding extends ViewDataBinding {
    @Bindable
    protected Information mInformation;

  @NonNull
  public final View border;
  @NonNull
  public final Button closeBtn;
  @NonNull
  public final LinearLayout container;
  @NonNull
  public final Button detailBtn;
  @NonNull
  public final ConstraintLayout dialogLayout;
  @NonNull
  public final RoundImageView image;
  @NonNull
  public final NestedScrollView nativeLayout;
  @NonNull
  public final CustomFontTextView textTextDay;
  @NonNull
  public final CustomFontTextView textTextView;
  @NonNull
  public final CustomFontTextView titleTextView;

  /**
   * The caller must pass the views in exactly this order. Each is stored once in a final field,
   * fixed for the life of the binding.
   */
  protected InformationDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
    , View border, Button closeBtn, LinearLayout container, Button detailBtn,
      ConstraintLayout dialogLayout, RoundImageView image, NestedScrollView nativeLayout,
      CustomFontTextView textTextDay, CustomFontTextView textTextView,
      CustomFontTextView titleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.border = border;
    this.closeBtn = closeBtn;
    this.container = container;
    this.detailBtn = detailBtn;
    this.dialogLayout = dialogLayout;
    this.image = image;
    this.nativeLayout = nativeLayout;
    this.textTextDay = textTextDay;
    this.textTextView = textTextView;
    this.titleTextView = titleTextView;
  }

  /**
   * Implemented by the subclass, which stores the value and requests a rebind rather than updating
   * the views immediately.
   */
  public abstract void setInformation(@Nullable Information Information);
  @Nullable
  public Information getInformation() {
    return mInformation;
  }
  @NonNull
  public static InformationDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component. With attachToRoot true, the inflated layout is also added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static InformationDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by resource id and returns its binding, cast to this
    // type.
    return ViewDataBinding.<InformationDialogBinding>inflateInternal(inflater, R.layout.information_dialog, root, attachToRoot, component);
  }
  @NonNull
  public static InformationDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static InformationDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attach, so the caller must add the returned root view itself.
    return ViewDataBinding.<InformationDialogBinding>inflateInternal(inflater, R.layout.information_dialog, null, false, component);
  }
  @NonNull
  public static InformationDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static InformationDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the view to be the root of an information_dialog layout.
    return (InformationDialogBinding)bind(component, view, R.layout.information_dialog);
  }
}
