/*
 * Holds non-null references to thirteen views of cell_related_item and a bindable ItemSummary, and
 * provides static factories to inflate that layout or bind an existing view. setItem is abstract;
 * the concrete subclass stores the value in mItem and schedules a rebind, and getItem returns that
 * field. The inflate and bind overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the overloads that take one. Those call inflateInternal
 * or ViewDataBinding.bind with R.layout.cell_related_item.
 */
package jp.elteFen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import jp.elteFen.app.R;
import jp.elteFen.core.toolkit.view.AspectRatioImageView;
import jp.elteFen.core.toolkit.view.CustomFontTextView;
import jp.elteFen.datamodel.ItemSummary;

public abstract class CellRelatedItemBinding extends ViewDataBinding {
  @NonNull
  public final View backgroundLine;

  @NonNull
  public final Barrier bottomBarrier;

  @NonNull
  public final View bottomLine;

  @NonNull
  public final Guideline imageGuideline;

  @NonNull
  public final AspectRatioImageView imageView;

  @NonNull
  public final FrameLayout labelLayout;

  @NonNull
  public final CustomFontTextView mainPrice;

  @NonNull
  public final CustomFontTextView name;

  @NonNull
  public final CustomFontTextView oldPrice;

  @NonNull
  public final CustomFontTextView priceArrow;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final CustomFontTextView subText;

  @NonNull
  public final View subtextSpace;

  /**
   * mItem is protected so the subclass's setItem can write it. It stays null until setItem is
   * called, and the subclass reads it during each binding pass.
   */
  @Bindable
  protected ItemSummary mItem;

  /**
   * The thirteen view arguments are stored in the order given, so a subclass must pass them in
   * exactly this order. _localFieldCount is the number of observable fields the subclass tracks.
   */
  protected CellRelatedItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View backgroundLine, Barrier bottomBarrier, View bottomLine, Guideline imageGuideline,
      AspectRatioImageView imageView, FrameLayout labelLayout, CustomFontTextView mainPrice,
      CustomFontTextView name, CustomFontTextView oldPrice, CustomFontTextView priceArrow,
      RecyclerView recyclerView, CustomFontTextView subText, View subtextSpace) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundLine = backgroundLine;
    this.bottomBarrier = bottomBarrier;
    this.bottomLine = bottomLine;
    this.imageGuideline = imageGuideline;
    this.imageView = imageView;
    this.labelLayout = labelLayout;
    this.mainPrice = mainPrice;
    this.name = name;
    this.oldPrice = oldPrice;
    this.priceArrow = priceArrow;
    this.recyclerView = recyclerView;
    this.subText = subText;
    this.subtextSpace = subtextSpace;
  }

  /**
   * The implementation stores the item, marks it dirty and requests a rebind, so the name and
   * subText views update on the next pass. A null item clears both texts.
   */
  public abstract void setItem(@Nullable ItemSummary item);

  @Nullable
  public ItemSummary getItem() {
    // Returns the value last passed to setItem, or null if none has been set.
    return mItem;
  }

  @NonNull
  public static CellRelatedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters for the inflated cell.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellRelatedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CellRelatedItemBinding>inflateInternal(inflater, R.layout.cell_related_item, root, attachToRoot, component);
  }

  @NonNull
  public static CellRelatedItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellRelatedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates standalone, with no parent for layout parameters and no attachment.
    return ViewDataBinding.<CellRelatedItemBinding>inflateInternal(inflater, R.layout.cell_related_item, null, false, component);
  }

  public static CellRelatedItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellRelatedItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from cell_related_item.
    return (CellRelatedItemBinding)bind(component, view, R.layout.cell_related_item);
  }
}
