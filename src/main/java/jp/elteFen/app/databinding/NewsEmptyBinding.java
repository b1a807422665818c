/*
 * Declares the binding type for the news_empty layout, exposing its single text view and no
 * bindable variables. The inflate overloads create the layout with its binding, either into a
 * parent or standalone, and bind wraps a view that is already inflated. The short forms pass the
 * default DataBindingComponent, and the forms that take a component are deprecated.
 */
package jp.elteFen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.elteFen.app.R;
import jp.elteFen.core.toolkit.view.CustomFontTextView;

public abstract class NewsEmptyBinding extends ViewDataBinding {
    @NonNull
    public final CustomFontTextView customFontTextView;

    /**
     * customFontTextView comes from the subclass's slot 1; the layout binds no values, so the
     * subclass passes zero observable fields.
     */
    protected NewsEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CustomFontTextView customFontTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.customFontTextView = customFontTextView;
    }

    @NonNull
    public static NewsEmptyBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static NewsEmptyBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<NewsEmptyBinding>inflateInternal(inflater, R.layout.news_empty, root, attachToRoot, component);
    }

    @NonNull
    public static NewsEmptyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static NewsEmptyBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflated with no parent and not attached, so the caller decides where the root goes.
        return ViewDataBinding.<NewsEmptyBinding>inflateInternal(inflater, R.layout.news_empty, null, false, component);
    }

    public static NewsEmptyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static NewsEmptyBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from news_empty.
        return (NewsEmptyBinding)bind(component, view, R.layout.news_empty);
    }
}
