/*
 * Declares the abstract binding for the store_search_section_header layout, which exposes no child
 * views as fields and holds one bindable StoreSearchSectionHeader. The subclass implements
 * setSectionHeader to store the model and schedule a rebind, and getSectionHeader returns whatever
 * was last stored. The static inflate and bind overloads all end in ViewDataBinding calls keyed by
 * the layout id, with the shorter overloads filling in DataBindingUtil's default component.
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
import jp.elteFen.store.domain.model.StoreSearchSectionHeader;

public abstract class StoreSearchSectionHeaderBinding extends ViewDataBinding {
  /**
   * Read by the subclass during executeBindings; it stays null until a section header is set.
   */
  @Bindable
  protected StoreSearchSectionHeader mSectionHeader;

  protected StoreSearchSectionHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The implementation stores the value in mSectionHeader, marks it dirty and requests a rebind so
   * the view updates.
   */
  public abstract void setSectionHeader(@Nullable StoreSearchSectionHeader sectionHeader);

  @Nullable
  public StoreSearchSectionHeader getSectionHeader() {
    return mSectionHeader;
  }

  @NonNull
  public static StoreSearchSectionHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StoreSearchSectionHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal receives the layout id, so the inflated tree is wrapped in this binding
    // type.
    return ViewDataBinding.<StoreSearchSectionHeaderBinding>inflateInternal(inflater, R.layout.store_search_section_header, root, attachToRoot, component);
  }

  @NonNull
  public static StoreSearchSectionHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StoreSearchSectionHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<StoreSearchSectionHeaderBinding>inflateInternal(inflater, R.layout.store_search_section_header, null, false, component);
  }

  public static StoreSearchSectionHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StoreSearchSectionHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the result of the layout-keyed bind, so the view must come from
    // store_search_section_header.
    return (StoreSearchSectionHeaderBinding)bind(component, view, R.layout.store_search_section_header);
  }
}
