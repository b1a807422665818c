/*
 * Binds one News item to a single-column cell. setNews or setVariable stores the News, sets a
 * dirty bit and asks for a rebind. executeBindings later reads the title, description, item list,
 * media list and poster, and writes text, visibility and an image URL into the cell's views.
 * mDirtyFlags is shared by the setters and the binding pass and is only read or written while
 * synchronized on this. The constructor maps and casts every view before invalidateAll schedules
 * the first pass.
 */
package jp.elteFen.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.elteFen.app.R;
import jp.elteFen.datamodel.News;

public class ContentSougouNewsCellBindingImpl extends ContentSougouNewsCellBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views found by their id get these slot numbers in the array that mapBindings fills; the
     * remaining slots, 0 to 5, hold the views that receive data.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.rightUpperCorner, 6);
        sViewsWithIds.put(R.id.mediaIcon, 7);
        sViewsWithIds.put(R.id.contentItem, 8);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView1;

    public ContentSougouNewsCellBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 9 slots, one for each index from 0 to 8 that the private constructor
        // reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ContentSougouNewsCellBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable fields are registered, so onFieldChange has nothing to handle.
        // Each cast must match the view type at that slot, or construction throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.cardview.widget.CardView) bindings[8]
            , (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[5]
            , (jp.elteFen.core.toolkit.view.AspectRatioImageView) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (android.view.View) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[4]
            );
        this.content.setTag(null);
        this.description.setTag(null);
        this.mainImage.setTag(null);
        // The RelativeLayout in slot 1 is kept privately instead of being exposed by the base
        // class; executeBindings hides it when the news has a non-null, empty media list.
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.shoppingCartIcon.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Bit 0x2 forces a first pass even if setNews is never called, so the cell is bound in its
        // null-news state: description, title, image and cart icon GONE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This overwrites rather than ORs the flags; bit 0x2 alone already satisfies every
                // 0x3 check in executeBindings, so all views are refreshed.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit left set, from setNews (0x1) or invalidateAll (0x2), means executeBindings
            // has not consumed it yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 14 is accepted; any other id leaves the binding unchanged and returns
        // false.
        if (14 == variableId) {
            setNews((News) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNews(@Nullable News News) {
        // The reference is stored first and bit 0x1 is set afterwards, under the lock, so the next
        // pass that snapshots the flags reads the new News. notifyPropertyChanged then reports id
        // 14 to listeners.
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
        // The flags are read and cleared in one locked step. A setNews that arrives during this
        // pass sets a fresh bit and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field initialization
        java.lang.String newsDescription = null;
        java.lang.String newsTitle = null;
        java.lang.String uriToString = null;
        java.util.List<jp.elteFen.datamodel.ItemSummary> newsItems = null;
        java.util.List<jp.elteFen.datamodel.Media> newsMedia = null;
        // mNews is read once, so the whole pass uses one News even if setNews replaces it in the
        // meantime.
        jp.elteFen.datamodel.News news = mNews;
        jp.elteFen.datamodel.Media newsPoster = null;

        int newsDescriptionViewVISIBLEViewGONE = 0;
        int newsItemsInt = 0;
        int newsItemsIntViewVISIBLEViewGONE = 0;
        int newsMediaIsEmptyViewGONEViewVISIBLE = 0;
        int newsPosterImageViewGONEImageViewVISIBLE = 0;
        android.net.Uri newsPosterThumbnail = null;
        int newsTitleViewVISIBLEViewGONE = 0;

        // Either dirty bit re-reads every field; nothing is updated per field. A null news leaves
        // every string and list null.
        if ((dirtyFlags & 0x3L) != 0) {



                // Only the four getters are guarded; the getPoster call after this block also
                // receives news when it is null.
                if (news != null) {
                    // read news.description
                    newsDescription = news.getDescription();
                    // read news.items
                    newsItems = news.getItems();
                    // read news.media
                    newsMedia = news.getMedia();
                    // read news.title
                    newsTitle = news.getTitle();
                }
                // read NewsKt.getPoster(news)
                newsPoster = jp.elteFen.datamodel.extensions.NewsKt.getPoster(news);
        }

        if ((dirtyFlags & 0x3L) != 0) {

                // read news.description != null
                newsDescriptionViewVISIBLEViewGONE = ((newsDescription) != (null)) ? View.VISIBLE : View.GONE;
                // read news.title != null
                newsTitleViewVISIBLEViewGONE = ((newsTitle) != (null)) ? View.VISIBLE : View.GONE;
                // read NewsKt.getPoster(news) == null
                newsPosterImageViewGONEImageViewVISIBLE = ((newsPoster) == (null)) ? View.GONE : View.VISIBLE;
            // A null item list leaves the count at 0, so the cart icon is hidden. For example, 3
            // items gives VISIBLE, while an empty or missing list gives GONE.
            if (newsItems != null) {
                // read news.items.size()
                newsItemsInt = newsItems.size();
            }
            // When media is null this value keeps its initial 0, which equals View.VISIBLE, so the
            // media row stays shown; only a non-null empty list hides it.
            if(newsMedia != null) {
                // read news.media.isEmpty()
                newsMediaIsEmptyViewGONEViewVISIBLE = newsMedia.isEmpty() ? View.GONE : View.VISIBLE;
            }
                if (newsPoster != null) {
                    // read Media.thumbnail
                    newsPosterThumbnail = newsPoster.getThumbnail();
                }
                // The URL string stays null when there is no poster or the poster has no
                // thumbnail, and that null still reaches loadImage below.
                if (newsPosterThumbnail != null) {
                    // read Media.thumbnail.toString()
                    uriToString = newsPosterThumbnail.toString();
                }

                // read newsItems.size() > 0
                newsItemsIntViewVISIBLEViewGONE = (newsItemsInt) > (0) ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            if(newsMediaIsEmptyViewGONEViewVISIBLE == View.GONE) {
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            if(newsItemsInt > 0) {
                    dirtyFlags |= 0x8L;
            }
            else {
                    dirtyFlags |= 0x4L;
            }
        }
        // All views are written together. Description and title receive their text even when they
        // are hidden, and that text is null for a missing field.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.description, newsDescription);
            this.description.setVisibility(newsDescriptionViewVISIBLEViewGONE);
            // mainImage is GONE when getPoster returns null, and in that case loadImage is given a
            // null string.
            this.mainImage.setVisibility(newsPosterImageViewGONEImageViewVISIBLE);
            jp.elteFen.core.ui.util.BindingUtils.loadImage(this.mainImage, uriToString);
            this.mboundView1.setVisibility(newsMediaIsEmptyViewGONEViewVISIBLE);
            this.shoppingCartIcon.setVisibility(newsItemsIntViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, newsTitle);
            this.title.setVisibility(newsTitleViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
