/*
 * Declares the binding type for the point_history_cell layout. It holds the changedAt text view,
 * two plain views named line and view, and the bindable PointHistory. setHistory is left to the
 * subclass, which stores the entry and schedules a rebind. The inflate overloads create the layout
 * with its binding, into a parent or standalone, and bind wraps an existing view; the short forms
 * use the default DataBindingComponent.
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

import jp.elteFen.app.R;
import jp.elteFen.core.toolkit.view.CustomFontTextView;
import jp.elteFen.datamodel.PointHistory;

public abstract class PointHistoryCellBinding extends ViewDataBinding {
    @NonNull
    public final CustomFontTextView changedAt;
    @NonNull
    public final View line;
    @NonNull
    public final View view;
    /**
     * Set by setHistory and read by the subclass's binding pass; null until the first call.
     */
    @Bindable
    protected PointHistory mHistory;

    /**
     * The description and point text views are not passed here; the subclass holds them privately.
     */
    protected PointHistoryCellBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CustomFontTextView changedAt, View line, View view) {
        super(_bindingComponent, _root, _localFieldCount);
        this.changedAt = changedAt;
        this.line = line;
        this.view = view;
    }

    /**
     * Implementations schedule a rebind rather than writing views at once.
     */
    public abstract void setHistory(@Nullable PointHistory pointHistory);

    @Nullable
    public PointHistory getHistory() {
        return mHistory;
    }

    @NonNull
    public static PointHistoryCellBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PointHistoryCellBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Attaches to root only when attachToRoot is true; root may be null.
        return ViewDataBinding.<PointHistoryCellBinding>inflateInternal(inflater, R.layout.point_history_cell, root, attachToRoot, component);
    }

    @NonNull
    public static PointHistoryCellBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PointHistoryCellBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<PointHistoryCellBinding>inflateInternal(inflater, R.layout.point_history_cell, null, false, component);
    }

    public static PointHistoryCellBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PointHistoryCellBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from point_history_cell.
        return (PointHistoryCellBinding)bind(component, view, R.layout.point_history_cell);
    }
}
