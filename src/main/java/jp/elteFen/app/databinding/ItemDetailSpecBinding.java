/*
 * Holds the views of a spec block, a list, its outer layout and headline and note texts, together
 * with the ItemDetail.Spec they display. Static helpers inflate R.layout.item_detail_spec or
 * attach to a view that already exists. The constructor stores the views the subclass found. The
 * subclass implements setSpec, which fills mSpec and asks for a rebind, and getSpec hands that
 * value back.
 */
package jp.elteFen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import jp.elteFen.app.R;
import jp.elteFen.core.toolkit.view.CustomFontTextView;
import jp.elteFen.datamodel.ItemDetail;

public abstract class ItemDetailSpecBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout specLayout;

  @NonNull
  public final CustomFontTextView specNote;

  @NonNull
  public final CustomFontTextView specTag;

  /**
   * Set by the subclass's setSpec and returned by getSpec; null until a spec is set, and the
   * subclass hides the whole block in that case.
   */
  @Bindable
  protected ItemDetail.Spec mSpec;

  protected ItemDetailSpecBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, LinearLayout specLayout, CustomFontTextView specNote,
      CustomFontTextView specTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.specLayout = specLayout;
    this.specNote = specNote;
    this.specTag = specTag;
  }

  public abstract void setSpec(@Nullable ItemDetail.Spec spec);

  @Nullable
  public ItemDetail.Spec getSpec() {
    return mSpec;
  }

  @NonNull
  public static ItemDetailSpecBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component and defers to the overload that inflates with the
    // given parent and attach flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDetailSpecBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDetailSpecBinding>inflateInternal(inflater, R.layout.item_detail_spec, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDetailSpecBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDetailSpecBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the caller has to add the returned root view
    // to a hierarchy itself.
    return ViewDataBinding.<ItemDetailSpecBinding>inflateInternal(inflater, R.layout.item_detail_spec, null, false, component);
  }

  public static ItemDetailSpecBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDetailSpecBinding bind(@NonNull View view, @Nullable Object component) {
    // Works on a view whose layout is item_detail_spec; the result is cast to this type.
    return (ItemDetailSpecBinding)bind(component, view, R.layout.item_detail_spec);
  }
}
