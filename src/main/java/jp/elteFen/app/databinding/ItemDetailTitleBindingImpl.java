/*
 * Fills the name, sub text and tax texts of a title section from one ItemDetail. The price, arrow
 * and old-price views and the list are located and passed to the parent but never written here.
 * setItem and setVariable store the item and set a dirty bit. executeBindings later clears the
 * flags under the lock and copies the three strings into their views. invalidateAll at the end of
 * construction queues a first pass, which clears those texts while no item is set.
 */
package jp.elteFen.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.elteFen.app.R;

public class ItemDetailTitleBindingImpl extends ItemDetailTitleBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // These five views have no binding tag and are matched by id into slots 4 to 8 of the
        // nine-slot array that mapBindings returns; slot 0 holds contentLayout.
        sViewsWithIds.put(R.id.old_price_layout, 4);
        sViewsWithIds.put(R.id.old_price, 5);
        sViewsWithIds.put(R.id.price_arrow, 6);
        sViewsWithIds.put(R.id.main_price, 7);
        sViewsWithIds.put(R.id.recycler_view, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout contentLayout;

    public ItemDetailTitleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemDetailTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[7]
            , (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[2]
            , (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[5]
            , (android.widget.RelativeLayout) bindings[4]
            , (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[1]
            , (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[3]
            );
        // contentLayout is kept in this class because the parent declares no field for it; here it
        // is only used to clear its tag.
        this.contentLayout = (android.widget.LinearLayout) bindings[0];
        this.contentLayout.setTag(null);
        this.name.setTag(null);
        this.subText.setTag(null);
        this.tax.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces pending bits with 0x2, which on its own passes the 0x3 test and
                // rewrites all three texts.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 8 is the only variable this binding takes; any other id returns false without
        // touching mItem.
        if (8 == variableId) {
            setItem((jp.elteFen.datamodel.ItemDetail) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable jp.elteFen.datamodel.ItemDetail Item) {
        // Sets bit 0x1, announces property 8, then asks for a rebind; the texts change only when
        // executeBindings runs.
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
            // Taking and zeroing the flags under the lock means a setItem during this pass sets
            // new bits and is applied on the next pass.
            mDirtyFlags = 0;
        }
        jp.elteFen.datamodel.ItemDetail item = mItem;
        java.lang.String itemName = null;
        java.lang.String itemSubText = null;
        java.lang.String itemPriceTaxNotation = null;
        jp.elteFen.datamodel.Item.Price itemPrice = null;

        if ((dirtyFlags & 0x3L) != 0) {


                if (item != null) {
                    // read item.subText
                    itemSubText = item.getSubText();
                    // read item.name
                    itemName = item.getName();
                    // read item.price
                    itemPrice = item.getPrice();
                }


                // The tax text needs two levels: a null item or a null price both leave it null,
                // so the tax view is cleared. An item with a name and a price but a null
                // taxNotation shows the name and an empty tax line.
                if (itemPrice != null) {
                    // read item.price.taxNotation
                    itemPriceTaxNotation = itemPrice.getTaxNotation();
                }
        }
        // With neither 0x1 nor 0x2 pending, all three views keep their current text.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, itemName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subText, itemSubText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tax, itemPriceTaxNotation);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
