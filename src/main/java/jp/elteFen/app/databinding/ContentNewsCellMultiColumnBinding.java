package jp.elteFen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.elteFen.app.R;
import jp.elteFen.core.toolkit.view.AspectRatioImageView;
import jp.elteFen.core.toolkit.view.CustomFontTextView;
import jp.elteFen.datamodel.News;

/**
 * Base class for the {@link ViewDataBinding} of the content_news_cell_multi_column layout.
 */
public abstract class ContentNewsCellMultiColumnBinding extends ViewDataBinding {
    // views

    @NonNull
    public final ConstraintLayout content;

    /**
     * All view fields are final. They are fixed at construction and are never replaced for the
     * life of the binding.
     */
    @NonNull
    public final Group contentItem;

    @NonNull
    public final View contentItemBackground;

    @NonNull
    public final AspectRatioImageView mainImage;

    @NonNull
    public final ImageView mediaIcon;

    @NonNull
    public final ImageView shoppingCartIcon;

    @NonNull
    public final CustomFontTextView title;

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
    protected ContentNewsCellMultiColumnBinding(Object bindingComponent, View root, int localFieldCount,
            ConstraintLayout content, Group contentItem, View contentItemBackground,
            AspectRatioImageView mainImage, ImageView mediaIcon, ImageView shoppingCartIcon,
            CustomFontTextView title) {
        // Subclasses must pass the views in this parameter order. mediaIcon and shoppingCartIcon
        // share the type ImageView, so swapping them compiles but binds the wrong view.
        super(bindingComponent, root, localFieldCount);
        this.content = content;
        this.contentItem = contentItem;
        this.contentItemBackground = contentItemBackground;
        this.mainImage = mainImage;
        this.mediaIcon = mediaIcon;
        this.shoppingCartIcon = shoppingCartIcon;
        this.title = title;
    }


    @Nullable
    public News getNews() {
        // Returns the last value given to setNews, which may be null. It is not affected by
        // whether a bind has run yet.
        return mNews;
    }

    /**
     * Sets the variable {@code news}.
     *
     * @param News the variable value
     */
    public abstract void setNews(@Nullable News News);


    @NonNull
    public static ContentNewsCellMultiColumnBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app's default DataBindingComponent; the deprecated overloads let a caller pass
        // one as a plain Object.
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
    public static ContentNewsCellMultiColumnBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ContentNewsCellMultiColumnBinding>inflateInternal(inflater, R.layout.content_news_cell_multi_column, root, attachToRoot, component);
    }

    @NonNull
    public static ContentNewsCellMultiColumnBinding inflate(@NonNull LayoutInflater inflater) {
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
    public static ContentNewsCellMultiColumnBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent and attachToRoot false, the caller must add the returned root view to a
        // parent itself.
        return ViewDataBinding.<ContentNewsCellMultiColumnBinding>inflateInternal(inflater, R.layout.content_news_cell_multi_column, null, false, component);
    }

    @NonNull
    public static ContentNewsCellMultiColumnBinding bind(@NonNull View view) {
        // Reuses the views of a view already inflated from content_news_cell_multi_column instead
        // of inflating new ones.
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
    public static ContentNewsCellMultiColumnBinding bind(@NonNull View view, @Nullable Object component) {
        return (ContentNewsCellMultiColumnBinding)bind(component, view, R.layout.content_news_cell_multi_column);
    }
}
