/*
 * Declares the typed binding for item_external_links_view, a layout with no binding variables. It
 * exposes seven views found at inflation time: the container, a border, a block group, a header
 * area, a header label, a read-more label and a RecyclerView. It also offers static factories that
 * inflate the layout or attach to an existing view. Nothing here sets the content of these views,
 * so callers fill them directly through the public fields.
 */
package jp.elteFen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import jp.elteFen.app.R;

public abstract class ItemExternalLinksViewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout blockGroup;

  @NonNull
  public final View border;

  /**
   * Receives binding slot 0 from the subclass, which is the layout's root view.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final LinearLayout headerArea;

  @NonNull
  public final TextView headerLabel;

  @NonNull
  public final TextView readMoreLabel;

  /**
   * Only the reference is handed over; whoever uses the binding supplies the adapter and the rows.
   */
  @NonNull
  public final RecyclerView recyclerview;

  protected ItemExternalLinksViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout blockGroup, View border, LinearLayout container,
      LinearLayout headerArea, TextView headerLabel, TextView readMoreLabel,
      RecyclerView recyclerview) {
    // Each field is assigned once here and never reassigned, so a binding always refers to the
    // views of the layout it was created with.
    super(_bindingComponent, _root, _localFieldCount);
    this.blockGroup = blockGroup;
    this.border = border;
    this.container = container;
    this.headerArea = headerArea;
    this.headerLabel = headerLabel;
    this.readMoreLabel = readMoreLabel;
    this.recyclerview = recyclerview;
  }

  @NonNull
  public static ItemExternalLinksViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemExternalLinksViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    // Creates new views and a new binding on each call; with attachToRoot true, the inflated views
    // are also added to root.
    return (ItemExternalLinksViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_external_links_view, root, attachToRoot, _bindingComponent);
  }

  @NonNull
  public static ItemExternalLinksViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemExternalLinksViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // Leaves the inflated root detached; the caller must add it to a parent.
    return (ItemExternalLinksViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_external_links_view, null, false, _bindingComponent);
  }

  public static ItemExternalLinksViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemExternalLinksViewBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    // Attaches to a view already inflated from item_external_links_view instead of inflating a new
    // one.
    return (ItemExternalLinksViewBinding)bind(_bindingComponent, view, R.layout.item_external_links_view);
  }
}
