/*
 * Holds the single label view of cell_navigation_label and provides static factories to inflate
 * that layout or bind an existing view. The overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and delegate to the overloads that take one. Those use
 * R.layout.cell_navigation_label with inflateInternal or ViewDataBinding.bind. The concrete
 * subclass passes the view in through the protected constructor.
 */
package jp.elteFen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.elteFen.app.R;
import jp.elteFen.core.toolkit.view.CustomFontTextView;

public abstract class CellNavigationLabelBinding extends ViewDataBinding {
  @NonNull
  public final CustomFontTextView label;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; label is stored as
   * given and is the layout's root view.
   */
  protected CellNavigationLabelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomFontTextView label) {
    super(_bindingComponent, _root, _localFieldCount);
    this.label = label;
  }

  @NonNull
  public static CellNavigationLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters for the inflated label.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellNavigationLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CellNavigationLabelBinding>inflateInternal(inflater, R.layout.cell_navigation_label, root, attachToRoot, component);
  }

  @NonNull
  public static CellNavigationLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellNavigationLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates standalone, with no parent for layout parameters and no attachment.
    return ViewDataBinding.<CellNavigationLabelBinding>inflateInternal(inflater, R.layout.cell_navigation_label, null, false, component);
  }

  public static CellNavigationLabelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellNavigationLabelBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from cell_navigation_label.
    return (CellNavigationLabelBinding)bind(component, view, R.layout.cell_navigation_label);
  }
}
