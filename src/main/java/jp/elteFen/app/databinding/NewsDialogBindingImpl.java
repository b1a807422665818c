/*
 * Turns a News item into the state of the news dialog: title, description, publish date, and the
 * visibility of the title, a border view and a detail button. setNews or setVariable stores the
 * item and raises a dirty bit, invalidateAll raises another, and both request a rebind.
 * executeBindings then snapshots and clears the bits under the object lock, and if either trigger
 * bit is set it recomputes every value and writes it to the views. The four views listed in the
 * static block have ids but no bound values, so they are captured once and never updated here.
 */
package jp.elteFen.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.elteFen.app.R;

public class NewsDialogBindingImpl extends NewsDialogBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These four views have ids but no tags; the map places them in slots 6 to 9 of the array
        // that mapBindings fills, after the six tagged views in slots 0 to 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.container, 6);
        sViewsWithIds.put(R.id.native_layout, 7);
        sViewsWithIds.put(R.id.image, 8);
        sViewsWithIds.put(R.id.close_btn, 9);
    }

    public NewsDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the total slot count: six tagged views plus the four id-only views from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private NewsDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is the border, 9 the close button, 6 the container, 5 the detail button, 0 the
        // root layout, 8 the image, 7 the scroll view, 3 the date, 4 the description and 1 the
        // title.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[2]
            , (android.widget.Button) bindings[9]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.Button) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (jp.elteFen.core.toolkit.view.RoundImageView) bindings[8]
            , (androidx.core.widget.NestedScrollView) bindings[7]
            , (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[3]
            , (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[4]
            , (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[1]
            );
        // Only the six tagged views are reset; the id-only views had no lookup tag to clear.
        this.border.setTag(null);
        this.detailBtn.setTag(null);
        this.dialogLayout.setTag(null);
        this.textTextDay.setTag(null);
        this.textTextView.setTag(null);
        this.titleTextView.setTag(null);
        setRootTag(root);
        // Leaves only the invalidate bit set, so the first pass runs with a null News and sets the
        // views as the null case below describes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the mask instead of OR-ing into it; 0x2 alone already forces a full
                // recompute, so a dropped news bit costs nothing.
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
        // Only id 14 is accepted; other ids return false and change nothing.
        if (14 == variableId) {
            setNews((jp.elteFen.datamodel.News) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setNews(@Nullable jp.elteFen.datamodel.News News) {
        // The item is stored before the bit is raised, so the scheduled pass reads the new value.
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
        synchronized(this) {
            // Reading and zeroing the mask in one locked block means a setNews during this pass
            // sets a new bit and triggers another rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        jp.elteFen.datamodel.News news = mNews;
        java.util.Date newsPublishedAt = null;
        java.lang.String newsTitle = null;
        int newsBorderAndroidValueVisibleViewVisibleInt0InvisibleInt1 = 0;
        boolean newsTitleIsEmpty = false;
        int titleTextViewAndroidValueVisibleViewVisibleInt0InvisibleInt1 = 0;
        jp.elteFen.datamodel.ViewType newsViewType = null;
        boolean newsDescriptionIsEmpty = false;
        boolean newsViewTypeNotNone = false;
        java.lang.String newsDescription = null;
        java.lang.CharSequence NewsGetDate = null;
        int newsDetailBtnAndroidValueGoneViewGoneInt0VisibleInt1 = 0;

        // Runs when either the news bit 0x1 or the invalidate bit 0x2 is set.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null News every field stays null, so the title and border are hidden, and
                // the detail button is shown because null is not ViewType.NONE.
                if (news != null) {
                    // read news.publishedAt
                    newsPublishedAt = news.getPublishedAt();
                    // read news.title
                    newsTitle = news.getTitle();
                    // read news.viewType
                    newsViewType = news.getViewType();
                    // read news.description
                    newsDescription = news.getDescription();
                }


                // read (news.title) == (null)
                newsTitleIsEmpty = (newsTitle) == (null);
                // read jp.elteFen.datamodel.extensions.DateKt.getDate(news.publishedAt)
                NewsGetDate = jp.elteFen.datamodel.extensions.DateKt.getDate(newsPublishedAt);
                // read news.viewType != ViewType.NONE
                newsViewTypeNotNone = (newsViewType) != (jp.elteFen.datamodel.ViewType.NONE);


                // read (news.description) == (null)
                newsDescriptionIsEmpty = (newsDescription) == (null);
            // These branches only record the chosen outcome in the local mask, following the flag
            // mapping at the end of the class.
            if((dirtyFlags & 0x3L) != 0) {
                if(newsDescriptionIsEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(newsTitleIsEmpty) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(newsViewTypeNotNone) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read news.viewType != ViewType.NONE ? View.VISIBLE : View.GONE
                newsDetailBtnAndroidValueGoneViewGoneInt0VisibleInt1 = ((newsViewTypeNotNone) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read (news.description) == (null) ? View.GONE : View.VISIBLE
                newsBorderAndroidValueVisibleViewVisibleInt0InvisibleInt1 = ((newsDescriptionIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read (news.title) == (null) ? android.view.View.GONE : android.view.View.VISIBLE
                titleTextViewAndroidValueVisibleViewVisibleInt0InvisibleInt1 = ((newsTitleIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The description text is set even when it is null, and this pass never changes that
            // view's visibility; only the border and the title react to missing values.
            this.border.setVisibility(newsBorderAndroidValueVisibleViewVisibleInt0InvisibleInt1);
            this.detailBtn.setVisibility(newsDetailBtnAndroidValueGoneViewGoneInt0VisibleInt1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textTextDay, NewsGetDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textTextView, newsDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleTextView, newsTitle);
            this.titleTextView.setVisibility(titleTextViewAndroidValueVisibleViewVisibleInt0InvisibleInt1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): news
        flag 1 (0x2L): null
        flag 2 (0x4L): news.viewType == ViewType.NONE
        flag 3 (0x8L): news.viewType != ViewType.NONE
        flag 4 (0x10L): (news.description) != (null)
        flag 5 (0x20L): (news.description) == (null)
        flag 6 (0x40L): (news.title) != (null)
        flag 7 (0x80L): (news.title) == (null)
    flag mapping end*/
}
