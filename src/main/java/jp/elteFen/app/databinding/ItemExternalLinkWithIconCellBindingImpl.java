/*
 * Binds a Link to a row in which the label goes into a TextView, and a separate spacer View is
 * shown or hidden depending on whether the link has an icon drawable id. setItem and invalidateAll
 * record dirty bits 0x1 and 0x2 and request a rebind. executeBindings takes and clears those bits
 * under the object lock, derives the label and a visibility value, and applies both. The icon
 * ImageView is looked up by id and handed to the superclass, but nothing here writes to it.
 */
package jp.elteFen.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.elteFen.app.R;

public class ItemExternalLinkWithIconCellBindingImpl extends ItemExternalLinkWithIconCellBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 0 to 2 hold the root and the two views that carry expressions. The icon has no
        // expression, so it is found by its id and placed in slot 3, the last of the four slots
        // requested in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.icon, 3);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.view.View mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ItemExternalLinkWithIconCellBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemExternalLinkWithIconCellBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The icon is the only view passed up to the superclass; the other three stay private to
        // this class.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Starts with bit 0x2, so the first pass runs even without an item; that pass leaves the
        // spacer visible and sets the label from null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing; any bit within mask 0x3 triggers the same full pass.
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
        // Only id 8 is accepted; any other id returns false and leaves the item untouched.
        if (8 == variableId) {
            setItem((jp.elteFen.datamodel.ShoppingExternalLinkSection.Link) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable jp.elteFen.datamodel.ShoppingExternalLinkSection.Link Item) {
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
            // The snapshot is cleared under the lock, so an item set during this pass raises a new
            // bit and a further pass.
            mDirtyFlags = 0;
        }
        java.lang.String itemLabel = null;
        java.lang.Integer itemIconDrawableId = null;
        jp.elteFen.datamodel.ShoppingExternalLinkSection.Link item = mItem;
        boolean iconInvisibleItemIconDrawableIdInt0Boolean = false;
        int icon8Int0 = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item, both the label and the icon id stay null, which then counts as
                // having no icon.
                if (item != null) {
                    // read item.label
                    itemLabel = item.getLabel();
                    // read item.iconDrawableId
                    itemIconDrawableId = item.getIconDrawableId();
                }


                // Both null and an id of 0 count as "no icon"; only a non-zero id hides the spacer.
                iconInvisibleItemIconDrawableIdInt0Boolean = itemIconDrawableId != null && itemIconDrawableId.intValue() != 0;
            if((dirtyFlags & 0x3L) != 0) {
                if(iconInvisibleItemIconDrawableIdInt0Boolean) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                // the view is hidden (GONE) when the item has an icon
                icon8Int0 = iconInvisibleItemIconDrawableIdInt0Boolean ? (8) : (0);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Example: an icon id of 42 makes the flag true and passes 8 (View.GONE) to the
            // spacer, while an id of 0 or null passes 0 (View.VISIBLE). Both setters run on every
            // pass that has a bit in 0x3.
            this.mboundView1.setVisibility(icon8Int0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemLabel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
