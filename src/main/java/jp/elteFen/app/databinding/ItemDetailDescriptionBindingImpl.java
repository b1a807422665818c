/*
 * Binds one ItemDetail to a description section: the description text, a note with its border, and
 * a store-link button whose label and visibility depend on whether a store link exists. setItem
 * and setVariable store the item, set a dirty bit and request a rebind. executeBindings later
 * takes and clears the bits under the object's lock, reads the item's fields once, and writes text
 * and visibility to the views. mItem and mDirtyFlags are the shared state, and after construction
 * the flags are only touched inside synchronized(this). The constructor ends with invalidateAll,
 * so a first pass is queued even before any item is set.
 */
package jp.elteFen.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.elteFen.app.R;

public class ItemDetailDescriptionBindingImpl extends ItemDetailDescriptionBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.read_all, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout contentLayout;

    public ItemDetailDescriptionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills the six-slot array that the private
        // constructor casts slot by slot; a null sIncludes means no included layouts are resolved.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemDetailDescriptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes the views to the parent in the order its constructor declares, with 0 local
        // observable fields, which is why onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[2]
            , (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[1]
            , (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[3]
            , (android.widget.Button) bindings[4]
            , (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[5]
            );
        // Each bound view's tag is reset to null once it has been located, and setRootTag ties
        // this binding to root so it can be found from the view again.
        this.border.setTag(null);
        this.descriptionText.setTag(null);
        this.contentLayout = (android.widget.LinearLayout) bindings[0];
        this.contentLayout.setTag(null);
        this.noteText.setTag(null);
        this.onlineStoreButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all pending bits with 0x2 alone, which is enough to force every view to
                // be rewritten whether or not an item is set.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, including the all-ones starting value and bits added by
            // setItem since the last executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 8 is accepted, the same id setItem reports to notifyPropertyChanged; any other
        // id returns false and leaves the binding unchanged.
        if (8 == variableId) {
            setItem((jp.elteFen.datamodel.ItemDetail) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable jp.elteFen.datamodel.ItemDetail Item) {
        // The 0x1 bit set below tells the next executeBindings pass that the item changed; setting
        // the same item again still causes a full rewrite.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners for property 8 are told first, then a rebind is requested, so the views change
        // when executeBindings runs rather than here.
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
            // Copying and clearing under the lock means a setItem arriving during this pass sets
            // fresh bits and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        jp.elteFen.datamodel.ItemDetail item = mItem;
        java.lang.String descriptionTextText = null;
        java.lang.String itemStoreLinkText = null;
        boolean itemAndNoteEmptyBooleanFalseItemStoreLinkeNullBooleanFalseItemStoreLinkeNotNull = false;
        int descriptionTextVISIBLEDescriptionTextINVISIBLE = 0;
        int noteTextVISIBLEORINVISIBLEANDITEMSTORELINKVISIBLEORINVISIBLE = 0;
        jp.elteFen.datamodel.ItemDetail.StoreLink itemStoreLink = null;
        java.lang.String itemNote = null;
        boolean itemAndNoteEmpty = false;
        int onlineStoreButtonVISIBLEOnlineStoreButtonINVISIBLE = 0;

        // Either 0x1 (item set) or 0x2 (invalidated) makes every value below be recomputed; with
        // neither bit, no view is touched.
        if ((dirtyFlags & 0x3L) != 0) {


                // A null item leaves note, description and store link null, so the texts are
                // cleared and the note views and the button end up GONE.
                if (item != null) {
                    // read item.note
                    itemNote = item.getNote();
                    // read item.description
                    descriptionTextText = item.getDescription();
                    // read item.storeLink
                    itemStoreLink = item.getStoreLink();
                }


                // read TextUtils.isEmpty(item.note)
                itemAndNoteEmpty = android.text.TextUtils.isEmpty(itemNote);
                // read item.storeLink != null
                itemAndNoteEmptyBooleanFalseItemStoreLinkeNullBooleanFalseItemStoreLinkeNotNull = (itemStoreLink) != (null);
            if((dirtyFlags & 0x3L) != 0) {
                if(itemAndNoteEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(itemAndNoteEmptyBooleanFalseItemStoreLinkeNullBooleanFalseItemStoreLinkeNotNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // With no store link the button text stays null; an item with an empty note and a
                // null store link shows only the description text.
                if (itemStoreLink != null) {
                    // read item.storeLink.text
                    itemStoreLinkText = itemStoreLink.getText();
                }


                // read TextUtils.isEmpty(item.note) ? View.GONE : View.VISIBLE
                noteTextVISIBLEORINVISIBLEANDITEMSTORELINKVISIBLEORINVISIBLE = ((itemAndNoteEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            // read item.storeLink == null ? View.GONE : View.VISIBLE
            onlineStoreButtonVISIBLEOnlineStoreButtonINVISIBLE = ((itemAndNoteEmptyBooleanFalseItemStoreLinkeNullBooleanFalseItemStoreLinkeNotNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

            // This note-empty result drives noteText, and the border uses the same condition, so a
            // note of "" or null hides both together.
            descriptionTextVISIBLEDescriptionTextINVISIBLE = ((itemAndNoteEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.border.setVisibility(noteTextVISIBLEORINVISIBLEANDITEMSTORELINKVISIBLEORINVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionText, descriptionTextText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.noteText, itemNote);
            this.noteText.setVisibility(descriptionTextVISIBLEDescriptionTextINVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.onlineStoreButton, itemStoreLinkText);
            this.onlineStoreButton.setVisibility(onlineStoreButtonVISIBLEOnlineStoreButtonINVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
        flag 2 (0x4L): TextUtils.isEmpty(item.note) ? View.GONE : View.VISIBLE
        flag 3 (0x8L): TextUtils.isEmpty(item.note) ? View.GONE : View.VISIBLE
        flag 4 (0x10L): item.storeLink == null ? View.GONE : View.VISIBLE
        flag 5 (0x20L): item.storeLink == null ? View.GONE : View.VISIBLE
    flag mapping end*/
}
