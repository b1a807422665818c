/*
 * Exposes the CustomFontTextView headlineTitle of the related_item_list_header layout and holds no
 * bindable variable. The inflate and bind overloads lead to inflateInternal or bind with that
 * layout id. They use DataBindingUtil's default component when none is given.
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

public abstract class RelatedItemListHeaderBinding extends ViewDataBinding {
  @NonNull
  public final CustomFontTextView headlineTitle;

  protected RelatedItemListHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomFontTextView headlineTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headlineTitle = headlineTitle;
  }

  @NonNull
  public static RelatedItemListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RelatedItemListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and attachToRoot false inflate the header detached, without layout params from a
    // parent.
    return inflate(inflater, null, false, component);
  }

  @NonNull
  public static RelatedItemListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RelatedItemListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the binding rather than the view; the root comes from getRoot.
    return ((RelatedItemListHeaderBinding)inflateInternal(inflater, R.layout.related_item_list_header, root, attachToRoot, component));
  }

  @NonNull
  public static RelatedItemListHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RelatedItemListHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from related_item_list_header instead of inflating a new one.
    return (RelatedItemListHeaderBinding)bind(component, view, R.layout.related_item_list_header);
  }
}
