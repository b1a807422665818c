/*
 * Binds a Banner to the image view of the banner item layout. mapBindings finds the root
 * FrameLayout and the image view through their binding tags, and the constructor stores them and
 * requests a first pass. After that, setBanner and invalidateAll set bits in a dirty mask.
 * executeBindings takes a snapshot of the mask, clears it, turns banner.getImage() into a string
 * URL and passes it to BindingUtils.loadImage.
 */
package jp.elteFen.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ShoppingBannerLayoutBindingImpl extends ShoppingBannerLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // There is no id table: tag lookup alone fills both array slots.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ShoppingBannerLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: 0 is the root FrameLayout and 1 is bannerImage.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ShoppingBannerLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (jp.elteFen.core.toolkit.view.AspectRatioImageView) bindings[1]
            );
        // Binding tags are cleared once both views have been located.
        this.bannerImage.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links root back to this binding and schedules the first image load.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone passes the 0x3 check in executeBindings, so a full refresh reloads the
                // image even when the banner is unchanged.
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
        // Only the banner's id is handled; other ids return false and change nothing.
        if (3 == variableId) {
            setBanner((jp.elteFen.datamodel.Banner) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBanner(@Nullable jp.elteFen.datamodel.Banner Banner) {
        this.mBanner = Banner;
        synchronized(this) {
            // ORed so that a pending full refresh is kept; calls made before the next pass lead to
            // a single load.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking a snapshot and clearing under the lock means a setBanner during the pass triggers
        // another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.net.Uri bannerImageImage1 = null;
        jp.elteFen.datamodel.Banner banner = mBanner;
        java.lang.String bannerImageImageBannerImageUrl = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // A missing banner and a missing image both give a null URL; e.g. a banner whose
                // getImage() returns null leaves the string null.
                if (banner != null) {
                    // read banner.image
                    bannerImageImage1 = banner.getImage();
                }


                // read (banner.image).toString()
                bannerImageImageBannerImageUrl = (bannerImageImage1)!=null?(bannerImageImage1).toString():null;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // loadImage is called with a null URL as well, so that helper decides what an absent
            // image shows.
            jp.elteFen.core.ui.util.BindingUtils.loadImage(this.bannerImage, bannerImageImageBannerImageUrl);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): banner
        flag 1 (0x2L): null
    flag mapping end*/
}
