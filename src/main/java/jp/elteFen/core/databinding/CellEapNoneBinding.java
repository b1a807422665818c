package jp.elteFen.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.elteFen.core.R;
import jp.elteFen.core.toolkit.view.CustomFontTextView;

/**
 * Binding for the empty-state cell, holding its title and message text views.
 */
public abstract class CellEapNoneBinding extends ViewDataBinding {
  @NonNull
  public final CustomFontTextView noneMessage;

  @NonNull
  public final CustomFontTextView noneTitle;

  /**
   * The views are passed message first, then title, matching the Impl constructor's slot order.
   */
  protected CellEapNoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomFontTextView noneMessage, CustomFontTextView noneTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noneMessage = noneMessage;
    this.noneTitle = noneTitle;
  }

  @NonNull
  public static CellEapNoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.cell_eap_none, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static CellEapNoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the empty-state cell and creates its binding together.
    return ViewDataBinding.<CellEapNoneBinding>inflateInternal(inflater, R.layout.cell_eap_none, root, attachToRoot, component);
  }

  @NonNull
  public static CellEapNoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.cell_eap_none, null, false, component)
   */
  @NonNull
  @Deprecated
  public static CellEapNoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CellEapNoneBinding>inflateInternal(inflater, R.layout.cell_eap_none, null, false, component);
  }

  public static CellEapNoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static CellEapNoneBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast fails if the view was inflated from another layout.
    return (CellEapNoneBinding)bind(component, view, R.layout.cell_eap_none);
  }
}
