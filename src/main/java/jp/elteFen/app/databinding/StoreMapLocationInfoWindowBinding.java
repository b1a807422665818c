/*
 * Exposes the single title text view of the store_map_location_info_window layout and offers
 * static factories to inflate or bind that layout. Overloads without a component use
 * DataBindingUtil's default component and forward to deprecated variants. Those call
 * ViewDataBinding.inflateInternal or bind with R.layout.store_map_location_info_window and cast
 * the result to this type. The root view is not exposed here;
 * StoreMapLocationInfoWindowBindingImpl keeps it privately.
 */
package jp.elteFen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.elteFen.core.toolkit.view.CustomFontTextView;

public abstract class StoreMapLocationInfoWindowBinding extends ViewDataBinding {
    @NonNull
    public final CustomFontTextView title;
    /**
     * The subclass passes the title view found by mapping; it is assigned once and never replaced.
     */
    protected StoreMapLocationInfoWindowBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CustomFontTextView title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.title = title;
    }
    @NonNull
    public static StoreMapLocationInfoWindowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static StoreMapLocationInfoWindowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (StoreMapLocationInfoWindowBinding)ViewDataBinding.<StoreMapLocationInfoWindowBinding>inflateInternal(inflater, jp.elteFen.app.R.layout.store_map_location_info_window, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static StoreMapLocationInfoWindowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static StoreMapLocationInfoWindowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (StoreMapLocationInfoWindowBinding)ViewDataBinding.<StoreMapLocationInfoWindowBinding>inflateInternal(inflater, jp.elteFen.app.R.layout.store_map_location_info_window, null, false, bindingComponent);
    }
    /**
     * The view must be the root of a tree inflated from this layout, otherwise the lookup by
     * layout id does not yield this type.
     */
    public static StoreMapLocationInfoWindowBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static StoreMapLocationInfoWindowBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (StoreMapLocationInfoWindowBinding)bind(bindingComponent, view, jp.elteFen.app.R.layout.store_map_location_info_window);
    }
}
