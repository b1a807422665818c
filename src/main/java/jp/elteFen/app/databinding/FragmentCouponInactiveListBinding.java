/*
 * Declares the views of the inactive coupon list layout as public final fields: a container, a
 * RecyclerView and a swipe-refresh layout. It also offers static inflate and bind entry points,
 * all tied to R.layout.fragment_coupon_inactive_list. Each overload without a component passes
 * DataBindingUtil.getDefaultComponent() to its deprecated counterpart. That counterpart does the
 * work through ViewDataBinding.inflateInternal or bind and returns the result as this abstract
 * type.
 */
package jp.elteFen.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.elteFen.app.R;

public abstract class FragmentCouponInactiveListBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final android.widget.LinearLayout container;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final jp.elteFen.core.ui.list.EAPSwipeRefreshLayout swipeRefreshLayout;

    /**
     * The subclass hands in views it has already found, so these fields stay fixed for the
     * binding's lifetime. _localFieldCount is the number of observable fields the subclass tracks.
     */
    protected FragmentCouponInactiveListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout container
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , jp.elteFen.core.ui.list.EAPSwipeRefreshLayout swipeRefreshLayout
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.recyclerView = recyclerView;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }

    @NonNull
    public static jp.elteFen.app.databinding.FragmentCouponInactiveListBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the root's layout params from a parent
        // are not applied. Use the three-argument form when the parent is known.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static jp.elteFen.app.databinding.FragmentCouponInactiveListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        return androidx.databinding.ViewDataBinding.<FragmentCouponInactiveListBinding>inflateInternal(inflater, R.layout.fragment_coupon_inactive_list, null, false, bindingComponent);
    }

    @NonNull
    public static jp.elteFen.app.databinding.FragmentCouponInactiveListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static jp.elteFen.app.databinding.FragmentCouponInactiveListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return androidx.databinding.ViewDataBinding.<FragmentCouponInactiveListBinding>inflateInternal(inflater, R.layout.fragment_coupon_inactive_list, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static jp.elteFen.app.databinding.FragmentCouponInactiveListBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static jp.elteFen.app.databinding.FragmentCouponInactiveListBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds a view that is already inflated. The cast assumes the view came from
        // fragment_coupon_inactive_list.
        return (FragmentCouponInactiveListBinding)bind(bindingComponent, view, R.layout.fragment_coupon_inactive_list);
    }
}
