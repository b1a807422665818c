/*
 * Exposes the container, list and swipe-refresh views of the store_search layout, with static
 * factories that inflate or bind that layout. Overloads without a component pass DataBindingUtil's
 * default component to deprecated variants. Those hand R.layout.store_search to
 * ViewDataBinding.inflateInternal or bind and cast the result to this type. In
 * StoreSearchBindingImpl, container is the layout's root.
 */
package jp.elteFen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import jp.elteFen.core.ui.list.EAPSwipeRefreshLayout;

public abstract class StoreSearchBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final EAPSwipeRefreshLayout swipeRefreshLayout;
    /**
     * Assigns the views in field order; StoreSearchBindingImpl passes the root as container, then
     * the list and the refresh layout from slots 2 and 1.
     */
    protected StoreSearchBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout container
        , RecyclerView recyclerView
        , EAPSwipeRefreshLayout swipeRefreshLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.recyclerView = recyclerView;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }
    @NonNull
    public static StoreSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static StoreSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (StoreSearchBinding)ViewDataBinding.<StoreSearchBinding>inflateInternal(inflater, jp.elteFen.app.R.layout.store_search, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static StoreSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static StoreSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (StoreSearchBinding)ViewDataBinding.<StoreSearchBinding>inflateInternal(inflater, jp.elteFen.app.R.layout.store_search, null, false, bindingComponent);
    }
    /**
     * Only valid for the root of a tree inflated from store_search.
     */
    public static StoreSearchBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static StoreSearchBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (StoreSearchBinding)bind(bindingComponent, view, jp.elteFen.app.R.layout.store_search);
    }
}
