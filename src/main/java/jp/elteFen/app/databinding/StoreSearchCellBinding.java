/*
 * Exposes the post-name and shop-name text views of the store_search_cell layout, together with
 * one bindable StoreLocationWithoutDistance variable. Callers set the variable through the
 * abstract setStoreLocation, whose subclass decides how the value reaches the views, and read it
 * back with getStoreLocation. The static inflate and bind overloads resolve
 * R.layout.store_search_cell through ViewDataBinding.inflateInternal or bind, using
 * DataBindingUtil's default component when none is given, and cast the result to this type. These
 * overloads suit building or reusing list cells.
 */
package jp.elteFen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.elteFen.core.toolkit.view.CustomFontTextView;
import jp.elteFen.datamodel.StoreLocationWithoutDistance;

public abstract class StoreSearchCellBinding extends ViewDataBinding {
    @NonNull
    public final CustomFontTextView postName;
    @NonNull
    public final CustomFontTextView shopName;
    /**
     * Holds the last value stored by the subclass's setter; it stays null until setStoreLocation
     * stores a value.
     */
    @Bindable
    protected StoreLocationWithoutDistance mStoreLocation;
    /**
     * Takes the two text views in field order; the variable is not part of construction and is set
     * afterwards.
     */
    protected StoreSearchCellBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CustomFontTextView postName
        , CustomFontTextView shopName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.postName = postName;
        this.shopName = shopName;
    }
    /**
     * The subclass decides how the value is stored and which views it refreshes; null is allowed
     * by the annotation.
     */
    public abstract void setStoreLocation(@Nullable StoreLocationWithoutDistance value);

    @Nullable
    public StoreLocationWithoutDistance getStoreLocation() {
        return mStoreLocation;
    }
    @NonNull
    public static StoreSearchCellBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static StoreSearchCellBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (StoreSearchCellBinding)ViewDataBinding.<StoreSearchCellBinding>inflateInternal(inflater, jp.elteFen.app.R.layout.store_search_cell, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static StoreSearchCellBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static StoreSearchCellBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (StoreSearchCellBinding)ViewDataBinding.<StoreSearchCellBinding>inflateInternal(inflater, jp.elteFen.app.R.layout.store_search_cell, null, false, bindingComponent);
    }
    /**
     * Used on a view already inflated from store_search_cell, for example a recycled cell's root.
     */
    public static StoreSearchCellBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static StoreSearchCellBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (StoreSearchCellBinding)bind(bindingComponent, view, jp.elteFen.app.R.layout.store_search_cell);
    }
}
