/*
 * Renders a Banner into the carousel page's image view. setBanner stores the banner and sets dirty
 * bit 0x1, and invalidateAll sets bit 0x2. executeBindings, run later through requestRebind, loads
 * banner.getImage() into bannerImage when either bit is set. The dirty flags are shared between
 * callers and the binding pass and are only touched under the object's lock.
 */
package jp.elteFen.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class BannerLayoutBindingImpl extends BannerLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Null because both bound views carry binding tags instead of ids, and mapBindings places
        // them by those tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public BannerLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private BannerLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (jp.elteFen.core.toolkit.view.AspectRatioImageView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the image view's binding tag after mapping, the same as for the root.
        this.bannerImage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the full-invalidation bit; bit 0x1 is reserved for banner changes.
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
        // This is the same id that setBanner reports below. A variable of another type passed
        // under this id fails the cast.
        if (3 == variableId) {
            setBanner((jp.elteFen.datamodel.Banner) variable);
        }
        else {
            // Unknown ids return false, so the caller can tell this layout has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBanner(@Nullable jp.elteFen.datamodel.Banner Banner) {
        this.mBanner = Banner;
        synchronized(this) {
            // The OR keeps any pending 0x2 bit, so a full invalidation is not lost when a banner
            // arrives first.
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
        synchronized(this) {
            // Taking the snapshot and clearing the flags under one lock means a setBanner arriving
            // during the pass sets a fresh bit and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        jp.elteFen.datamodel.Banner banner = mBanner;
        android.net.Uri bannerImage1 = null;

        // Mask 0x3 covers both bits. After only setBanner the flags are 0x1, and 0x1 & 0x3 = 1, so
        // the image reloads. After the constructor they are 0x2, giving 2, which also reloads.
        if ((dirtyFlags & 0x3L) != 0) {
                // A null banner leaves the URI null, and loadImage is still called with it.
                if (banner != null) {
                    // read banner.image
                    bannerImage1 = banner.getImage();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            jp.elteFen.core.ui.util.BindingUtils.loadImage(this.bannerImage, bannerImage1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): banner
        flag 1 (0x2L): null
    flag mapping end*/
}
