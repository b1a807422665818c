/*
 * Holds the title and value text views of one item-detail spec row together with the spec entry
 * they show, and offers static factories that inflate the row layout or wrap a view already
 * inflated from it. Each factory hands the row layout id to the data-binding library, which builds
 * the concrete binding. Callers then give it a spec through setSpec and read it back with getSpec.
 */
package jp.elteFen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.elteFen.app.R;
import jp.elteFen.datamodel.ItemDetail;

public abstract class CellItemDetailSpecBinding extends ViewDataBinding {

    public final TextView title;
    public final TextView value;

    /**
     * Last spec passed to setSpec; it is marked bindable so property-change listeners on this
     * binding can be told when it changes.
     */
    @Bindable
    protected ItemDetail.Spec.SpecItem mSpec;

    protected CellItemDetailSpecBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView title, TextView value) {
        super(_bindingComponent, _root, _localFieldCount);
        this.title = title;
        this.value = value;
    }
    /**
     * Implementations store the spec, mark it dirty and schedule a rebind; null is allowed and
     * leaves both text views empty.
     */
    public abstract void setSpec(@Nullable ItemDetail.Spec.SpecItem Spec);

    @Nullable
    public ItemDetail.Spec.SpecItem getSpec() {
        return mSpec;
    }

    /**
     * Uses the library's default binding component; with attachToRoot true the row is added to
     * root as soon as it is inflated.
     */
    @NonNull
    public static CellItemDetailSpecBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CellItemDetailSpecBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (CellItemDetailSpecBinding)ViewDataBinding.<CellItemDetailSpecBinding>inflateInternal(inflater, R.layout.cell_item_detail_spec, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates the row with no parent and does not attach it, so the caller must add the root to a
     * container.
     */
    @NonNull
    public static CellItemDetailSpecBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CellItemDetailSpecBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (CellItemDetailSpecBinding)ViewDataBinding.<CellItemDetailSpecBinding>inflateInternal(inflater, R.layout.cell_item_detail_spec, null, false, bindingComponent);
    }
    /**
     * Wraps a view that was already inflated from the spec-row layout, using the default
     * component.
     */
    public static CellItemDetailSpecBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CellItemDetailSpecBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (CellItemDetailSpecBinding)bind(bindingComponent, view, R.layout.cell_item_detail_spec);
    }
}
