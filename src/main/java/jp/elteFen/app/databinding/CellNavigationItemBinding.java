/*
 * Holds non-null references to the seven views of cell_navigation_item and provides static
 * factories that inflate the layout or bind an already inflated view. The inflate and bind
 * overloads without a component pass DataBindingUtil.getDefaultComponent() to the overloads that
 * take one. Those call inflateInternal or ViewDataBinding.bind with R.layout.cell_navigation_item.
 * A concrete subclass supplies the views through the protected constructor. No bindable variable
 * is declared, so the cell is reached only through the public view fields.
 */
package jp.elteFen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.elteFen.app.R;
import jp.elteFen.core.toolkit.view.CustomFontTextView;

public abstract class CellNavigationItemBinding extends ViewDataBinding {
  @NonNull
  public final View border;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final CustomFontTextView label;

  @NonNull
  public final CustomFontTextView navigationCount;

  @NonNull
  public final CustomFontTextView notice;

  @NonNull
  public final ConstraintLayout topLayout;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. Each view argument is
   * stored as given, so the caller must pass them in this order.
   */
  protected CellNavigationItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View border, ImageView icon, ImageView imageView4, CustomFontTextView label,
      CustomFontTextView navigationCount, CustomFontTextView notice, ConstraintLayout topLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.border = border;
    this.icon = icon;
    this.imageView4 = imageView4;
    this.label = label;
    this.navigationCount = navigationCount;
    this.notice = notice;
    this.topLayout = topLayout;
  }

  @NonNull
  public static CellNavigationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot are passed through unchanged. With attachToRoot false, root only
    // supplies layout parameters and the view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellNavigationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CellNavigationItemBinding>inflateInternal(inflater, R.layout.cell_navigation_item, root, attachToRoot, component);
  }

  @NonNull
  public static CellNavigationItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellNavigationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no layout parameters from a container and is
    // not attached anywhere.
    return ViewDataBinding.<CellNavigationItemBinding>inflateInternal(inflater, R.layout.cell_navigation_item, null, false, component);
  }

  public static CellNavigationItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellNavigationItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from cell_navigation_item; a view from another layout
    // yields a different binding or none.
    return (CellNavigationItemBinding)bind(component, view, R.layout.cell_navigation_item);
  }
}
