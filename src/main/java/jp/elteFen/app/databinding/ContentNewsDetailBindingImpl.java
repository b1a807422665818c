/*
 * Shows one News item in the news detail layout. setNews stores the item and asks for a rebind.
 * executeBindings then copies and clears the dirty flags under the object's lock. When bit 0x1
 * (news changed) or bit 0x2 (full invalidation) is set, it works out texts and visibilities from
 * the item and writes them to the views. The public constructor gets the view references from
 * mapBindings, which uses tagged views and the id table built in the static block. mDirtyFlags is
 * the only mutable state shared across calls, and every read or write of it happens inside a
 * synchronized block.
 */
package jp.elteFen.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.elteFen.app.R;

public class ContentNewsDetailBindingImpl extends ContentNewsDetailBinding  {

    /**
     * Passed to mapBindings as null, so no included layouts are resolved into the bindings array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array. Slots 14 to 19 are found by id rather than by
     * tag. For example, R.id.srollView goes to slot 16, which the constructor casts to
     * NestedScrollView.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.web_view_layout, 14);
        sViewsWithIds.put(R.id.native_layout, 15);
        sViewsWithIds.put(R.id.srollView, 16);
        sViewsWithIds.put(R.id.imageView, 17);
        sViewsWithIds.put(R.id.line, 18);
        sViewsWithIds.put(R.id.mediaInfo, 19);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    /**
     * The views in slots 10 and 8 are kept as private fields here instead of being passed to the
     * superclass constructor. executeBindings writes to both of them.
     */
    @NonNull
    private final jp.elteFen.core.toolkit.view.CustomFontTextView imageCountText;
    @NonNull
    private final jp.elteFen.core.toolkit.view.CustomFontTextView sourceName;

    /**
     * mapBindings fills an array of 20 slots. The highest slot used is 19, so the size must stay
     * at least 20, or bindings[19] in the private constructor goes out of range.
     */
    public ContentNewsDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    /**
     * Each slot is cast to the type of the matching superclass parameter, in order, so a layout
     * change that moves a view to another slot throws ClassCastException here. The 0 is the local
     * field count: no observable fields are tracked.
     */
    private ContentNewsDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[7]
            , (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[6]
            , (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[11]
            , (android.widget.Button) bindings[12]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[2]
            , (jp.elteFen.core.toolkit.view.AspectRatioImageView) bindings[17]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.view.View) bindings[18]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[3]
            , (androidx.core.widget.NestedScrollView) bindings[16]
            , (jp.elteFen.webview.ui.CustomWebView) bindings[14]
            );
        // Every view taken from slots 0 to 13 has its tag cleared once it has been mapped. The
        // id-found views in slots 14 to 19 are not touched.
        this.contentLayout.setTag(null);
        this.createDay.setTag(null);
        this.customFontTextView2.setTag(null);
        this.customFontTextView3.setTag(null);
        this.detailBtn.setTag(null);
        this.imageCount.setTag(null);
        this.imagePlay.setTag(null);
        this.imageView2.setTag(null);
        this.imageViewLayout.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.imageCountText = (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[10];
        this.imageCountText.setTag(null);
        this.sourceName = (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[8];
        this.sourceName.setTag(null);
        this.recyclerView.setTag(null);
        this.redingTitle.setTag(null);
        // Records this binding on the root view so that the root can be mapped back to it.
        setRootTag(root);
        // Runs after every field is assigned, so the first executeBindings finds all views set. It
        // replaces the initial all-ones mask with 0x2.
        invalidateAll();
    }

    /**
     * Assigns 0x2 rather than ORing it in, which drops any other pending bits. Since 0x2 is inside
     * the 0x3 mask, the next pass recomputes every view even if no News was ever set.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Returns true while any dirty bit is set, for example after setNews and before
     * executeBindings runs. The check happens under the same lock the writers use.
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
     * Only variable id 14 is handled, and it is cast to News; a value of another type throws
     * ClassCastException. Any other id returns false and changes nothing.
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
     * The field is written before the flag is set, so the pass that reads the flag sees the new
     * item. A null item is allowed; executeBindings then hides the sections that depend on it.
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
     * No observable fields are registered, so a field change never triggers a rebind here.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * The flags are snapshotted and zeroed under the lock, and the view work runs outside it. If
     * setNews arrives during this work, it sets a fresh bit for a later pass instead of being
     * lost.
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
        // These defaults matter only when the 0x3 mask is clear. In that case no view is written
        // at all.
        java.lang.String description = null;
        java.lang.String categoryIconUrl = null;
        int categoryIconVisibility = 0;
        int itemsVisibility = 0;
        int detailBtnVisibility = 0;
        java.lang.CharSequence publishedAtDate = null;
        int sourceNameVisibility = 0;
        int titleVisibility = 0;
        int posterVisibility = 0;
        int contentLayoutVisibility = 0;
        java.lang.String externalContentName = null;
        int playIconVisibility = 0;
        java.lang.String title = null;
        int imageCountVisibility = 0;
        java.lang.String mediaSizeText = null;
        java.lang.CharSequence displayLinkLabel = null;
        java.lang.String categoryName = null;

        if ((dirtyFlags & 0x3L) != 0) {
                jp.elteFen.datamodel.News.Category category = null;
                java.util.List<jp.elteFen.datamodel.Media> media = null;
                java.util.List<jp.elteFen.datamodel.ItemSummary> items = null;
                android.net.Uri url = null;
                jp.elteFen.datamodel.ExternalContent externalContent = null;
                java.util.Date publishedAt = null;
                android.net.Uri categoryIcon = null;

                // With a null news every getter is skipped. Category, media, items, url,
                // externalContent, publishedAt and title all stay null.
                if (news != null) {
                    category = news.getCategory();
                    media = news.getMedia();
                    description = news.getDescription();
                    items = news.getItems();
                    url = news.getUrl();
                    externalContent = news.getExternalContent();
                    publishedAt = news.getPublishedAt();
                    title = news.getTitle();
                }
                // getPoster and getDisplayLinkLabel receive news even when it is null.
                jp.elteFen.datamodel.Media poster = jp.elteFen.datamodel.extensions.NewsKt.getPoster(news);
                displayLinkLabel = jp.elteFen.datamodel.extensions.NewsKt.getDisplayLinkLabel(news);

                if (category != null) {
                    categoryIcon = category.getIcon();
                    categoryName = category.getName();
                }
                // These null checks decide the section visibilities below. Each absent value maps
                // to GONE.
                boolean categoryNull = (category) == (null);
                boolean urlNotNull = (url) != (null);
                boolean externalContentNull = (externalContent) == (null);
                publishedAtDate = jp.elteFen.datamodel.extensions.DateKt.getDate(publishedAt);
                boolean titleNotNull = (title) != (null);
                boolean posterNotNull = (poster) != (null);
                if ((dirtyFlags & 0x3L) != 0) {
                    if(categoryNull) {
                        dirtyFlags |= 0x8000L;
                    }
                    else {
                        dirtyFlags |= 0x4000L;
                    }
                }
                if ((dirtyFlags & 0x3L) != 0) {
                    if(urlNotNull) {
                        dirtyFlags |= 0x80000L;
                    }
                    else {
                        dirtyFlags |= 0x40000L;
                    }
                }
                if ((dirtyFlags & 0x3L) != 0) {
                    if(externalContentNull) {
                        dirtyFlags |= 0x8L;
                    }
                    else {
                        dirtyFlags |= 0x4L;
                    }
                }
                if ((dirtyFlags & 0x3L) != 0) {
                    if(titleNotNull) {
                        dirtyFlags |= 0x20L;
                    }
                    else {
                        dirtyFlags |= 0x10L;
                    }
                }
                if ((dirtyFlags & 0x3L) != 0) {
                    if(posterNotNull) {
                        dirtyFlags |= 0x80L;
                    }
                    else {
                        dirtyFlags |= 0x40L;
                    }
                }

                // A null list counts as size 0, which hides the image count and the items list.
                int mediaSize = 0;
                if (media != null) {
                    mediaSize = media.size();
                }
                int itemsSize = 0;
                if (items != null) {
                    itemsSize = items.size();
                }
                if (externalContent != null) {
                    externalContentName = externalContent.getName();
                }
                jp.elteFen.datamodel.MediaType posterMediaType = null;
                if (poster != null) {
                    posterMediaType = poster.getMediaType();
                }
                if (categoryIcon != null) {
                    categoryIconUrl = categoryIcon.toString();
                }
                boolean categoryIconNull = (categoryIcon) == (null);
                // Worked example: a News with a category shows contentLayout. One without a
                // category, or a null News, sets it to GONE.
                contentLayoutVisibility = ((categoryNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                detailBtnVisibility = ((urlNotNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                sourceNameVisibility = ((externalContentNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                titleVisibility = ((titleNotNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                posterVisibility = ((posterNotNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // The count shows only for more than one media entry. With 3 entries, the text is
                // "3" and both count views are VISIBLE. With 1 entry, the text is "1" but hidden.
                // With a null list, the text is "0" and hidden.
                boolean multipleMedia = (mediaSize) > (1);
                mediaSizeText = java.lang.String.valueOf(mediaSize);
                boolean hasItems = (itemsSize) > (0);
                // The enum is compared by reference. A poster without a media type, or no poster
                // at all, gives false, which hides the play icon.
                boolean isVideo = (posterMediaType) == (jp.elteFen.datamodel.MediaType.VIDEO);
                if ((dirtyFlags & 0x3L) != 0) {
                    if(categoryIconNull) {
                        dirtyFlags |= 0x20000L;
                    }
                    else {
                        dirtyFlags |= 0x10000L;
                    }
                }
                if ((dirtyFlags & 0x3L) != 0) {
                    if(multipleMedia) {
                        dirtyFlags |= 0x200L;
                    }
                    else {
                        dirtyFlags |= 0x100L;
                    }
                }
                if ((dirtyFlags & 0x3L) != 0) {
                    if(hasItems) {
                        dirtyFlags |= 0x800L;
                    }
                    else {
                        dirtyFlags |= 0x400L;
                    }
                }
                if ((dirtyFlags & 0x3L) != 0) {
                    if(isVideo) {
                        dirtyFlags |= 0x2000L;
                    }
                    else {
                        dirtyFlags |= 0x1000L;
                    }
                }
                // The category icon view is hidden when the icon Uri is null. categoryIconUrl is
                // still passed to loadImage below, as null.
                categoryIconVisibility = ((categoryIconNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                itemsVisibility = ((hasItems) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                playIconVisibility = ((isVideo) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                imageCountVisibility = ((multipleMedia) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Every view write uses the same mask as the computation above, so the values written are
        // always the ones just derived.
        if ((dirtyFlags & 0x3L) != 0) {
            this.contentLayout.setVisibility(contentLayoutVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.createDay, publishedAtDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.customFontTextView2, categoryName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.customFontTextView3, description);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.detailBtn, displayLinkLabel);
            this.detailBtn.setVisibility(detailBtnVisibility);
            this.imageCount.setVisibility(imageCountVisibility);
            this.imagePlay.setVisibility(playIconVisibility);
            this.imageView2.setVisibility(categoryIconVisibility);
            jp.elteFen.core.ui.util.BindingUtils.loadImage(this.imageView2, categoryIconUrl);
            this.imageViewLayout.setVisibility(posterVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.imageCountText, mediaSizeText);
            this.imageCountText.setVisibility(imageCountVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sourceName, externalContentName);
            this.sourceName.setVisibility(sourceNameVisibility);
            this.recyclerView.setVisibility(itemsVisibility);
            // The title text is set even when it is null, in which case the view is GONE.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.redingTitle, title);
            this.redingTitle.setVisibility(titleVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
