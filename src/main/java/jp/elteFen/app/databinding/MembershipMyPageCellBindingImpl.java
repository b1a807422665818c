/*
 * Binds a cell that shows a link item's icon and title. Only R.id.view is found by id, in slot 3.
 * The root LinearLayout is slot 0, the icon is slot 1 and the text is slot 2; the icon and text
 * are reached through their binding tags. setLinkItem stores the item and sets bit 0x1, and
 * invalidateAll sets bit 0x2. executeBindings snapshots the bits, reads the icon URL and title
 * when either bit is set, then passes them to BindingUtils.loadImage and to the text view in one
 * pass.
 */
package jp.elteFen.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class MembershipMyPageCellBindingImpl extends MembershipMyPageCellBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 and 2 are missing because those views carry expressions and are found by tag.
        // That makes the highest slot 3 and the array size 4.
        sViewsWithIds.put(jp.elteFen.app.R.id.view, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final jp.elteFen.core.toolkit.view.CustomFontTextView mboundView2;

    public MembershipMyPageCellBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private MembershipMyPageCellBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.view.View) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the tags of every view that carries an expression, the icon included.
        this.iconImage.setTag(null);
        this.mboundView2 = (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means refresh everything. executeBindings tests the mask 0x3, so this
                // bit alone makes it reread both values.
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
        // 11 is the id this class pairs with linkItem, the same one setLinkItem passes to
        // notifyPropertyChanged. Any other id returns false and changes nothing.
        if (11 == variableId) {
            setLinkItem((jp.elteFen.datamodel.Membership.LinkItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLinkItem(@Nullable jp.elteFen.datamodel.Membership.LinkItem LinkItem) {
        // The item is stored before the flag is set, so a pass that sees bit 0x1 reads the new
        // item. Listeners are then told that property 11 changed, and a rebind is scheduled.
        this.mLinkItem = LinkItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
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
            // Copies and clears the flags under the lock. A setLinkItem that arrives during the
            // pass sets the bit again and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        jp.elteFen.datamodel.Membership.LinkItem linkItem = mLinkItem;
        java.lang.String linkItemIconImageUrl = null;
        java.lang.String linkItemTitle = null;

        // After setLinkItem the flags are 0x1, and 0x1 & 0x3 is 1, which is non-zero, so both
        // values are read. After invalidateAll the flags are 0x2, and 0x2 & 0x3 is 2, which also
        // triggers the read. A null item leaves both values null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (linkItem != null) {
                    // read linkItem.iconImageUrl
                    linkItemIconImageUrl = linkItem.getIconImageUrl();
                    // read linkItem.title
                    linkItemTitle = linkItem.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Both views are updated together under the same condition, so the icon and title
            // always come from the same item, or are both null when no item is set.
            jp.elteFen.core.ui.util.BindingUtils.loadImage(this.iconImage, linkItemIconImageUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, linkItemTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): linkItem
        flag 1 (0x2L): null
    flag mapping end*/
}
