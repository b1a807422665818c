/*
 * Binds one News value to a news cell layout. setNews or setVariable stores the value and marks it
 * dirty. The data binding runtime later calls executeBindings, which reads the poster, items,
 * media, title and description and pushes visibility, an image URL and text onto the views. The
 * state these methods share is the mDirtyFlags bit set, which every method here reads and writes
 * under the instance lock. Bit 0x1 means the news value changed and 0x2 means a full invalidation,
 * and executeBindings only updates views when one of them is set.
 */
package jp.elteFen.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.elteFen.app.R;

public class ContentNewsCellBindingImpl extends ContentNewsCellBinding  {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by resource id rather than by binding tag, each mapped to its slot in the
        // bindings array: rightUpperCorner to slot 5 (a plain View), mediaIcon to 6 and
        // contentItem to 7 (the CardView).
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rightUpperCorner, 5);
        sViewsWithIds.put(R.id.mediaIcon, 6);
        sViewsWithIds.put(R.id.contentItem, 7);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rowLayout;

    /**
     * mapBindings walks the root view and fills an array of 8 slots, which the private constructor
     * unpacks. The size must be at least the largest slot used plus one, and slot 7 is the largest
     * here.
     */
    public ContentNewsCellBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to the view type the superclass expects. Passing 0 as the local field count
     * means no observable fields are watched, which is why onFieldChange returns false. Slots 0 to
     * 4 are tagged views and slots 5 to 7 are the id-mapped ones.
     */
    private ContentNewsCellBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (jp.elteFen.core.toolkit.view.AspectRatioImageView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.view.View) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[4]
            );
        // The tags were only needed for mapBindings to find these views, so they are cleared once
        // the views are held in fields.
        this.content.setTag(null);
        this.mainImage.setTag(null);
        // Slot 1 is kept in a field of this class only, and executeBindings sets its visibility
        // from the media list.
        this.rowLayout = (android.widget.RelativeLayout) bindings[1];
        this.rowLayout.setTag(null);
        this.shoppingCartIcon.setTag(null);
        this.title.setTag(null);
        // Links the root view to this binding so the binding can be looked up again from the view.
        setRootTag(root);
        // Schedules the first bind, so the views show the null-news state until setNews is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces rather than ORs the flags. 0x2 alone passes the 0x3 check in executeBindings,
        // and any leftover branch bits are dropped.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts as pending, including the all-ones start value.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Lets generic code set the variable by id. Any other id returns false and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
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
        // Stores the value, sets bit 0x1, notifies observers of property 14 and schedules a
        // rebind. Several calls before the next frame end in one executeBindings pass that uses
        // the latest value.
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
        // Snapshots and clears the flags under the lock. A setNews arriving during this pass sets
        // fresh bits and causes another pass instead of being lost.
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
        int newsMediaEmptyEmptyViewVISIBLEEmptyViewGONE = 0;
        int newsPosterNullEmptyViewVISIBLEEmptyViewGONE = 0;

        // Derived values are computed only when the value changed (0x1) or everything was
        // invalidated (0x2). Otherwise the locals keep their defaults and the view updates at the
        // end are skipped too.
        if ((dirtyFlags & 0x3L) != 0) {
                java.util.List<jp.elteFen.datamodel.ItemSummary> newsItems = null;
                java.util.List<jp.elteFen.datamodel.Media> newsMedia = null;

                // A null news leaves items, media and title null. The null checks below turn that
                // into size 0, not empty, and no title.
                if (news != null) {
                    // read news.items
                    newsItems = news.getItems();
                    // read news.media
                    newsMedia = news.getMedia();
                    // read news.title
                    newsTitle = news.getTitle();
                }

                // read NewsKt.poster(news)
                jp.elteFen.datamodel.Media newsPoster = jp.elteFen.datamodel.extensions.NewsKt.getPoster(news);

                // read news.getItems().size()
                int newsItemsSize = 0;
                // A null list counts as size 0. For example, 3 items gives size 3 and a visible
                // shopping cart icon, while none gives GONE.
                if (newsItems != null) {
                    newsItemsSize = newsItems.size();
                }
                // read news.getMedia().isEmpty()
                boolean newsMediaIsEmpty = false;
                // A null media list is treated as not empty, so the row layout stays visible. Only
                // a non-null empty list hides it.
                if (newsMedia != null) {
                    newsMediaIsEmpty = newsMedia.isEmpty();
                }
                // Records the branch taken in higher bits: 0x20 for empty media, 0x10 otherwise.
                // Of all these branch bits, only 0x40 is read again later.
                if((dirtyFlags & 0x3L) != 0) {
                    if(newsMediaIsEmpty) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                // read news.getTitle() != null
                newsTitleNotNull = newsTitle != null;
                // read NewsKt.poster(news) == null
                boolean newsPosterNull = false;
                newsPosterNull = newsPoster == null;
                if((dirtyFlags & 0x3L) != 0) {
                    // 0x80 marks a title present. 0x40 marks it absent and later decides whether
                    // the description is fetched.
                    if(newsTitleNotNull) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(newsPosterNull) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }

                // Without a poster or a thumbnail URI the string stays null, and loadImage
                // receives null. In the no-poster case the image view is also GONE.
                if (newsPoster != null) {
                    // read NewsKt.poster(news).thumbnail
                    android.net.Uri newsPosterThumbnail = newsPoster.getThumbnail();

                    // read NewsKt.poster(news).thumbnail.toString()
                    if (newsPosterThumbnail != null) {
                        newsPosterThumbnailToString = newsPosterThumbnail.toString();
                    }
                }

                    // read news.media.empty ? View.GONE : View.VISIBLE
                    newsMediaEmptyEmptyViewVISIBLEEmptyViewGONE = ((newsMediaIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));

                    // read NewsKt.poster(news) == null ? View.GONE : View.VISIBLE
                    newsPosterNullEmptyViewVISIBLEEmptyViewGONE = ((newsPosterNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));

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
        if ((dirtyFlags & 0x40L) != 0) {
            // Reached only when bit 0x40 was set in this pass, that is when the title was null.
            // With a title, the description is never read. A news with a null title and
            // description "Sale" shows "Sale".
            if (news != null) {
                // read news.description
                newsDescription = news.getDescription();
            }
        }

        // Picks the title when present, else the description. If news is null, both are null and
        // the text view receives null.
        if ((dirtyFlags & 0x3L) != 0) {
                // read news.getTitle() != null ? news.title : news.description
                newsTitleOrDescription = ((newsTitleNotNull) ? (newsTitle) : (newsDescription));
        }

        // All views are updated in one block on passes where 0x3 was set. The image visibility and
        // image source both come from the same poster read.
        if ((dirtyFlags & 0x3L) != 0) {
            this.mainImage.setVisibility(newsPosterNullEmptyViewVISIBLEEmptyViewGONE);
            jp.elteFen.core.ui.util.BindingUtils.loadImage(this.mainImage, newsPosterThumbnailToString);
            this.rowLayout.setVisibility(newsMediaEmptyEmptyViewVISIBLEEmptyViewGONE);
            this.shoppingCartIcon.setVisibility(newsItemListVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, newsTitleOrDescription);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
