/*
 * Gives typed access to the seven views of the membership_card_ean13 layout and carries the member
 * shown on that card. Each inflate and bind overload ends in ViewDataBinding with
 * R.layout.membership_card_ean13, and the short overloads fill in DataBindingUtil's default
 * component. setMember is left to a subclass such as MembershipCardEan13BindingImpl, which stores
 * the member in mMember for getMember to read back and schedules the text to be redrawn.
 */
package jp.elteFen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.elteFen.app.R;
import jp.elteFen.core.toolkit.view.AspectRatioImageView;
import jp.elteFen.core.toolkit.view.CustomFontTextView;
import jp.elteFen.datamodel.Membership;

public abstract class MembershipCardEan13Binding extends ViewDataBinding {
  /**
   * The view fields are set once in the constructor and never reassigned; the subclass decides
   * which inflated view goes to which field.
   */
  @NonNull
  public final ImageView barcodeImage;

  @NonNull
  public final AspectRatioImageView cardImage;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final CustomFontTextView idLabel;

  @NonNull
  public final CustomFontTextView idValue;

  @NonNull
  public final CustomFontTextView nameLabel;

  @NonNull
  public final CustomFontTextView nameValue;

  /**
   * Null until a member is set; the subclass writes it in setMember before marking it dirty.
   */
  @Bindable
  protected Membership.Member mMember;

  /**
   * _localFieldCount goes straight to ViewDataBinding as the number of observed fields; the
   * subclass shown passes 0.
   */
  protected MembershipCardEan13Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView barcodeImage, AspectRatioImageView cardImage, RelativeLayout container,
      CustomFontTextView idLabel, CustomFontTextView idValue, CustomFontTextView nameLabel,
      CustomFontTextView nameValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barcodeImage = barcodeImage;
    this.cardImage = cardImage;
    this.container = container;
    this.idLabel = idLabel;
    this.idValue = idValue;
    this.nameLabel = nameLabel;
    this.nameValue = nameValue;
  }

  public abstract void setMember(@Nullable Membership.Member member);

  @Nullable
  public Membership.Member getMember() {
    return mMember;
  }

  @NonNull
  public static MembershipCardEan13Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static MembershipCardEan13Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot follows LayoutInflater: when false, root only supplies layout parameters and
    // the returned root view stays detached.
    return ViewDataBinding.<MembershipCardEan13Binding>inflateInternal(inflater, R.layout.membership_card_ean13, root, attachToRoot, component);
  }

  @NonNull
  public static MembershipCardEan13Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view gets no parent layout parameters and is not
    // attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static MembershipCardEan13Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MembershipCardEan13Binding>inflateInternal(inflater, R.layout.membership_card_ean13, null, false, component);
  }

  @NonNull
  public static MembershipCardEan13Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static MembershipCardEan13Binding bind(@NonNull View view, @Nullable Object component) {
    // For a view already inflated from this layout; the layout id is handed to
    // ViewDataBinding.bind and its result is cast to this type.
    return (MembershipCardEan13Binding)bind(component, view, R.layout.membership_card_ean13);
  }
}
