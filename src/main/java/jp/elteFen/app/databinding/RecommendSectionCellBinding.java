/*
 * Exposes the single RecommendSectionView of the recommend_section_cell layout and holds one
 * bindable SectionItem for a subclass to set. The inflate and bind factories lead to
 * inflateInternal or bind with that layout id. They supply DataBindingUtil's default component
 * when none is given.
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
import jp.elteFen.datamodel.RecommendSection;
import jp.elteFen.item.ui.recommend.RecommendSectionView;

public abstract class RecommendSectionCellBinding extends ViewDataBinding {
  @NonNull
  public final RecommendSectionView view;

  /**
   * Holds whatever setItem last stored. getItem returns this reference and may return null.
   */
  @Bindable
  protected RecommendSection.SectionItem mItem;

  protected RecommendSectionCellBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecommendSectionView view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.view = view;
  }

  public abstract void setItem(@Nullable RecommendSection.SectionItem item);

  @Nullable
  public RecommendSection.SectionItem getItem() {
    return mItem;
  }

  @NonNull
  public static RecommendSectionCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecommendSectionCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and attachToRoot false inflate the view detached, with no layout params from a
    // parent.
    return inflate(inflater, null, false, component);
  }

  @NonNull
  public static RecommendSectionCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecommendSectionCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate overloads end here. The result is the binding, and its root view is reached
    // through getRoot.
    return ((RecommendSectionCellBinding)inflateInternal(inflater, R.layout.recommend_section_cell, root, attachToRoot, component));
  }

  @NonNull
  public static RecommendSectionCellBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecommendSectionCellBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from recommend_section_cell instead of inflating a new one.
    return (RecommendSectionCellBinding)bind(component, view, R.layout.recommend_section_cell);
  }
}
