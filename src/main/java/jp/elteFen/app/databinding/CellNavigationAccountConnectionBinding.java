/*
 * Holds ten views of an account cell (two constraint layouts named logInLayout and notLogInLayout,
 * plus eight custom-font text views) together with a member object that callers pass through
 * setMember and read back with getMember. Static factories either inflate the cell layout and
 * return its binding or wrap a view already inflated from it. Every path goes through the
 * data-binding library with the layout id, which creates the concrete binding that fills the
 * views.
 */
package jp.elteFen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.elteFen.app.R;
import jp.elteFen.core.toolkit.view.CustomFontTextView;
import jp.elteFen.datamodel.Membership;

public abstract class CellNavigationAccountConnectionBinding extends ViewDataBinding {

    /**
     * Every view field is final and set once in the constructor from the views found in the
     * inflated tree.
     */
    public final CustomFontTextView customFontTextView4;
    public final CustomFontTextView customFontTextView5;
    public final CustomFontTextView label;
    public final ConstraintLayout logInLayout;
    public final CustomFontTextView myName;
    public final ConstraintLayout notLogInLayout;
    public final CustomFontTextView point;
    public final CustomFontTextView pointLabel;
    public final CustomFontTextView pointValue;
    public final CustomFontTextView userName;

    /**
     * Member last passed to setMember; it is bindable so listeners on this binding hear about a
     * new one.
     */
    @Bindable
    protected Membership.Member mMember;

    /**
     * The library base receives the component, root and local field count; the ten views follow in
     * the order the fields are declared.
     */
    protected CellNavigationAccountConnectionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CustomFontTextView customFontTextView4, CustomFontTextView customFontTextView5, CustomFontTextView label, ConstraintLayout logInLayout, CustomFontTextView myName, ConstraintLayout notLogInLayout, CustomFontTextView point, CustomFontTextView pointLabel, CustomFontTextView pointValue, CustomFontTextView userName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.customFontTextView4 = customFontTextView4;
        this.customFontTextView5 = customFontTextView5;
        this.label = label;
        this.logInLayout = logInLayout;
        this.myName = myName;
        this.notLogInLayout = notLogInLayout;
        this.point = point;
        this.pointLabel = pointLabel;
        this.pointValue = pointValue;
        this.userName = userName;
    }
    /**
     * The annotation allows null; what the views show in that case depends on the implementing
     * class.
     */
    public abstract void setMember(@Nullable Membership.Member Member);

    @Nullable
    public Membership.Member getMember() {
        return mMember;
    }

    /**
     * Inflates with the default component; attachToRoot true attaches the cell under root at once.
     */
    @NonNull
    public static CellNavigationAccountConnectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CellNavigationAccountConnectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (CellNavigationAccountConnectionBinding)ViewDataBinding.<CellNavigationAccountConnectionBinding>inflateInternal(inflater, R.layout.cell_navigation_account_connection, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates the cell with no parent and does not attach it.
     */
    @NonNull
    public static CellNavigationAccountConnectionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Same as the overload above, but with an explicit binding component instead of the default.
     */
    @NonNull
    @Deprecated
    public static CellNavigationAccountConnectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (CellNavigationAccountConnectionBinding)ViewDataBinding.<CellNavigationAccountConnectionBinding>inflateInternal(inflater, R.layout.cell_navigation_account_connection, null, false, bindingComponent);
    }
    /**
     * Wraps a view already inflated from the account-cell layout, using the default component.
     */
    public static CellNavigationAccountConnectionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CellNavigationAccountConnectionBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (CellNavigationAccountConnectionBinding)bind(bindingComponent, view, R.layout.cell_navigation_account_connection);
    }
}
