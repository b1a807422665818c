/*
 * Holds the views of one search-result grid card (main image, name, price, tax, sub text, a spacer
 * text view and a nested list) along with the item summary shown in them. Static factories inflate
 * the card layout or wrap an inflated card, and callers supply the item through setItem. The
 * binding fills only the name, price, tax and sub text from the item. The image, spacer and nested
 * list are exposed for callers to set up themselves.
 */
package jp.elteFen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import jp.elteFen.app.R;
import jp.elteFen.core.toolkit.view.AspectRatioImageView;
import jp.elteFen.core.toolkit.view.CustomFontTextView;
import jp.elteFen.datamodel.ItemSummary;

public abstract class CellItemSearchResultsGridBinding extends ViewDataBinding {

    public final AspectRatioImageView mainImage;
    public final CustomFontTextView name;
    public final CustomFontTextView price;
    /**
     * Only exposed here; the binding never gives this list an adapter or layout manager, so the
     * caller must attach both.
     */
    public final RecyclerView recyclerView;
    public final CustomFontTextView subText;
    public final TextView subTextEmptyMargin;
    public final CustomFontTextView tax;

    /**
     * Item last passed to setItem; it is bindable so property-change listeners can be told of a
     * new one.
     */
    @Bindable
    protected ItemSummary mItem;

    protected CellItemSearchResultsGridBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AspectRatioImageView mainImage, CustomFontTextView name, CustomFontTextView price, RecyclerView recyclerView, CustomFontTextView subText, TextView subTextEmptyMargin, CustomFontTextView tax) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mainImage = mainImage;
        this.name = name;
        this.price = price;
        this.recyclerView = recyclerView;
        this.subText = subText;
        this.subTextEmptyMargin = subTextEmptyMargin;
        this.tax = tax;
    }
    /**
     * Accepts null; the implementation then clears the four bound text views.
     */
    public abstract void setItem(@Nullable ItemSummary Item);

    @Nullable
    public ItemSummary getItem() {
        return mItem;
    }

    /**
     * Inflates with the default component; with attachToRoot true the card is added under root
     * immediately.
     */
    @NonNull
    public static CellItemSearchResultsGridBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CellItemSearchResultsGridBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (CellItemSearchResultsGridBinding)ViewDataBinding.<CellItemSearchResultsGridBinding>inflateInternal(inflater, R.layout.cell_item_search_results_grid, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates the card with no parent and without attaching it.
     */
    @NonNull
    public static CellItemSearchResultsGridBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CellItemSearchResultsGridBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (CellItemSearchResultsGridBinding)ViewDataBinding.<CellItemSearchResultsGridBinding>inflateInternal(inflater, R.layout.cell_item_search_results_grid, null, false, bindingComponent);
    }
    /**
     * Wraps a card view that was already inflated from this layout.
     */
    public static CellItemSearchResultsGridBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CellItemSearchResultsGridBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (CellItemSearchResultsGridBinding)bind(bindingComponent, view, R.layout.cell_item_search_results_grid);
    }
}
