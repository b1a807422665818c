/*
 * Declares the binding type for the point_history_empty layout, exposing the emptyInfo container
 * and no bindable variables. The inflate overloads create the layout with its binding, either
 * attached to a parent or standalone, while bind wraps a view inflated elsewhere. The short forms
 * pass the default DataBindingComponent, and the forms that take a component are deprecated.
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

import jp.elteFen.app.R;

public abstract class PointHistoryEmptyBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout emptyInfo;

    /**
     * Only a subclass can call this protected constructor, and it supplies the emptyInfo view.
     */
    protected PointHistoryEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout emptyInfo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyInfo = emptyInfo;
    }

    @NonNull
    public static PointHistoryEmptyBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes root and attachToRoot through unchanged; root may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PointHistoryEmptyBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<PointHistoryEmptyBinding>inflateInternal(inflater, R.layout.point_history_empty, root, attachToRoot, component);
    }

    @NonNull
    public static PointHistoryEmptyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PointHistoryEmptyBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // No parent and no attach, so the caller must add the returned root itself.
        return ViewDataBinding.<PointHistoryEmptyBinding>inflateInternal(inflater, R.layout.point_history_empty, null, false, component);
    }

    public static PointHistoryEmptyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PointHistoryEmptyBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view came from point_history_empty.
        return (PointHistoryEmptyBinding)bind(component, view, R.layout.point_history_empty);
    }
}
