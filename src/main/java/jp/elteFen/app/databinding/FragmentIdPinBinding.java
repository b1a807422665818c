/*
 * Abstract binding for the ID and PIN screen. It exposes twelve views of fragment_id_pin as public
 * final fields and holds one bindable CodePinViewModel, which a subclass must accept through
 * setCodePin. Static inflate and bind methods turn the layout into an instance of this type, with
 * each overload that lacks a component forwarding DataBindingUtil.getDefaultComponent() to its
 * deprecated counterpart. The views are fixed at construction, while the model can be replaced any
 * number of times.
 */
package jp.elteFen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

import jp.elteFen.app.R;
import jp.elteFen.core.toolkit.view.CustomFontTextView;
import jp.elteFen.membership.domain.model.CodePinViewModel;

public abstract class FragmentIdPinBinding extends ViewDataBinding {

    @NonNull
    public final AppBarLayout appBarLayout;
    @NonNull
    public final LinearLayout coordinatorLayout;
    @NonNull
    public final CustomFontTextView id;
    @NonNull
    public final CustomFontTextView idTitle;
    @NonNull
    public final LinearLayout main;
    @NonNull
    public final CustomFontTextView notice;
    @NonNull
    public final CustomFontTextView pin;
    @NonNull
    public final CustomFontTextView pinTitle;
    @NonNull
    public final CustomFontTextView restore;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final Button sendbtn;
    @NonNull
    public final Toolbar toolbar;
    /**
     * Written by the subclass's setCodePin and returned as is by getCodePin, so it is null until a
     * model is set.
     */
    @Bindable
    protected CodePinViewModel mCodePin;

    protected FragmentIdPinBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppBarLayout appBarLayout, LinearLayout coordinatorLayout, CustomFontTextView id,
        CustomFontTextView idTitle, LinearLayout main, CustomFontTextView notice,
        CustomFontTextView pin, CustomFontTextView pinTitle, CustomFontTextView restore,
        NestedScrollView scrollView, Button sendbtn, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.coordinatorLayout = coordinatorLayout;
        this.id = id;
        this.idTitle = idTitle;
        this.main = main;
        this.notice = notice;
        this.pin = pin;
        this.pinTitle = pinTitle;
        this.restore = restore;
        this.scrollView = scrollView;
        this.sendbtn = sendbtn;
        this.toolbar = toolbar;
    }

    /**
     * The implementation is expected to store the model in mCodePin and schedule a rebind; this
     * class only hands the field back through getCodePin.
     */
    public abstract void setCodePin(CodePinViewModel codePin);

    public CodePinViewModel getCodePin() {
        return mCodePin;
    }

    @NonNull
    public static FragmentIdPinBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentIdPinBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // The type argument is inferred from the return type. Inflates with no parent and without
        // attaching.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_id_pin, null, false, component);
    }

    @NonNull
    public static FragmentIdPinBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentIdPinBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Passing a root with attachToRoot false still lets the parent's layout params apply to
        // the inflated root.
        return ViewDataBinding.<FragmentIdPinBinding>inflateInternal(inflater, R.layout.fragment_id_pin, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentIdPinBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentIdPinBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from fragment_id_pin.
        return (FragmentIdPinBinding)bind(component, view, R.layout.fragment_id_pin);
    }
}
