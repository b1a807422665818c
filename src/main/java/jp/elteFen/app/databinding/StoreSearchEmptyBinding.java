/*
 * Declares the view handle and factory methods for the store_search_empty layout, which exposes a
 * single CustomFontTextView and has no bindable variable. The inflate overloads without a
 * component argument fetch DataBindingUtil's default component and delegate to the overloads that
 * take one. Those pass the layout id to ViewDataBinding.inflateInternal, and bind wraps an
 * existing view in the same way.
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

public abstract class StoreSearchEmptyBinding extends ViewDataBinding {
  @NonNull
  public final CustomFontTextView customFontTextView;

  /**
   * The text view comes from the subclass constructor, which pulls it out of the mapped view
   * array.
   */
  protected StoreSearchEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomFontTextView customFontTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.customFontTextView = customFontTextView;
  }

  @NonNull
  public static StoreSearchEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StoreSearchEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal receives the store_search_empty id, so the inflated tree is wrapped in this
    // binding type.
    return ViewDataBinding.<StoreSearchEmptyBinding>inflateInternal(inflater, R.layout.store_search_empty, root, attachToRoot, component);
  }

  @NonNull
  public static StoreSearchEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StoreSearchEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This overload inflates without a parent and never attaches the view.
    return ViewDataBinding.<StoreSearchEmptyBinding>inflateInternal(inflater, R.layout.store_search_empty, null, false, component);
  }

  public static StoreSearchEmptyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StoreSearchEmptyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the view having been inflated from store_search_empty, since the
    // layout-keyed bind picks the binding class by that id.
    return (StoreSearchEmptyBinding)bind(component, view, R.layout.store_search_empty);
  }
}
