/*
 * Shows one StoreLocationWithDistance in a list cell: its name, its address, a formatted distance
 * and the distance unit. setStoreLocation, or setVariable with id 25, saves the value, sets dirty
 * bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2. executeBindings copies and
 * clears those bits under the lock. When either bit was set, it writes all four texts in one pass.
 */
package jp.elteFen.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.elteFen.app.R;
import jp.elteFen.datamodel.extensions.StoreLocationKt;

public class StoreLocationCellBindingImpl extends StoreLocationCellBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slot 5 of the six-slot array holds the underline view, which has an id but takes no bound
     * value.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.articleUnderLine, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Gathers the layout's six views into an array for the private constructor.
     */
    public StoreLocationCellBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private StoreLocationCellBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[5]
            , (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[3]
            , (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[4]
            , (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[2]
            , (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[1]
            );
        this.distance.setTag(null);
        this.distanceInfo.setTag(null);
        // The root LinearLayout in slot 0 is kept only here, because the parent class does not
        // expose it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.postName.setTag(null);
        this.shopName.setTag(null);
        // The first full bind is scheduled only after every view field is set.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
     * Only id 25 is taken, as the store location. Any other id returns false, and a value of
     * another type at id 25 fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (25 == variableId) {
            setStoreLocation((jp.elteFen.datamodel.StoreLocationWithDistance) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStoreLocation(@Nullable jp.elteFen.datamodel.StoreLocationWithDistance StoreLocation) {
        this.mStoreLocation = StoreLocation;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    /**
     * False because nothing inside the location object is observed; a change there shows only
     * after the setter or invalidateAll is called.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        jp.elteFen.datamodel.StoreLocationWithDistance storeLocation = mStoreLocation;
        java.lang.CharSequence storeLocationFormattedDistanceUnit = null;
        java.lang.String storeLocationName = null;
        java.lang.CharSequence storeLocationFormattedDistance = null;
        java.lang.String storeLocationAddress = null;

        // The distance and unit getters run before the null check, so a null location is passed to
        // them as it is. Name and address are read only for a non-null location and otherwise stay
        // null.
        if ((dirtyFlags & 0x3L) != 0) {


                // read storeLocation.formattedDistanceUnit
                storeLocationFormattedDistanceUnit = StoreLocationKt.getFormattedDistanceUnit(storeLocation);
                // read storeLocation.formattedDistance
                storeLocationFormattedDistance = StoreLocationKt.getFormattedDistance(storeLocation);


                if (storeLocation != null) {
                    // read storeLocation.name
                    storeLocationName = storeLocation.getName();
                    // read storeLocation.address
                    storeLocationAddress = storeLocation.getAddress();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.distance, storeLocationFormattedDistance);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.distanceInfo, storeLocationFormattedDistanceUnit);
            // postName receives the address and shopName the name.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.postName, storeLocationAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shopName, storeLocationName);
        }

    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): storeLocation
        flag 1 (0x2L): null
    flag mapping end*/
}
