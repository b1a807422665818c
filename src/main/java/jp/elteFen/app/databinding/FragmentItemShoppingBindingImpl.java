/*
 * Gives the shopping fragment's layout typed views without binding any data to them. A static
 * table assigns 30 view ids to slots 1 to 30 of a 31-slot array, and mapBindings fills that array
 * from the inflated tree. The private constructor casts each slot and passes it to the superclass
 * constructor, keeping slot 0, the root FrameLayout, for itself. There are no variables or
 * observed fields, so the dirty-flag cycle only tracks whether a rebind is pending: invalidateAll
 * sets a flag and requestRebind schedules executeBindings, which clears it and writes nothing to
 * views.
 */
package jp.elteFen.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentItemShoppingBindingImpl extends FragmentItemShoppingBinding  {

    /**
     * Stays null because no included layouts are mapped.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry gives the slot in the bindings array that the view with that id fills. Slot 0
        // belongs to the root, so numbering starts at 1 and the highest slot is 30.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(jp.elteFen.app.R.id.swipeRefreshLayout, 1);
        sViewsWithIds.put(jp.elteFen.app.R.id.topBanners, 2);
        sViewsWithIds.put(jp.elteFen.app.R.id.karteTopBanner, 3);
        sViewsWithIds.put(jp.elteFen.app.R.id.subBannersRecyclerView, 4);
        sViewsWithIds.put(jp.elteFen.app.R.id.presale, 5);
        sViewsWithIds.put(jp.elteFen.app.R.id.presaleImage, 6);
        sViewsWithIds.put(jp.elteFen.app.R.id.recommend, 7);
        sViewsWithIds.put(jp.elteFen.app.R.id.recentlyCheck, 8);
        sViewsWithIds.put(jp.elteFen.app.R.id.trending, 9);
        sViewsWithIds.put(jp.elteFen.app.R.id.wainSet, 10);
        sViewsWithIds.put(jp.elteFen.app.R.id.bestSeller, 11);
        sViewsWithIds.put(jp.elteFen.app.R.id.featureBorder, 12);
        sViewsWithIds.put(jp.elteFen.app.R.id.featureHeaderArea, 13);
        sViewsWithIds.put(jp.elteFen.app.R.id.headerLabel, 14);
        sViewsWithIds.put(jp.elteFen.app.R.id.featureReadMoreLabel, 15);
        sViewsWithIds.put(jp.elteFen.app.R.id.featureRecyclerView, 16);
        sViewsWithIds.put(jp.elteFen.app.R.id.producerHeaderArea, 17);
        sViewsWithIds.put(jp.elteFen.app.R.id.producerLabel, 18);
        sViewsWithIds.put(jp.elteFen.app.R.id.producerReadMoreLabel, 19);
        sViewsWithIds.put(jp.elteFen.app.R.id.producerRecyclerView, 20);
        sViewsWithIds.put(jp.elteFen.app.R.id.gourmetBorder, 21);
        sViewsWithIds.put(jp.elteFen.app.R.id.gourmetHeaderLabel, 22);
        sViewsWithIds.put(jp.elteFen.app.R.id.gourmetRecyclerView, 23);
        sViewsWithIds.put(jp.elteFen.app.R.id.externalLinkBorder, 24);
        sViewsWithIds.put(jp.elteFen.app.R.id.externalLinksWineInfo, 25);
        sViewsWithIds.put(jp.elteFen.app.R.id.externalLinksColorType, 26);
        sViewsWithIds.put(jp.elteFen.app.R.id.externalLinksCountry, 27);
        sViewsWithIds.put(jp.elteFen.app.R.id.externalLinksEasySearch, 28);
        sViewsWithIds.put(jp.elteFen.app.R.id.progressLayout, 29);
        sViewsWithIds.put(jp.elteFen.app.R.id.progress, 30);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentItemShoppingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 31 must be larger than the highest slot in sViewsWithIds (30). Adding a view
        // means adding a table entry and raising this count, or mapBindings has no slot to put the
        // view in.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private FragmentItemShoppingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's parameter order, not slot order; for
        // example, bindings[11] comes first. The leading 0 is the local field count, meaning no
        // observable fields are tracked, which matches onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (jp.elteFen.item.ui.recommend.RecommendSectionView) bindings[11]
            , (android.view.View) bindings[24]
            , (jp.elteFen.item.ui.shopping.ShoppingExternalLinksView) bindings[26]
            , (jp.elteFen.item.ui.shopping.ShoppingExternalLinksWithIconView) bindings[27]
            , (jp.elteFen.item.ui.shopping.ShoppingExternalLinksView) bindings[28]
            , (jp.elteFen.item.ui.shopping.ShoppingExternalLinksView) bindings[25]
            , (android.view.View) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (android.view.View) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (android.widget.TextView) bindings[14]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (jp.elteFen.core.toolkit.view.AspectRatioImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (android.widget.ProgressBar) bindings[30]
            , (android.widget.FrameLayout) bindings[29]
            , (jp.elteFen.item.ui.recommend.RecommendSectionView) bindings[8]
            , (jp.elteFen.item.ui.recommend.RecommendSectionView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (jp.elteFen.core.ui.list.EAPSwipeRefreshLayout) bindings[1]
            , (jp.elteFen.item.ui.shopping.ShoppingBannersView) bindings[2]
            , (jp.elteFen.item.ui.recommend.RecommendSectionView) bindings[9]
            , (jp.elteFen.item.ui.recommend.RecommendSectionView) bindings[10]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the root's tag, and setRootTag then records this binding on the root view so a
        // later bind of the same view can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last so the first rebind is requested only after every view field is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any earlier flags with 0x1, the single flag this class has.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction or invalidateAll until executeBindings clears the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and returns true for every id and value, because no variables exist to
        // set.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so this only clears the flags; after it runs,
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
