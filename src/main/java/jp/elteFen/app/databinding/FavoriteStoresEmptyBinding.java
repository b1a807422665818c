/*
 * Gives typed access to the store list button in the favorite_stores_empty layout, plus static
 * factories that create or attach the binding. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id. Every bind overload ends in
 * ViewDataBinding.bind. Callers receive this abstract type, and the data binding library picks the
 * concrete class.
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
 * Empty cell of the favourite store list, with a way to the store list.
 */
public abstract class FavoriteStoresEmptyBinding extends ViewDataBinding {
  @NonNull
  public final Button storeListButton;

  /**
   * Only subclasses call this. The button arrives already found in the inflated tree and is stored
   * once in a final field.
   */
  protected FavoriteStoresEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button storeListButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.storeListButton = storeListButton;
  }

  @NonNull
  public static FavoriteStoresEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the process-wide default binding component and lets the four-argument overload do
    // the inflation. With attachToRoot false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FavoriteStoresEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FavoriteStoresEmptyBinding>inflateInternal(inflater, R.layout.favorite_stores_empty, root, attachToRoot, component);
  }

  @NonNull
  public static FavoriteStoresEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must add the returned root view to
    // a hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FavoriteStoresEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FavoriteStoresEmptyBinding>inflateInternal(inflater, R.layout.favorite_stores_empty, null, false, component);
  }

  public static FavoriteStoresEmptyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FavoriteStoresEmptyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a favorite_stores_empty layout, because the
    // lookup is keyed by that layout id.
    return (FavoriteStoresEmptyBinding)bind(component, view, R.layout.favorite_stores_empty);
  }
}
