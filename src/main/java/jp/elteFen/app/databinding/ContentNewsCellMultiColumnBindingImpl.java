/*
 * Binds one News value to the multi-column news cell. setNews sets bit 0x1 and invalidateAll sets
 * 0x2. executeBindings snapshots and clears mDirtyFlags under the instance lock, then updates the
 * main image, shopping cart icon and title. The media list is never read here and there is no row
 * layout to hide. A missing poster makes the image INVISIBLE rather than GONE, so it keeps its
 * space in the layout.
 */
package jp.elteFen.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.elteFen.app.R;

public class ContentNewsCellMultiColumnBindingImpl extends ContentNewsCellMultiColumnBinding  {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views located by resource id rather than binding tag: mediaIcon goes to slot 4,
        // contentItem (a Group) to 5 and content_item_background to 6.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mediaIcon, 4);
        sViewsWithIds.put(R.id.contentItem, 5);
        sViewsWithIds.put(R.id.content_item_background, 6);
    }

    /**
     * mapBindings fills 7 slots, one more than the largest slot index used (6).
     */
    public ContentNewsCellMultiColumnBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    /**
     * Slots 0 to 3 are tagged views: the root ConstraintLayout, main image, shopping cart icon and
     * title. Local field count 0 means nothing observable is watched.
     */
    private ContentNewsCellMultiColumnBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.Group) bindings[5]
            , (android.view.View) bindings[6]
            , (jp.elteFen.core.toolkit.view.AspectRatioImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[3]
            );
        // Tags served only to locate these views during mapBindings, so they are cleared once the
        // fields hold them.
        this.content.setTag(null);
        this.mainImage.setTag(null);
        this.shoppingCartIcon.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Forces a first pass with mNews still null, so the cell starts in its empty state.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any earlier bits, because 0x2 alone is enough to recompute
                // everything.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones initial value, means a bind is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only the news id is accepted; other ids return false without touching state.
        boolean variableSet = true;
        // 14 is the id of the "news" variable
        if (14 == variableId) {
            setNews((jp.elteFen.datamodel.News) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNews(@Nullable jp.elteFen.datamodel.News News) {
        // Stores the value, sets 0x1 and schedules a rebind. Repeated calls before the next frame
        // collapse into one pass that uses the last value.
        this.mNews = News;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot-and-clear under the lock, so updates made during this pass are kept for the
        // next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        jp.elteFen.datamodel.News news = mNews;
        java.lang.String newsDescription = null;
        java.lang.String newsTitleOrDescription = null;
        int newsItemListVisibility = 0;
        java.lang.String newsPosterThumbnailToString = null;
        java.lang.String newsTitle = null;
        boolean newsTitleNotNull = false;
        int newsPosterNullEmptyViewVISIBLEEmptyViewINVISIBLE = 0;

        // Nothing below is recomputed unless 0x1 or 0x2 was set. Otherwise the view updates at the
        // end are skipped as well.
        if ((dirtyFlags & 0x3L) != 0) {
                java.util.List<jp.elteFen.datamodel.ItemSummary> newsItems = null;

                // Only items and title are read up front. The description waits until the title is
                // known to be null.
                if (news != null) {
                    // read news.items
                    newsItems = news.getItems();
                    // read news.title
                    newsTitle = news.getTitle();
                }

                // read NewsKt.poster(news)
                jp.elteFen.datamodel.Media newsPoster = jp.elteFen.datamodel.extensions.NewsKt.getPoster(news);

                // read news.getItems().size()
                int newsItemsSize = 0;
                // A null item list is taken as size 0, which hides the shopping cart icon.
                if (newsItems != null) {
                    newsItemsSize = newsItems.size();
                }
                // read news.getTitle() != null
                newsTitleNotNull = newsTitle != null;
                // read NewsKt.poster(news) == null
                boolean newsPosterNull = false;
                newsPosterNull = newsPoster == null;
                // Here 0x10 marks a missing title and 0x20 a present one. These are different bits
                // from the single-column cell, so the description check below uses 0x10.
                if((dirtyFlags & 0x3L) != 0) {
                    if(newsTitleNotNull) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                // 0x80 records a missing poster and 0x40 a present one. Neither is read later.
                if((dirtyFlags & 0x3L) != 0) {
                    if(newsPosterNull) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }

                // With no poster or no thumbnail URI the string stays null, and the image view is
                // INVISIBLE.
                if (newsPoster != null) {
                    // read NewsKt.poster(news).thumbnail
                    android.net.Uri newsPosterThumbnail = newsPoster.getThumbnail();

                    // read NewsKt.poster(news).thumbnail.toString()
                    if (newsPosterThumbnail != null) {
                        newsPosterThumbnailToString = newsPosterThumbnail.toString();
                    }
                }

                    // read NewsKt.poster(news) == null ? View.INVISIBLE : View.VISIBLE
                    newsPosterNullEmptyViewVISIBLEEmptyViewINVISIBLE = ((newsPosterNull) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));

                // 0x8 for a non-empty item list, 0x4 for an empty or null one. For example, 2
                // items gives VISIBLE and 0 gives GONE.
                if((dirtyFlags & 0x3L) != 0) {
                    if(newsItemsSize > 0) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }

                    // read if((newsItemsSize > 0)) { android.view.View.VISIBLE } else { android.view.View.GONE }
                    newsItemListVisibility = ((newsItemsSize > 0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // the description is only read when the title is null
        if ((dirtyFlags & 0x10L) != 0) {
            // Runs only in passes where the title was null.
            if (news != null) {
                // read news.description
                newsDescription = news.getDescription();
            }
        }

        // Title wins when non-null; otherwise the description, which stays null when news itself
        // is null.
        if ((dirtyFlags & 0x3L) != 0) {
                // read news.getTitle() != null ? news.title : news.description
                newsTitleOrDescription = ((newsTitleNotNull) ? (newsTitle) : (newsDescription));
        }

        if ((dirtyFlags & 0x3L) != 0) {
            this.mainImage.setVisibility(newsPosterNullEmptyViewVISIBLEEmptyViewINVISIBLE);
            // The image gets its visibility from the poster check, then the loader call, which
            // receives View.VISIBLE alongside a possibly null URL string.
            jp.elteFen.core.ui.util.BindingUtils.loadImageWithEmptyVisibility(this.mainImage, newsPosterThumbnailToString, android.view.View.VISIBLE);
            this.shoppingCartIcon.setVisibility(newsItemListVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, newsTitleOrDescription);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
