/*
 * Binds a News item to a list cell that holds a date text, an image and a title text. setNews or
 * setVariable stores the item and raises dirty bit 0x1, invalidateAll raises bit 0x2, and each
 * call requests a rebind. executeBindings then takes and clears the bits under the object lock. If
 * either bit was set, it writes the date, the image visibility and the title-or-description text
 * to the views. Every read and write of the dirty mask happens inside a synchronized block, so
 * setters and the binding pass never see a half-updated mask.
 */
package jp.elteFen.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class NewsCellBindingImpl extends NewsCellBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // This layout has no included layouts and no views that have only an id, so mapBindings
        // finds all four views (slots 0 to 3) through the tags the layout puts on them.
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public NewsCellBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns an array of four views indexed by
        // binding slot; the private constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private NewsCellBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 is the date text, slot 1 the image and slot 2 the title text; the 0 means no
        // observable fields are tracked, which matches onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[2]
            );
        // The tags were only needed to locate the views inside mapBindings, so they are reset to
        // null once the references are held.
        this.day.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.newsImage.setTag(null);
        this.newsTitle.setTag(null);
        setRootTag(root);
        // Sets the initial dirty bit so the first rebind fills the views even before any News is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops a pending news bit, which does no harm
                // because 0x2 alone already makes executeBindings recompute every view.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero mask counts as pending, whether it came from setNews, from invalidateAll
            // or from the all-ones initial value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 14 is the only variable id this layout accepts; any other id leaves the binding
        // untouched and returns false.
        if (14 == variableId) {
            setNews((jp.elteFen.datamodel.News) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setNews(@Nullable jp.elteFen.datamodel.News News) {
        // The field is written before the dirty bit is raised, so the rebind that follows reads
        // the new item.
        this.mNews = News;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of property 14 before scheduling the rebind.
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
        synchronized(this) {
            // Copying and then zeroing the mask under the lock means a setNews that arrives during
            // this pass raises a fresh bit and gets its own rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        jp.elteFen.datamodel.News news = mNews;
        java.util.Date newsPublishedAt = null;
        java.lang.String newsDescription = null;
        java.lang.String newsTitleText = null;
        boolean newsImageIsEmpty = false;
        java.lang.String newsTitle = null;
        int newsTitleAndroidValueInvisibleViewGoneInt0InvisibleInt1VisibleInt2 = 0;
        java.lang.CharSequence NewsGetDate = null;
        java.util.List<jp.elteFen.datamodel.Media> newsMedia = null;
        int newsImageAndroidValueVisibleViewVisibleInt0InvisibleInt1 = 0;

        // 0x3 covers both the news bit and the invalidate bit; with neither set, nothing below
        // runs and the views keep their values.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item every read value stays null, so the title falls back to a null
                // description and the image stays visible.
                if (news != null) {
                    // read news.publishedAt
                    newsPublishedAt = news.getPublishedAt();
                    // read news.title
                    newsTitle = news.getTitle();
                    // read news.media
                    newsMedia = news.getMedia();
                }


                // read jp.elteFen.datamodel.extensions.DateKt.getDate(news.publishedAt)
                NewsGetDate = jp.elteFen.datamodel.extensions.DateKt.getDate(newsPublishedAt);


                // read !(news.title == null)
                newsTitleAndroidValueInvisibleViewGoneInt0InvisibleInt1VisibleInt2 = ((newsTitle) != (null)) ? 2 : 0;
            if((dirtyFlags & 0x3L) != 0) {
                // These extra bits only record, in the local copy, which branch was chosen,
                // following the flag mapping at the end of the class.
                if(newsTitleAndroidValueInvisibleViewGoneInt0InvisibleInt1VisibleInt2 == (2)) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // A null media list is treated like a non-empty one: newsImageIsEmpty stays false
                // and the image is shown. Only an empty list hides it.
                if (newsMedia != null) {
                    // read news.media.isEmpty()
                    newsImageIsEmpty = newsMedia.isEmpty();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(newsImageIsEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // the description is only read when there is no title
                if (newsTitleAndroidValueInvisibleViewGoneInt0InvisibleInt1VisibleInt2 != (2) && news != null) {
                    // read news.description
                    newsDescription = news.getDescription();
                }
                // Example: title "Sale" gives "Sale"; title null and description "Spring offer"
                // gives "Spring offer". An empty title string is not null, so it is shown as blank
                // text rather than replaced.
                newsTitleText = ((newsTitleAndroidValueInvisibleViewGoneInt0InvisibleInt1VisibleInt2) == (2)) ? (newsTitle) : (newsDescription);
                // read news.media.isEmpty() ? View.GONE : View.VISIBLE
                newsImageAndroidValueVisibleViewVisibleInt0InvisibleInt1 = ((newsImageIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // All three views are written together whenever either trigger bit was set; no view is
            // updated on its own.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.day, NewsGetDate);
            this.newsImage.setVisibility(newsImageAndroidValueVisibleViewVisibleInt0InvisibleInt1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.newsTitle, newsTitleText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): news
        flag 1 (0x2L): null
        flag 2 (0x4L): news.title == null
        flag 3 (0x8L): !(news.title == null)
        flag 4 (0x10L): !(news.media.isEmpty())
        flag 5 (0x20L): news.media.isEmpty()
    flag mapping end*/
}
