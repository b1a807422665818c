/*
 * Declares the view handles and the pointHistoryList variable for the point_history_header layout,
 * and offers static factories that inflate or bind that layout. The constructor only stores the
 * six text views that a concrete subclass passes in. setPointHistoryList is abstract, so the
 * subclass can mark its data dirty and schedule a rebind. Each inflate and bind overload without a
 * component argument passes DataBindingUtil's default component to the overload that takes one.
 * Those overloads call ViewDataBinding.inflateInternal or bind with the point_history_header
 * layout id.
 */
package jp.elteFen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.elteFen.app.R;
import jp.elteFen.core.toolkit.view.CustomFontTextView;
import jp.elteFen.datamodel.PointHistoryList;

public abstract class PointHistoryHeaderBinding extends ViewDataBinding {
  @NonNull
  public final CustomFontTextView expiryContainer;

  @NonNull
  public final CustomFontTextView membershipPointLinkButton;

  @NonNull
  public final CustomFontTextView rankMessage;

  @NonNull
  public final CustomFontTextView title;

  @NonNull
  public final CustomFontTextView unit;

  @NonNull
  public final CustomFontTextView value;

  /**
   * Backing field for the pointHistoryList variable. The subclass setter writes it and
   * getPointHistoryList returns it unchanged, so it is null until a list is set.
   */
  @Bindable
  protected PointHistoryList mPointHistoryList;

  /**
   * _localFieldCount goes straight to ViewDataBinding as the number of observable fields the
   * subclass tracks. The views arrive already looked up and cast, in the order the subclass pulled
   * them from its slot array.
   */
  protected PointHistoryHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomFontTextView expiryContainer, CustomFontTextView membershipPointLinkButton,
      CustomFontTextView rankMessage, CustomFontTextView title, CustomFontTextView unit,
      CustomFontTextView value) {
    super(_bindingComponent, _root, _localFieldCount);
    this.expiryContainer = expiryContainer;
    this.membershipPointLinkButton = membershipPointLinkButton;
    this.rankMessage = rankMessage;
    this.title = title;
    this.unit = unit;
    this.value = value;
  }

  public abstract void setPointHistoryList(@Nullable PointHistoryList pointHistoryList);

  @Nullable
  public PointHistoryList getPointHistoryList() {
    return mPointHistoryList;
  }

  @NonNull
  public static PointHistoryHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing the default component means any custom binding adapters come from whatever
    // DataBindingUtil.setDefaultComponent last installed, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static PointHistoryHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root. With false, root only supplies
    // layout parameters.
    return ViewDataBinding.<PointHistoryHeaderBinding>inflateInternal(inflater, R.layout.point_history_header, root, attachToRoot, component);
  }

  @NonNull
  public static PointHistoryHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static PointHistoryHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so no container supplies layout parameters for the root view.
    return ViewDataBinding.<PointHistoryHeaderBinding>inflateInternal(inflater, R.layout.point_history_header, null, false, component);
  }

  public static PointHistoryHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use {@link #bind(android.view.View)}
   */
  @Deprecated
  public static PointHistoryHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class, so view must be the root of an inflated
    // point_history_header layout for this cast to hold.
    return (PointHistoryHeaderBinding)bind(component, view, R.layout.point_history_header);
  }
}
