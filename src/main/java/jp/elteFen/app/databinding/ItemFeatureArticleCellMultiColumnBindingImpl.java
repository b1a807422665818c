/*
 * Binds a Feature.Article to a multi-column article cell. setArticle stores the article and sets
 * dirty bit 0x1, invalidateAll sets bit 0x2, and each asks for a rebind. On the next binding pass,
 * executeBindings copies article.getTitle() into the title text view. The dirty-flag field is
 * shared between the setters and executeBindings under the object's lock, so a change queued by
 * one call is applied in the following pass. The constructor locates the five views once through
 * mapBindings and then calls invalidateAll, so the first pass writes the title even before any
 * article is set.
 */
package jp.elteFen.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.elteFen.app.R;

public class ItemFeatureArticleCellMultiColumnBindingImpl extends ItemFeatureArticleCellMultiColumnBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps the view ids to their slots in the bindings array; slots 0 (root) and 1 (title) are
        // not listed here and are filled by mapBindings from the layout itself.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.content, 2);
        sViewsWithIds.put(R.id.mainImage, 3);
        sViewsWithIds.put(R.id.content_item_background, 4);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ItemFeatureArticleCellMultiColumnBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and returns an array of five views, indexed as sViewsWithIds
        // and the constructor casts expect.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemFeatureArticleCellMultiColumnBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.view.View) bindings[4]
            , (jp.elteFen.core.toolkit.view.AspectRatioImageView) bindings[3]
            , (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the tags the layout used to mark these views for mapBindings.
        this.mboundView0.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Forces a first binding pass, so the title is set even if setArticle is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x2 alone is enough because executeBindings tests the
                // combined mask 0x3, which covers a pending article bit too.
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

    /**
     * Lets generic code set a variable by id; any other id returns false, so the caller can tell
     * this layout has no such variable.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2 is the generated id of the "article" variable
        if (2 == variableId) {
            setArticle((jp.elteFen.datamodel.Feature.Article) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setArticle(@Nullable jp.elteFen.datamodel.Feature.Article Article) {
        this.mArticle = Article;
        synchronized(this) {
            // The flag is set under the lock because executeBindings reads and clears it under the
            // same lock; without it a change made during a pass could be lost.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners of the article change, using the same id 2 that setVariable
        // checks.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count passed to super is 0), so
        // there is never a field change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and clears the flags in one locked step, so a setter running during the
            // pass sets its bit for the next pass instead of being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        jp.elteFen.datamodel.Feature.Article article = mArticle;
        java.lang.String articleTitle = null;

        // Example: after only setArticle, flags are 0x1 and 0x1 & 0x3 = 0x1, so the title is read;
        // with a null article articleTitle stays null and the text view is cleared.
        if ((dirtyFlags & 0x3L) != 0) {



                if (article != null) {
                    // read article.title
                    articleTitle = article.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, articleTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): article
        flag 1 (0x2L): null
    flag mapping end*/
}
