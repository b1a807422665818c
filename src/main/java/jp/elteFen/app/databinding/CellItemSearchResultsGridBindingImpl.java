/*
 * Concrete binding for the search-result card. The constructor collects eight views from the
 * inflated tree, and executeBindings copies the item's name, sub text, price and tax notation into
 * four of them whenever a dirty bit is set. setItem and invalidateAll set bits under a lock and
 * request a rebind. executeBindings takes and clears the bits before reading the item, so a change
 * made during a pass sets a bit again for the next one.
 */
package jp.elteFen.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.elteFen.app.R;
import jp.elteFen.datamodel.ItemSummary;

public class CellItemSearchResultsGridBindingImpl extends CellItemSearchResultsGridBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These three views carry no binding expression and are found by their resource ids
        // instead. They sit at array slots 5, 6 and 7, after the card root at 0 and the four bound
        // text views at 1 to 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mainImage, 5);
        sViewsWithIds.put(R.id.sub_text_empty_margin, 6);
        sViewsWithIds.put(R.id.recycler_view, 7);
    }

    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    /**
     * Bit 0x1 records a new item and bit 0x2 a full invalidate; all bits are set until the
     * constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public CellItemSearchResultsGridBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array holds 8 slots, the root plus seven views, in the order the private constructor
        // reads them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private CellItemSearchResultsGridBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (jp.elteFen.core.toolkit.view.AspectRatioImageView) bindings[5]
            , (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[2]
            , (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[4]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        // Tags are cleared only on the root and the four text views that were located by binding
        // tag.
        this.mboundView0.setTag(null);
        this.name.setTag(null);
        this.price.setTag(null);
        this.subText.setTag(null);
        this.tax.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // This is the same id that setItem raises through notifyPropertyChanged; any other id
        // returns false.
        if (8 == variableId) {
            setItem((ItemSummary) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable ItemSummary Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String ItemSubText = null;
        jp.elteFen.datamodel.Item.Price itemPrice = null;
        java.lang.String itemPricePrice = null;
        jp.elteFen.datamodel.ItemSummary item = mItem;
        java.lang.String itemName = null;
        java.lang.String itemPriceTaxNotation = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves all four strings and the price null, so every bound text view
                // is cleared.
                if (item != null) {
                    // read Item.subText
                    ItemSubText = item.getSubText();
                    // read Item.name
                    itemName = item.getName();
                    // read Item.price
                    itemPrice = item.getPrice();
                }


                // The price is read in a second step because the item may have none; in that case
                // the name and sub text still show while price and tax go blank.
                if (itemPrice != null) {
                    // read Item.price.price
                    itemPricePrice = itemPrice.getPrice();
                    // read Item.price.taxNotation
                    itemPriceTaxNotation = itemPrice.getTaxNotation();
                }
        }
        // For example, after setItem the flags are 0x1, and 0x1 & 0x3 is nonzero, so all four
        // texts are rewritten in one pass.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, itemName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.price, itemPricePrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subText, ItemSubText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tax, itemPriceTaxNotation);
        }
    }
}
