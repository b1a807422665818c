/*
 * Gives typed access to the container, coordinator layout and toolbar of the store_search_activity
 * layout and offers static factories to inflate or bind it. Every overload resolves to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.store_search_activity,
 * using DataBindingUtil's default component when none is given, and casts the result to this type.
 * The three views are fixed once the constructor runs. The layout's root is held only by
 * StoreSearchActivityBindingImpl.
 */
package jp.elteFen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class StoreSearchActivityBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final CoordinatorLayout coordinatorLayout;
    @NonNull
    public final Toolbar toolbar;
    /**
     * Views arrive in field order: container, coordinatorLayout, toolbar;
     * StoreSearchActivityBindingImpl fills them from slots 3, 1 and 2.
     */
    protected StoreSearchActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout container
        , CoordinatorLayout coordinatorLayout
        , Toolbar toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.coordinatorLayout = coordinatorLayout;
        this.toolbar = toolbar;
    }
    @NonNull
    public static StoreSearchActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static StoreSearchActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (StoreSearchActivityBinding)ViewDataBinding.<StoreSearchActivityBinding>inflateInternal(inflater, jp.elteFen.app.R.layout.store_search_activity, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static StoreSearchActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static StoreSearchActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (StoreSearchActivityBinding)ViewDataBinding.<StoreSearchActivityBinding>inflateInternal(inflater, jp.elteFen.app.R.layout.store_search_activity, null, false, bindingComponent);
    }
    /**
     * The view must be the root of this layout already inflated, for example after setContentView
     * with the same layout.
     */
    public static StoreSearchActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static StoreSearchActivityBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (StoreSearchActivityBinding)bind(bindingComponent, view, jp.elteFen.app.R.layout.store_search_activity);
    }
}
