/*
 * Holds the single text view of a search-result label chip and the label it shows, with static
 * factories that inflate the chip layout or wrap an existing chip view. The concrete binding
 * writes the label's name and background colour into that one view after setLabel.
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

import jp.elteFen.app.R;
import jp.elteFen.datamodel.Item;

public abstract class CellItemSearchResultsLabelBinding extends ViewDataBinding {

    /**
     * The only view this binding writes; it receives both the text and the background.
     */
    public final TextView name;

    /**
     * Label last given to setLabel; it is bindable so property-change listeners can be told when
     * it changes.
     */
    @Bindable
    protected Item.Label mLabel;

    protected CellItemSearchResultsLabelBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView name) {
        super(_bindingComponent, _root, _localFieldCount);
        this.name = name;
    }
    /**
     * Null is accepted; it clears the name and makes the background transparent.
     */
    public abstract void setLabel(@Nullable Item.Label Label);

    @Nullable
    public Item.Label getLabel() {
        return mLabel;
    }

    /**
     * Inflates with the default component; attachToRoot true adds the chip to root right away.
     */
    @NonNull
    public static CellItemSearchResultsLabelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CellItemSearchResultsLabelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (CellItemSearchResultsLabelBinding)ViewDataBinding.<CellItemSearchResultsLabelBinding>inflateInternal(inflater, R.layout.cell_item_search_results_label, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent and does not attach.
     */
    @NonNull
    public static CellItemSearchResultsLabelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CellItemSearchResultsLabelBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (CellItemSearchResultsLabelBinding)ViewDataBinding.<CellItemSearchResultsLabelBinding>inflateInternal(inflater, R.layout.cell_item_search_results_label, null, false, bindingComponent);
    }
    /**
     * Wraps a chip view already inflated from this layout.
     */
    public static CellItemSearchResultsLabelBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CellItemSearchResultsLabelBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (CellItemSearchResultsLabelBinding)bind(bindingComponent, view, R.layout.cell_item_search_results_label);
    }
}
