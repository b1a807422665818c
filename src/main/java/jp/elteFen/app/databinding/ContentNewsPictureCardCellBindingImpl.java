/*
 * Fills a picture card cell from one News item. setNews stores the item, sets dirty bit 0x1 and
 * asks for a rebind; invalidateAll sets bit 0x2. executeBindings snapshots and clears the flags
 * under the lock and, when either bit is set, computes four things: the title text, the visibility
 * of the title, the "new" label, and the link button text and visibility. The title text falls
 * back to the news description when the news has no title. Only button, newLabel and title are
 * written; the other mapped views are just exposed to callers.
 */
package jp.elteFen.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.elteFen.app.R;

public class ContentNewsPictureCardCellBindingImpl extends ContentNewsPictureCardCellBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 4 to 7 are found by view id. Slots 0 to 3 come from tagged views.
        sViewsWithIds.put(R.id.mainImage, 4);
        sViewsWithIds.put(R.id.gradient_effect_view, 5);
        sViewsWithIds.put(R.id.mediaIcon, 6);
        sViewsWithIds.put(R.id.shoppingCartIcon, 7);
    }

    public ContentNewsPictureCardCellBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots cover indices 0 to 7, the highest one the private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    /**
     * Each slot is cast to the matching superclass parameter type, in order. The 0 means no
     * observable fields are tracked.
     */
    private ContentNewsPictureCardCellBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.view.View) bindings[5]
            , (jp.elteFen.core.toolkit.view.AspectRatioImageView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[2]
            );
        // Only the tag-mapped views in slots 0 to 3 have their tags cleared.
        this.button.setTag(null);
        this.constraintLayout.setTag(null);
        this.newLabel.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Runs last so the first pass finds every field set. It replaces the all-ones initial mask
        // with 0x2.
        invalidateAll();
    }

    /**
     * Overwrites all pending bits with 0x2, which forces a full recompute on the next pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit remains, read under the same lock as the writers.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only id 14 is accepted and cast to News. Any other id returns false with no change.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (14 == variableId) {
            setNews((jp.elteFen.datamodel.News) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The field is set before the flag so the next pass reads the new item. Null is accepted.
     */
    public void setNews(@Nullable jp.elteFen.datamodel.News News) {
        this.mNews = News;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    /**
     * No observed fields exist, so this never asks for a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Flags are copied and zeroed under the lock. A setNews that arrives during the view work
     * schedules another pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        jp.elteFen.datamodel.News news = mNews;
        java.lang.CharSequence displayLinkLabel = null;
        java.lang.String newsTitle = null;
        int titleVisibility = 0;
        int newLabelVisibility = 0;
        int buttonVisibility = 0;
        boolean titleNotNull = false;

        if ((dirtyFlags & 0x3L) != 0) {
                // Title visibility comes from getDisplayPictureCardTitle, not from whether a title
                // exists. A title can therefore be filled yet hidden.
                boolean displayPictureCardTitle = jp.elteFen.datamodel.extensions.NewsKt.getDisplayPictureCardTitle(news);
                displayLinkLabel = jp.elteFen.datamodel.extensions.NewsKt.getDisplayLinkLabel(news);
                if ((dirtyFlags & 0x3L) != 0) {
                    if(displayPictureCardTitle) {
                        dirtyFlags |= 0x80L;
                    }
                    else {
                        dirtyFlags |= 0x40L;
                    }
                }
                // With a null news, isNew stays false, pictureCardStyle stays null and newsTitle
                // stays null. The label and button are then hidden.
                boolean isNew = false;
                jp.elteFen.datamodel.PictureCardStyle pictureCardStyle = null;
                if (news != null) {
                    newsTitle = news.getTitle();
                    isNew = news.isNew();
                    pictureCardStyle = news.getPictureCardStyle();
                }
                if ((dirtyFlags & 0x3L) != 0) {
                    if(isNew) {
                        dirtyFlags |= 0x8L;
                    }
                    else {
                        dirtyFlags |= 0x4L;
                    }
                }
                titleVisibility = ((displayPictureCardTitle) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                titleNotNull = (newsTitle) != (null);
                newLabelVisibility = ((isNew) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // Bit 0x10 marks a missing title, and the description lookup below reads it.
                if ((dirtyFlags & 0x3L) != 0) {
                    if(titleNotNull) {
                        dirtyFlags |= 0x20L;
                    }
                    else {
                        dirtyFlags |= 0x10L;
                    }
                }
                // A null style counts as no button, so the button is set to GONE.
                boolean displayButton = pictureCardStyle != null && pictureCardStyle.getDisplayButton();
                if ((dirtyFlags & 0x3L) != 0) {
                    if(displayButton) {
                        dirtyFlags |= 0x200L;
                    }
                    else {
                        dirtyFlags |= 0x100L;
                    }
                }
                buttonVisibility = ((displayButton) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // the description is only read when the title is missing
        java.lang.String titleText = null;
        // The description is read only when the title was null and news is present. Example: with
        // title "Sale", the text is "Sale". With a null title and description "Spring items", the
        // text is "Spring items".
        if ((dirtyFlags & 0x10L) != 0 && news != null) {
                titleText = news.getDescription();
        }
        // A non-null title replaces the description. When the 0x3 mask is clear, titleText becomes
        // null, but no view is written in that case.
        if ((dirtyFlags & 0x3L) != 0) {
                if(titleNotNull) {
                        titleText = newsTitle;
                }
        }
        else {
                titleText = null;
        }
        // Writes happen only when this pass recomputed the values above.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.button, displayLinkLabel);
            this.button.setVisibility(buttonVisibility);
            this.newLabel.setVisibility(newLabelVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, titleText);
            this.title.setVisibility(titleVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
