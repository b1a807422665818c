/*
 * Abstract base for the news detail screen binding. It holds typed references to seventeen views
 * of the content_news_detail layout and the News variable. Static inflate and bind factories
 * return a binding through the data binding runtime. Subclasses supply the views to the
 * constructor and implement setNews, while getNews returns whatever mNews currently holds.
 */
package jp.elteFen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import jp.elteFen.app.R;
import jp.elteFen.core.toolkit.view.AspectRatioImageView;
import jp.elteFen.core.toolkit.view.CustomFontTextView;
import jp.elteFen.datamodel.News;
import jp.elteFen.webview.ui.CustomWebView;

/**
 * Base class for the {@link ViewDataBinding} of the content_news_detail layout.
 */
public abstract class ContentNewsDetailBinding extends ViewDataBinding {
    // views

    @NonNull
    public final LinearLayout contentLayout;

    /**
     * Every view field is final and assigned once in the constructor, so the references stay fixed
     * for the life of the binding.
     */
    @NonNull
    public final CustomFontTextView createDay;

    @NonNull
    public final CustomFontTextView customFontTextView2;

    @NonNull
    public final CustomFontTextView customFontTextView3;

    @NonNull
    public final Button detailBtn;

    @NonNull
    public final ImageView imageCount;

    @NonNull
    public final ImageView imagePlay;

    @NonNull
    public final AspectRatioImageView imageView;

    @NonNull
    public final ImageView imageView2;

    @NonNull
    public final RelativeLayout imageViewLayout;

    @NonNull
    public final View line;

    @NonNull
    public final LinearLayout mediaInfo;

    @NonNull
    public final LinearLayout nativeLayout;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final CustomFontTextView redingTitle;

    @NonNull
    public final NestedScrollView srollView;

    @NonNull
    public final CustomWebView webViewLayout;

    // variables
    @Bindable
    protected News mNews;



    /**
     * This constructor will be called by each of the inheriting classes.
     *
     * @param bindingComponent The bindingComponent used to resolve Binding adapters.
     * @param root The root View of this class
     * @param localFieldCount The number of observed local fields.
     */
    protected ContentNewsDetailBinding(Object bindingComponent, View root, int localFieldCount,
            LinearLayout contentLayout, CustomFontTextView createDay,
            CustomFontTextView customFontTextView2, CustomFontTextView customFontTextView3,
            Button detailBtn, ImageView imageCount, ImageView imagePlay, AspectRatioImageView imageView,
            ImageView imageView2, RelativeLayout imageViewLayout, View line,
            LinearLayout mediaInfo, LinearLayout nativeLayout, RecyclerView recyclerView,
            CustomFontTextView redingTitle, NestedScrollView srollView,
            CustomWebView webViewLayout) {
        // The root view and the observed field count go to ViewDataBinding first. The views are
        // stored afterwards, in declaration order.
        super(bindingComponent, root, localFieldCount);
        this.contentLayout = contentLayout;
        this.createDay = createDay;
        this.customFontTextView2 = customFontTextView2;
        this.customFontTextView3 = customFontTextView3;
        this.detailBtn = detailBtn;
        this.imageCount = imageCount;
        this.imagePlay = imagePlay;
        this.imageView = imageView;
        this.imageView2 = imageView2;
        this.imageViewLayout = imageViewLayout;
        this.line = line;
        this.mediaInfo = mediaInfo;
        this.nativeLayout = nativeLayout;
        this.recyclerView = recyclerView;
        this.redingTitle = redingTitle;
        this.srollView = srollView;
        this.webViewLayout = webViewLayout;
    }


    /**
     * Returns the current mNews, which is null until a value is stored.
     */
    @Nullable
    public News getNews() {
        return mNews;
    }

    /**
     * Sets the variable {@code news}.
     *
     * @param News the variable value
     */
    public abstract void setNews(@Nullable News News);


    /**
     * Uses the default DataBindingComponent registered with DataBindingUtil. With attachToRoot
     * true, the inflated layout is added to root.
     */
    @NonNull
    public static ContentNewsDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Receives the DataBindingComponent instance as type Object.
     *
     * @param component The DataBindingComponent to resolve binding adapters.
     */
    @Deprecated
    @SuppressWarnings("unchecked")
    @NonNull
    public static ContentNewsDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.content_news_detail and returns the binding created for it. The
        // component is passed on as Object for adapter lookup.
        return ViewDataBinding.<ContentNewsDetailBinding>inflateInternal(inflater, R.layout.content_news_detail, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so no parent layout params apply and the view is not attached
     * anywhere.
     */
    @NonNull
    public static ContentNewsDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Receives the DataBindingComponent instance as type Object.
     *
     * @param component The DataBindingComponent to resolve binding adapters.
     */
    @Deprecated
    @SuppressWarnings("unchecked")
    @NonNull
    public static ContentNewsDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same as the three-argument inflate with a null root and attachToRoot false.
        return ViewDataBinding.<ContentNewsDetailBinding>inflateInternal(inflater, R.layout.content_news_detail, null, false, component);
    }

    /**
     * For a view that is already inflated, using the default component.
     */
    @NonNull
    public static ContentNewsDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Receives the DataBindingComponent instance as type Object.
     *
     * @param component The DataBindingComponent to resolve binding adapters.
     */
    @Deprecated
    @SuppressWarnings("unchecked")
    @NonNull
    public static ContentNewsDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id is supplied so the runtime looks up the binding for content_news_detail,
        // and the result is cast to this type.
        return (ContentNewsDetailBinding)bind(component, view, R.layout.content_news_detail);
    }
}
