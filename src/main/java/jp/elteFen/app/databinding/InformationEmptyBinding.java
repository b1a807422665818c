/*
 * Holds the single text view of the information_empty layout and provides factories that inflate
 * that layout or bind an existing root view of it. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). There is no data variable, so callers only use the view
 * reference.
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

@SuppressWarnings("unchecked")
public abstract class InformationEmptyBinding extends ViewDataBinding {

  @NonNull
  public final CustomFontTextView customFontTextView;

  /**
   * The view reference is final and set once from the caller's argument.
   */
  protected InformationEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount
    , CustomFontTextView customFontTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.customFontTextView = customFontTextView;
  }

  @NonNull
  public static InformationEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params, and with attachToRoot true the new view is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static InformationEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates information_empty by resource id and returns its binding, cast to
    // this type.
    return ViewDataBinding.<InformationEmptyBinding>inflateInternal(inflater, R.layout.information_empty, root, attachToRoot, component);
  }
  @NonNull
  public static InformationEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static InformationEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the caller must attach the returned root view.
    return ViewDataBinding.<InformationEmptyBinding>inflateInternal(inflater, R.layout.information_empty, null, false, component);
  }
  @NonNull
  public static InformationEmptyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static InformationEmptyBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an information_empty layout.
    return (InformationEmptyBinding)bind(component, view, R.layout.information_empty);
  }
}
