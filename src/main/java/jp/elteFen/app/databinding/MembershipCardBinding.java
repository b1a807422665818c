/*
 * Declares the binding type for the membership card layout: eight view references set once in the
 * constructor, plus a Membership.Member variable marked @Bindable. setMember is left to the
 * implementing class, which stores the value in mMember, marks it changed and requests a rebind.
 * getMember returns whatever was stored last, or null before any set. Static inflate and bind
 * overloads create the binding for R.layout.membership_card, passing
 * DataBindingUtil.getDefaultComponent() when no component is given.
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

public abstract class MembershipCardBinding extends ViewDataBinding {
  @NonNull
  public final ImageView barcodeImage;

  @NonNull
  public final AspectRatioImageView cardImage;

  @NonNull
  public final CustomFontTextView cardName;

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
   * This field is written only through setMember in the implementing class. The binding pass reads
   * it from there to fill the name and id text.
   */
  @Bindable
  protected Membership.Member mMember;

  protected MembershipCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView barcodeImage, AspectRatioImageView cardImage, CustomFontTextView cardName,
      RelativeLayout container, CustomFontTextView idLabel, CustomFontTextView idValue,
      CustomFontTextView nameLabel, CustomFontTextView nameValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barcodeImage = barcodeImage;
    this.cardImage = cardImage;
    this.cardName = cardName;
    this.container = container;
    this.idLabel = idLabel;
    this.idValue = idValue;
    this.nameLabel = nameLabel;
    this.nameValue = nameValue;
  }

  /**
   * Null is allowed. The implementing class then writes the name text from getFormattedName(null)
   * and sets the id text to null.
   */
  public abstract void setMember(@Nullable Membership.Member member);

  @Nullable
  public Membership.Member getMember() {
    return mMember;
  }

  @NonNull
  public static MembershipCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return MembershipCardBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MembershipCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot act as in LayoutInflater: with a non-null root and attachToRoot true,
    // the card view is added to root.
    return ViewDataBinding.<MembershipCardBinding>inflateInternal(inflater, R.layout.membership_card, root, attachToRoot, component);
  }

  @NonNull
  public static MembershipCardBinding inflate(@NonNull LayoutInflater inflater) {
    return MembershipCardBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MembershipCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MembershipCardBinding>inflateInternal(inflater, R.layout.membership_card, null, false, component);
  }

  public static MembershipCardBinding bind(@NonNull View view) {
    return MembershipCardBinding.bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MembershipCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view was inflated from membership_card.
    return (MembershipCardBinding)bind(component, view, R.layout.membership_card);
  }
}
