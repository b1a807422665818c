/*
 * Exposes the seven views of the membership_card_qr layout as typed fields and keeps the member
 * displayed on that card. All inflate and bind overloads pass R.layout.membership_card_qr to
 * ViewDataBinding, the shorter ones supplying DataBindingUtil's default component. A subclass such
 * as MembershipCardQrBindingImpl implements setMember, storing the member in mMember, which
 * getMember returns, and scheduling a rebind of the card's text.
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

public abstract class MembershipCardQrBinding extends ViewDataBinding {
  /**
   * Each view field is fixed in the constructor; the subclass chooses which slot of the inflated
   * layout fills which parameter.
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
   * Stays null until setMember runs; getMember returns whatever the subclass last stored here.
   */
  @Bindable
  protected Membership.Member mMember;

  /**
   * The count of observed fields is forwarded unchanged to ViewDataBinding;
   * MembershipCardQrBindingImpl passes 0 because member is not observable.
   */
  protected MembershipCardQrBinding(Object _bindingComponent, View _root, int _localFieldCount,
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
  public static MembershipCardQrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static MembershipCardQrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root contributes only layout parameters, as in LayoutInflater, and
    // the inflated view is not added to it.
    return ViewDataBinding.<MembershipCardQrBinding>inflateInternal(inflater, R.layout.membership_card_qr, root, attachToRoot, component);
  }

  @NonNull
  public static MembershipCardQrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static MembershipCardQrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root is detached and has no layout parameters from a
    // parent.
    return ViewDataBinding.<MembershipCardQrBinding>inflateInternal(inflater, R.layout.membership_card_qr, null, false, component);
  }

  @NonNull
  public static MembershipCardQrBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static MembershipCardQrBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from membership_card_qr; ViewDataBinding.bind receives the
    // layout id and the result is narrowed by the cast.
    return (MembershipCardQrBinding)bind(component, view, R.layout.membership_card_qr);
  }
}
