/*
 * Gives typed, final access to the sixteen views of the store_map layout and offers static
 * factories that inflate that layout or attach to an already inflated tree. Each overload without
 * a component argument forwards to its deprecated twin with DataBindingUtil's default component.
 * Those twins pass R.layout.store_map to ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * and cast the result to this type. A subclass must hand every view to the constructor, so the
 * fields never change after construction. In StoreMapBindingImpl in this document, searchText is
 * the layout root.
 */
package jp.elteFen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import jp.elteFen.core.toolkit.view.CustomFontTextView;
import jp.elteFen.core.ui.progress.EAPProgressBar;

public abstract class StoreMapBinding extends ViewDataBinding {
    @NonNull
    public final ImageButton currentLocationButton;
    @NonNull
    public final EAPProgressBar loading;
    @NonNull
    public final LinearLayout locationServiceUnavailableInfo;
    @NonNull
    public final CustomFontTextView locationServiceUnavailableMessage;
    @NonNull
    public final LinearLayout locationServiceUnavailableView;
    @NonNull
    public final LinearLayout mainList;
    @NonNull
    public final FrameLayout map;
    @NonNull
    public final FrameLayout mapMask;
    @NonNull
    public final RelativeLayout rootMapArea;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final LinearLayout searchText;
    @NonNull
    public final FrameLayout searchView;
    @NonNull
    public final Button settingsBtn;
    @NonNull
    public final LinearLayout shopListLine;
    @NonNull
    public final View shopListLineView;
    @NonNull
    public final RecyclerView storeRecyclerView;
    /**
     * Takes the views in the same order as the fields and assigns them unchanged; _localFieldCount
     * is the number of observable fields the subclass tracks, which StoreMapBindingImpl passes as
     * 0.
     */
    protected StoreMapBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageButton currentLocationButton
        , EAPProgressBar loading
        , LinearLayout locationServiceUnavailableInfo
        , CustomFontTextView locationServiceUnavailableMessage
        , LinearLayout locationServiceUnavailableView
        , LinearLayout mainList
        , FrameLayout map
        , FrameLayout mapMask
        , RelativeLayout rootMapArea
        , NestedScrollView scrollView
        , LinearLayout searchText
        , FrameLayout searchView
        , Button settingsBtn
        , LinearLayout shopListLine
        , View shopListLineView
        , RecyclerView storeRecyclerView
    ) {
        // The superclass must be set up with the root first; the library's rebind scheduling and
        // root lookup depend on it.
        super(_bindingComponent, _root, _localFieldCount);
        this.currentLocationButton = currentLocationButton;
        this.loading = loading;
        this.locationServiceUnavailableInfo = locationServiceUnavailableInfo;
        this.locationServiceUnavailableMessage = locationServiceUnavailableMessage;
        this.locationServiceUnavailableView = locationServiceUnavailableView;
        this.mainList = mainList;
        this.map = map;
        this.mapMask = mapMask;
        this.rootMapArea = rootMapArea;
        this.scrollView = scrollView;
        this.searchText = searchText;
        this.searchView = searchView;
        this.settingsBtn = settingsBtn;
        this.shopListLine = shopListLine;
        this.shopListLineView = shopListLineView;
        this.storeRecyclerView = storeRecyclerView;
    }
    @NonNull
    public static StoreMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component may be null when none was registered; the deprecated overload
        // accepts null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static StoreMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (StoreMapBinding)ViewDataBinding.<StoreMapBinding>inflateInternal(inflater, jp.elteFen.app.R.layout.store_map, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static StoreMapBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static StoreMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (StoreMapBinding)ViewDataBinding.<StoreMapBinding>inflateInternal(inflater, jp.elteFen.app.R.layout.store_map, null, false, bindingComponent);
    }
    /**
     * For a view that was already inflated from store_map and is that layout's root, for example
     * one set with setContentView.
     */
    public static StoreMapBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static StoreMapBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // ViewDataBinding.bind looks the binding up by layout id; the cast assumes that id maps to
        // a StoreMapBinding.
        return (StoreMapBinding)bind(bindingComponent, view, jp.elteFen.app.R.layout.store_map);
    }
}
