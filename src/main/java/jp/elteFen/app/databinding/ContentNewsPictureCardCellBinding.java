/*
 * Holds references to the eight views of the content_news_picture_card_cell layout and the News
 * they show. The static inflate and bind methods are the entry points: every overload passes the
 * layout id to the data binding library and returns the binding it creates. Assigning the bindable
 * item is left to a concrete subclass through the abstract setNews. getNews returns whatever item
 * that subclass last stored.
 */
package jp.elteFen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.elteFen.core.toolkit.view.AspectRatioImageView;
import jp.elteFen.core.toolkit.view.CustomFontTextView;
import jp.elteFen.datamodel.News;

public abstract class ContentNewsPictureCardCellBinding extends ViewDataBinding {
    @NonNull
    public final Button button;
    @NonNull
    public final ConstraintLayout constraintLayout;
    @NonNull
    public final View gradientEffectView;
    @NonNull
    public final AspectRatioImageView mainImage;
    @NonNull
    public final ImageView mediaIcon;
    @NonNull
    public final CustomFontTextView newLabel;
    @NonNull
    public final ImageView shoppingCartIcon;
    @NonNull
    public final CustomFontTextView title;
    /**
     * The item currently shown in the cell. It is written by the subclass's setNews and read back
     * through getNews.
     */
    @Bindable
    protected News mNews;

    /**
     * Stores the view references it is given, unchanged. _localFieldCount goes to the library base
     * class, which uses it for observable-field tracking.
     */
    protected ContentNewsPictureCardCellBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button button, ConstraintLayout constraintLayout, View gradientEffectView, AspectRatioImageView mainImage
        , ImageView mediaIcon, CustomFontTextView newLabel, ImageView shoppingCartIcon, CustomFontTextView title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.constraintLayout = constraintLayout;
        this.gradientEffectView = gradientEffectView;
        this.mainImage = mainImage;
        this.mediaIcon = mediaIcon;
        this.newLabel = newLabel;
        this.shoppingCartIcon = shoppingCartIcon;
        this.title = title;
    }

    public abstract void setNews(@Nullable News News);

    @Nullable
    public News getNews() {
        return mNews;
    }

    /**
     * Uses the default binding component. Otherwise it behaves like the four-argument overload.
     */
    @NonNull
    public static ContentNewsPictureCardCellBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ContentNewsPictureCardCellBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the cell layout into the given parent. When attachToRoot is true, the inflated
        // view is added to that parent.
        return ViewDataBinding.<ContentNewsPictureCardCellBinding>inflateInternal(inflater, jp.elteFen.app.R.layout.content_news_picture_card_cell, root, attachToRoot, component);
    }
    @NonNull
    public static ContentNewsPictureCardCellBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ContentNewsPictureCardCellBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the view is inflated detached and without layout
        // parameters from a parent.
        return ViewDataBinding.<ContentNewsPictureCardCellBinding>inflateInternal(inflater, jp.elteFen.app.R.layout.content_news_picture_card_cell, null, false, component);
    }

    public static ContentNewsPictureCardCellBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ContentNewsPictureCardCellBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from content_news_picture_card_cell. The result is cast to this type,
        // so a view from another layout does not give a usable binding of this class.
        return (ContentNewsPictureCardCellBinding)bind(component, view, jp.elteFen.app.R.layout.content_news_picture_card_cell);
    }
}
