/*
 * Declares the view fields and the storeLocation variable for a list cell that shows one store
 * location with its distance. It also offers static factories that inflate the store_location_cell
 * layout or bind an existing view of it. Subclasses supply setStoreLocation and the binding logic,
 * and the final view fields are filled once through the constructor.
 */
package jp.elteFen.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import jp.elteFen.app.R;

public abstract class StoreLocationCellBinding extends ViewDataBinding {
    @NonNull
    public final View articleUnderLine;
    @NonNull
    public final jp.elteFen.core.toolkit.view.CustomFontTextView distance;
    @NonNull
    public final jp.elteFen.core.toolkit.view.CustomFontTextView distanceInfo;
    @NonNull
    public final jp.elteFen.core.toolkit.view.CustomFontTextView postName;
    @NonNull
    public final jp.elteFen.core.toolkit.view.CustomFontTextView shopName;
    /**
     * Written by the subclass's setter and returned by getStoreLocation; it is null until a
     * location is set.
     */
    @Bindable
    protected jp.elteFen.datamodel.StoreLocationWithDistance mStoreLocation;

    /**
     * The parent takes the component, the root and the observed-field count. The five views passed
     * in by the subclass are then stored.
     */
    protected StoreLocationCellBinding(Object _bindingComponent, View _root, int _localFieldCount,
        View articleUnderLine, jp.elteFen.core.toolkit.view.CustomFontTextView distance,
        jp.elteFen.core.toolkit.view.CustomFontTextView distanceInfo,
        jp.elteFen.core.toolkit.view.CustomFontTextView postName,
        jp.elteFen.core.toolkit.view.CustomFontTextView shopName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.articleUnderLine = articleUnderLine;
        this.distance = distance;
        this.distanceInfo = distanceInfo;
        this.postName = postName;
        this.shopName = shopName;
    }
    public abstract void setStoreLocation(@Nullable jp.elteFen.datamodel.StoreLocationWithDistance StoreLocation);
    @Nullable
    public jp.elteFen.datamodel.StoreLocationWithDistance getStoreLocation() {
        return mStoreLocation;
    }
    @NonNull
    public static StoreLocationCellBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; the four-argument overload does the inflation.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static StoreLocationCellBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates store_location_cell and casts the result; attachToRoot decides whether the new
        // view is added to root.
        return (StoreLocationCellBinding)inflateInternal(inflater, R.layout.store_location_cell, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static StoreLocationCellBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static StoreLocationCellBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With no parent and attachToRoot false, the caller must attach the returned view itself.
        return (StoreLocationCellBinding)inflateInternal(inflater, R.layout.store_location_cell, null, false, bindingComponent);
    }
    public static StoreLocationCellBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static StoreLocationCellBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // Casts the binding for a view that has already been inflated; the view must come from
        // store_location_cell.
        return (StoreLocationCellBinding)bind(bindingComponent, view, R.layout.store_location_cell);
    }
}
