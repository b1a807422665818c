/*
 * Holds references to the eight views of the content_sougou_news_cell layout and the bindable News
 * item behind them. The static inflate and bind overloads pass the layout id to the data binding
 * library and return the binding for it. setNews is abstract, so storing the item and updating the
 * views is left to a subclass. getNews returns the item that subclass last stored.
 */
package jp.elteFen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.elteFen.app.R;
import jp.elteFen.core.toolkit.view.AspectRatioImageView;
import jp.elteFen.core.toolkit.view.CustomFontTextView;
import jp.elteFen.datamodel.News;

public abstract class ContentSougouNewsCellBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout content;
    @NonNull
    public final CardView contentItem;
    @NonNull
    public final CustomFontTextView description;
    @NonNull
    public final AspectRatioImageView mainImage;
    @NonNull
    public final ImageView mediaIcon;
    @NonNull
    public final View rightUpperCorner;
    @NonNull
    public final ImageView shoppingCartIcon;
    @NonNull
    public final CustomFontTextView title;
    /**
     * The item shown in the cell. Subclasses write it in setNews, and getNews returns it.
     */
    @Bindable
    protected News mNews;

    /**
     * Keeps the given views as public final fields. _localFieldCount is passed on to the library
     * base class.
     */
    protected ContentSougouNewsCellBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout content, CardView contentItem, CustomFontTextView description, AspectRatioImageView mainImage
        , ImageView mediaIcon, View rightUpperCorner, ImageView shoppingCartIcon, CustomFontTextView title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.content = content;
        this.contentItem = contentItem;
        this.description = description;
        this.mainImage = mainImage;
        this.mediaIcon = mediaIcon;
        this.rightUpperCorner = rightUpperCorner;
        this.shoppingCartIcon = shoppingCartIcon;
        this.title = title;
    }

    /**
     * Implementations decide how a new or null item reaches the views.
     */
    public abstract void setNews(@Nullable News News);

    @Nullable
    public News getNews() {
        return mNews;
    }

    @NonNull
    public static ContentSougouNewsCellBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ContentSougouNewsCellBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates content_sougou_news_cell into the given parent, attaching it only when
        // attachToRoot is true.
        return ViewDataBinding.<ContentSougouNewsCellBinding>inflateInternal(inflater, R.layout.content_sougou_news_cell, root, attachToRoot, component);
    }
    @NonNull
    public static ContentSougouNewsCellBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ContentSougouNewsCellBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller adds the root view itself.
        return ViewDataBinding.<ContentSougouNewsCellBinding>inflateInternal(inflater, R.layout.content_sougou_news_cell, null, false, component);
    }

    public static ContentSougouNewsCellBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ContentSougouNewsCellBinding bind(@NonNull View view, @Nullable Object component) {
        // Expects a view inflated from content_sougou_news_cell. The returned binding is cast to
        // this class.
        return (ContentSougouNewsCellBinding)bind(component, view, R.layout.content_sougou_news_cell);
    }
}
