/*
 * Binding for the store_location_empty layout, which has no bound views or variables; it only
 * offers static ways to inflate that layout or bind an existing view of it.
 */
package jp.elteFen.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.elteFen.app.R;

public abstract class StoreLocationEmptyBinding extends ViewDataBinding {

    /**
     * Passes the component, the root and the observed-field count straight to the parent, and
     * stores no views.
     */
    protected StoreLocationEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    @NonNull
    public static StoreLocationEmptyBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with the default binding component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static StoreLocationEmptyBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates into root when attachToRoot is true, then casts the result.
        return (StoreLocationEmptyBinding)inflateInternal(inflater, R.layout.store_location_empty, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static StoreLocationEmptyBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static StoreLocationEmptyBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and leaves the view unattached, so the caller must add it.
        return (StoreLocationEmptyBinding)inflateInternal(inflater, R.layout.store_location_empty, null, false, bindingComponent);
    }
    public static StoreLocationEmptyBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static StoreLocationEmptyBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // Casts the binding found for the view; the view must come from store_location_empty.
        return (StoreLocationEmptyBinding)bind(bindingComponent, view, R.layout.store_location_empty);
    }
}
