/*
 * Declares the binding type for the news_dialog layout. It holds final references to the dialog's
 * ten views plus the bindable News, and leaves setNews to the concrete subclass, which turns the
 * item into view state. The static inflate overloads create the layout and its binding in one
 * step, and bind attaches to a view that is already inflated. The shorter overloads pass the
 * default DataBindingComponent, and the ones that take a component are marked deprecated.
 */
package jp.elteFen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.elteFen.app.R;
import jp.elteFen.core.toolkit.view.CustomFontTextView;
import jp.elteFen.core.toolkit.view.RoundImageView;
import jp.elteFen.datamodel.News;

public abstract class NewsDialogBinding extends ViewDataBinding {
    @NonNull
    public final View border;
    @NonNull
    public final Button closeBtn;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final Button detailBtn;
    @NonNull
    public final ConstraintLayout dialogLayout;
    @NonNull
    public final RoundImageView image;
    @NonNull
    public final NestedScrollView nativeLayout;
    @NonNull
    public final CustomFontTextView textTextDay;
    @NonNull
    public final CustomFontTextView textTextView;
    @NonNull
    public final CustomFontTextView titleTextView;
    @Bindable
    protected News mNews;

    /**
     * The subclass supplies the view arguments from its mapBindings slots; _localFieldCount is the
     * number of observable fields the subclass tracks.
     */
    protected NewsDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
        View border, Button closeBtn, LinearLayout container, Button detailBtn,
        ConstraintLayout dialogLayout, RoundImageView image, NestedScrollView nativeLayout,
        CustomFontTextView textTextDay, CustomFontTextView textTextView,
        CustomFontTextView titleTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.border = border;
        this.closeBtn = closeBtn;
        this.container = container;
        this.detailBtn = detailBtn;
        this.dialogLayout = dialogLayout;
        this.image = image;
        this.nativeLayout = nativeLayout;
        this.textTextDay = textTextDay;
        this.textTextView = textTextView;
        this.titleTextView = titleTextView;
    }

    /**
     * Implementations store the item and schedule a rebind rather than updating views immediately.
     */
    public abstract void setNews(@Nullable News news);

    @Nullable
    public News getNews() {
        return mNews;
    }

    @NonNull
    public static NewsDialogBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates news_dialog into root and attaches it only if attachToRoot is true; root may be
        // null, in which case no parent supplies layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static NewsDialogBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<NewsDialogBinding>inflateInternal(inflater, R.layout.news_dialog, root, attachToRoot, component);
    }

    @NonNull
    public static NewsDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and without attaching, so the caller adds the returned root
        // view itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static NewsDialogBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<NewsDialogBinding>inflateInternal(inflater, R.layout.news_dialog, null, false, component);
    }

    /**
     * For a view inflated elsewhere; the cast in bind assumes the view's binding is a
     * NewsDialogBinding.
     */
    public static NewsDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static NewsDialogBinding bind(@NonNull View view, @Nullable Object component) {
        return (NewsDialogBinding)bind(component, view, R.layout.news_dialog);
    }
}
