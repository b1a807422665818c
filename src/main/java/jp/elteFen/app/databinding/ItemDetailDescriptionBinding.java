/*
 * Declares references to the item detail description layout's border, description and note texts,
 * store button and read-all text, plus a bindable ItemDetail. Static factories inflate
 * item_detail_description or wrap an existing root view. The short overloads pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads that take an explicit
 * component. getItem reads the protected mItem field, which stays null until a subclass assigns
 * it.
 */
package jp.elteFen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.elteFen.app.R;
import jp.elteFen.core.toolkit.view.CustomFontTextView;
import jp.elteFen.datamodel.ItemDetail;

@SuppressWarnings("unchecked")
public abstract class ItemDetailDescriptionBinding extends ViewDataBinding {
    @Bindable
    protected ItemDetail mItem;

  @NonNull
  public final View border;
  @NonNull
  public final CustomFontTextView descriptionText;
  @NonNull
  public final CustomFontTextView noteText;
  @NonNull
  public final Button onlineStoreButton;
  @NonNull
  public final CustomFontTextView readAll;

  /**
   * The views must be passed in declaration order. Each is stored once in a final field.
   */
  protected ItemDetailDescriptionBinding(Object _bindingComponent, View _root, int _localFieldCount
    , View border, CustomFontTextView descriptionText, CustomFontTextView noteText,
      Button onlineStoreButton, CustomFontTextView readAll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.border = border;
    this.descriptionText = descriptionText;
    this.noteText = noteText;
    this.onlineStoreButton = onlineStoreButton;
    this.readAll = readAll;
  }

  /**
   * Abstract, so calling it relies on the concrete binding that the factories below return.
   */
  public abstract void setItem(@Nullable ItemDetail Item);
  @Nullable
  public ItemDetail getItem() {
    return mItem;
  }
  @NonNull
  public static ItemDetailDescriptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params, and with attachToRoot true the inflated layout is also added to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ItemDetailDescriptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_detail_description by resource id and returns its binding,
    // cast to this type.
    return ViewDataBinding.<ItemDetailDescriptionBinding>inflateInternal(inflater, R.layout.item_detail_description, root, attachToRoot, component);
  }
  @NonNull
  public static ItemDetailDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ItemDetailDescriptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attach, so the caller must add the returned root view itself.
    return ViewDataBinding.<ItemDetailDescriptionBinding>inflateInternal(inflater, R.layout.item_detail_description, null, false, component);
  }
  @NonNull
  public static ItemDetailDescriptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ItemDetailDescriptionBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the view to be the root of an item_detail_description layout.
    return (ItemDetailDescriptionBinding)bind(component, view, R.layout.item_detail_description);
  }
}
