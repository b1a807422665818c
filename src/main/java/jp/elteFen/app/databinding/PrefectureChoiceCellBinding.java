/*
 * Declares the prefecture_choice_cell layout's prefectureText view and the prefectureChoice
 * variable, and offers static factories that inflate or bind that layout. A concrete subclass
 * passes the looked-up view to the constructor. It also implements setPrefectureChoice to store
 * the value and schedule a rebind, while getPrefectureChoice returns the stored field. Overloads
 * without a component argument forward DataBindingUtil's default component to the ones that take
 * one, which use the prefecture_choice_cell layout id.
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
import jp.elteFen.membership.ui.account.prefecture.PrefectureListAdapter;

public abstract class PrefectureChoiceCellBinding extends ViewDataBinding {
  @NonNull
  public final CustomFontTextView prefectureText;

  /**
   * Holds the last choice given to setPrefectureChoice. It is null until a choice is set.
   */
  @Bindable
  protected PrefectureListAdapter.PrefectureChoice mPrefectureChoice;

  protected PrefectureChoiceCellBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomFontTextView prefectureText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.prefectureText = prefectureText;
  }

  /**
   * Abstract so the implementing class can update its own dirty flags and request a rebind along
   * with storing the value.
   */
  public abstract void setPrefectureChoice(@Nullable
      PrefectureListAdapter.PrefectureChoice prefectureChoice);

  @Nullable
  public PrefectureListAdapter.PrefectureChoice getPrefectureChoice() {
    return mPrefectureChoice;
  }

  @NonNull
  public static PrefectureChoiceCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component supplies any custom binding adapters and may be null if none was
    // installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static PrefectureChoiceCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the cell is added to root. With false, root only supplies layout
    // parameters.
    return ViewDataBinding.<PrefectureChoiceCellBinding>inflateInternal(inflater, R.layout.prefecture_choice_cell, root, attachToRoot, component);
  }

  @NonNull
  public static PrefectureChoiceCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static PrefectureChoiceCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so no container supplies layout parameters for the cell's root.
    return ViewDataBinding.<PrefectureChoiceCellBinding>inflateInternal(inflater, R.layout.prefecture_choice_cell, null, false, component);
  }

  public static PrefectureChoiceCellBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use {@link #bind(android.view.View)}
   */
  @Deprecated
  public static PrefectureChoiceCellBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class, so view must be the root of an inflated
    // prefecture_choice_cell layout for this cast to hold.
    return (PrefectureChoiceCellBinding)bind(component, view, R.layout.prefecture_choice_cell);
  }
}
