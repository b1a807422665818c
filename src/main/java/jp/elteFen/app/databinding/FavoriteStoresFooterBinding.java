/*
 * Exposes the store list button of the favorite_stores_footer layout, along with the static
 * factories that produce the binding. The shorter inflate and bind forms fill in DataBindingUtil's
 * default component and delegate to the deprecated forms. Those then call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.favorite_stores_footer.
 */
package jp.elteFen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.elteFen.app.R;

/**
 * Footer of the favourite store list, with a way to the store list.
 */
public abstract class FavoriteStoresFooterBinding extends ViewDataBinding {
  @NonNull
  public final Button storeListButton;

  /**
   * The concrete class passes the button found during inflation. The reference is final, so it
   * stays the same for the life of the binding.
   */
  protected FavoriteStoresFooterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button storeListButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.storeListButton = storeListButton;
  }

  @NonNull
  public static FavoriteStoresFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component. When attachToRoot is true, the inflated layout is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FavoriteStoresFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FavoriteStoresFooterBinding>inflateInternal(inflater, R.layout.favorite_stores_footer, root, attachToRoot, component);
  }

  @NonNull
  public static FavoriteStoresFooterBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root view gets no layout parameters from a container until the caller
    // attaches it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FavoriteStoresFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FavoriteStoresFooterBinding>inflateInternal(inflater, R.layout.favorite_stores_footer, null, false, component);
  }

  public static FavoriteStoresFooterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FavoriteStoresFooterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view came from favorite_stores_footer, since ViewDataBinding.bind looks up
    // the binding by that layout id.
    return (FavoriteStoresFooterBinding)bind(component, view, R.layout.favorite_stores_footer);
  }
}
