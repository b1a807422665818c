/*
 * Binds one News item to the multi-column cell. setNews or setVariable stores the News and marks a
 * dirty bit; executeBindings later derives text, visibility and the poster image URL and writes
 * them to the views. A missing poster makes mainImage INVISIBLE, which keeps its space in the
 * layout, and a missing title is replaced by the description. mDirtyFlags is shared by the setters
 * and the pass and is touched only while synchronized on this.
 */
package jp.elteFen.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.elteFen.app.R;
import jp.elteFen.datamodel.News;

public class ContentSougouNewsCellMultiColumnBindingImpl extends ContentSougouNewsCellMultiColumnBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views found by id get slots 5 to 7; mediaIcon, contentItem and the background view receive
     * no data in executeBindings.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.mediaIcon, 5);
        sViewsWithIds.put(R.id.contentItem, 6);
        sViewsWithIds.put(R.id.content_item_background, 7);
    }

    public ContentSougouNewsCellMultiColumnBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots, one for each index from 0 to 7 that the private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ContentSougouNewsCellMultiColumnBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.Group) bindings[6]
            , (android.view.View) bindings[7]
            , (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[4]
            , (jp.elteFen.core.toolkit.view.AspectRatioImageView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[3]
            );
        this.content.setTag(null);
        this.description.setTag(null);
        this.mainImage.setTag(null);
        this.shoppingCartIcon.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Bit 0x2 starts a first pass before any setNews, binding the null-news state: description
        // GONE, mainImage INVISIBLE, cart icon GONE and title text null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all bits with 0x2, which alone satisfies every 0x3 check in
                // executeBindings.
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
        // Variable id 14 is the only one accepted; any other id returns false and changes nothing.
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
        this.mNews = News;
        // Bit 0x1 is set only after the reference is stored, so the next pass sees the new News.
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
        // The flags are snapshotted and reset under one lock; a setter that runs during this pass
        // sets a new bit and schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field initialization
        java.lang.String newsTitle = null;
        java.lang.String newsDescription = null;
        java.util.List<jp.elteFen.datamodel.ItemSummary> newsItems = null;
        java.lang.String newsTitleNewsDescription = null;
        jp.elteFen.datamodel.Media newsPoster = null;

        int newsItemsInt = 0;
        int newsItemsIntViewVISIBLEViewGONE = 0;
        int newsDescriptionViewVISIBLEViewGONE = 0;
        int newsPosterImageViewINVISIBLEImageViewVISIBLE = 0;
        android.net.Uri newsPosterThumbnail = null;
        java.lang.String newsPosterThumbnailToString = null;
        jp.elteFen.datamodel.News news = mNews;

        // Any dirty bit re-reads every field. A null news leaves title, description and items
        // null.
        if ((dirtyFlags & 0x3L) != 0) {



                // getPoster, called after this block, also receives news when it is null.
                if (news != null) {
                    // read news.title
                    newsTitle = news.getTitle();
                    // read news.description
                    newsDescription = news.getDescription();
                    // read news.items
                    newsItems = news.getItems();
                }
                // read NewsKt.getPoster(news)
                newsPoster = jp.elteFen.datamodel.extensions.NewsKt.getPoster(news);

                // read news.description != null
                newsDescriptionViewVISIBLEViewGONE = ((newsDescription) != (null)) ? View.VISIBLE : View.GONE;
                // read NewsKt.getPoster(news) == null
                newsPosterImageViewINVISIBLEImageViewVISIBLE = ((newsPoster) == (null)) ? View.INVISIBLE : View.VISIBLE;
            // A null item list leaves the count at 0 and hides the cart icon; 2 items shows it.
            if (newsItems != null) {
                // read news.items.size()
                newsItemsInt = newsItems.size();
            }
                if (newsPoster != null) {
                    // read Media.thumbnail
                    newsPosterThumbnail = newsPoster.getThumbnail();
                }
                // A null poster and a poster with a null thumbnail both give a null URL string for
                // the image call below.
                if (newsPosterThumbnail != null) {
                    // read Media.thumbnail.toString()
                    newsPosterThumbnailToString = newsPosterThumbnail.toString();
                }

                // read newsItems.size() > 0
                newsItemsIntViewVISIBLEViewGONE = (newsItemsInt) > (0) ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            if(newsItemsInt > 0) {
                    dirtyFlags |= 0x8L;
            }
            else {
                    dirtyFlags |= 0x4L;
            }
        }

        // Trace: a null title with description "Sale" gives the title text "Sale", and the
        // description view shows "Sale" too. When both are null, the title text is null and the
        // description is GONE.
        if ((dirtyFlags & 0x3L) != 0) {
                // the title falls back to the description when it is missing
                newsTitleNewsDescription = ((newsTitle) != (null)) ? newsTitle : newsDescription;
        }
        // This pass never sets the title's visibility, only its text.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.description, newsDescription);
            this.description.setVisibility(newsDescriptionViewVISIBLEViewGONE);
            // Visibility follows the poster and is set before the image call.
            // loadImageWithEmptyVisibility receives the thumbnail string, which is null when there
            // is no poster or no thumbnail.
            this.mainImage.setVisibility(newsPosterImageViewINVISIBLEImageViewVISIBLE);
            jp.elteFen.core.ui.util.BindingUtils.loadImageWithEmptyVisibility(this.mainImage, newsPosterThumbnailToString, 0);
            this.shoppingCartIcon.setVisibility(newsItemsIntViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, newsTitleNewsDescription);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
