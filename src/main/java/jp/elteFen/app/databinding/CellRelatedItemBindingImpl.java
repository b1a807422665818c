/*
 * Binds a related item cell to an ItemSummary, writing its name and sub text into two text views.
 * The constructor maps the view tree into a 14-slot array, passes the views to the superclass and
 * calls invalidateAll so a first pass is scheduled. setItem stores the item, sets dirty bit 0x1,
 * notifies property 8 and requests a rebind. executeBindings takes and clears the bits under the
 * lock, then writes both texts when either bit is set. mDirtyFlags is the state shared between
 * setters and the pass, and every access to it is synchronized.
 */
package jp.elteFen.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.elteFen.app.R;

public class CellRelatedItemBindingImpl extends CellRelatedItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 0, 1 and 2 are not listed; the constructor reads them as the root
        // ConstraintLayout, name and subText, the three views whose tags it clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.image_view, 3);
        sViewsWithIds.put(R.id.image_guideline, 4);
        sViewsWithIds.put(R.id.subtext_space, 5);
        sViewsWithIds.put(R.id.labelLayout, 6);
        sViewsWithIds.put(R.id.background_line, 7);
        sViewsWithIds.put(R.id.recycler_view, 8);
        sViewsWithIds.put(R.id.old_price, 9);
        sViewsWithIds.put(R.id.price_arrow, 10);
        sViewsWithIds.put(R.id.main_price, 11);
        sViewsWithIds.put(R.id.bottom_barrier, 12);
        sViewsWithIds.put(R.id.bottom_line, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public CellRelatedItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 14 must exceed the highest slot in sViewsWithIds (13), or bottom_line would
        // fall outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private CellRelatedItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order must follow the superclass constructor: for example, bindings[1]
        // lands in name and bindings[2] in subText. The 0 means no observable fields are tracked,
        // so onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[7]
            , (androidx.constraintlayout.widget.Barrier) bindings[12]
            , (android.view.View) bindings[13]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (jp.elteFen.core.toolkit.view.AspectRatioImageView) bindings[3]
            , (android.widget.FrameLayout) bindings[6]
            , (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[11]
            , (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[1]
            , (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[9]
            , (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[2]
            , (android.view.View) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // These three views were found through their tags rather than by id; clearing the tags
        // releases them once the views are held.
        this.mboundView0.setTag(null);
        this.name.setTag(null);
        this.subText.setTag(null);
        // Tagging the root ties this binding to the view so that it can be found again from the
        // root.
        setRootTag(root);
        // This sets bit 0x2, so the first pass writes both texts even if setItem is never called;
        // with no item, both get null text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value is assigned rather than OR-ed, which drops a pending 0x1; that is
                // harmless because executeBindings tests both bits with the 0x3 mask.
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
        // Only id 8 is accepted, and it is cast to ItemSummary, so a value of another type throws
        // ClassCastException. Other ids return false and change nothing.
        if (8 == variableId) {
            setItem((jp.elteFen.datamodel.ItemSummary) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable jp.elteFen.datamodel.ItemSummary Item) {
        this.mItem = Item;
        synchronized(this) {
            // The field is set before the lock is taken; this bit is what makes the next pass read
            // it.
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding are told that property 8 changed before the rebind is
        // requested.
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
        // Copying and clearing the bits together under the lock lets a setItem that arrives
        // mid-pass set a fresh bit and schedule another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        jp.elteFen.datamodel.ItemSummary item = mItem;
        java.lang.String itemName = null;
        java.lang.String itemSubText = null;

        // For example, after setItem alone dirtyFlags is 0x1, and 0x1 & 0x3 is nonzero, so both
        // getters are read again; after invalidateAll it is 0x2, with the same outcome.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves both strings null, so name and subText are cleared rather
                // than keeping stale text from an earlier item.
                if (item != null) {
                    // read item.subText
                    itemSubText = item.getSubText();
                    // read item.name
                    itemName = item.getName();
                }
        }
        // Both views are written together under one mask, so even when only one value changed,
        // both setText calls run.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, itemName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subText, itemSubText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
