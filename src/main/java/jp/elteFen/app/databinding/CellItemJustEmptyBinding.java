/*
 * Binds a layout that declares no variables and no view fields, keeping only the root view. It
 * provides the usual static factories that inflate that layout or wrap a view already inflated
 * from it.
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

public abstract class CellItemJustEmptyBinding extends ViewDataBinding {

    /**
     * Passes the local field count straight to the library base class; there are no views or
     * variables to store here.
     */
    protected CellItemJustEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Inflates under root with the default binding component; attachToRoot true adds the view to
     * root at once.
     */
    @NonNull
    public static CellItemJustEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CellItemJustEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (CellItemJustEmptyBinding)ViewDataBinding.<CellItemJustEmptyBinding>inflateInternal(inflater, R.layout.cell_item_just_empty, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent and does not attach, so the caller must add the root to a container.
     */
    @NonNull
    public static CellItemJustEmptyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CellItemJustEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (CellItemJustEmptyBinding)ViewDataBinding.<CellItemJustEmptyBinding>inflateInternal(inflater, R.layout.cell_item_just_empty, null, false, bindingComponent);
    }
    /**
     * Wraps a view already inflated from the empty-cell layout, using the default component.
     */
    public static CellItemJustEmptyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CellItemJustEmptyBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (CellItemJustEmptyBinding)bind(bindingComponent, view, R.layout.cell_item_just_empty);
    }
}
