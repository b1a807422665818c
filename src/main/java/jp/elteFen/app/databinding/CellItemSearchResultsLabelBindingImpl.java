/*
 * Concrete binding for the label chip. The constructor finds the card root and the name view, and
 * executeBindings turns the label into text plus a solid background drawable whenever a dirty bit
 * is set. setLabel and invalidateAll only flip bits under a lock and request a rebind, so the view
 * work happens in executeBindings.
 */
package jp.elteFen.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.elteFen.datamodel.Item;

public class CellItemSearchResultsLabelBindingImpl extends CellItemSearchResultsLabelBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    /**
     * Bit 0x1 records a new label and bit 0x2 a full invalidate; -1 keeps every bit set until the
     * constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public CellItemSearchResultsLabelBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the card root at 0 and the name view at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private CellItemSearchResultsLabelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.name.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Matches the id that setLabel passes to notifyPropertyChanged; other ids report false.
        if (10 == variableId) {
            setLabel((Item.Label) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setLabel(@Nullable Item.Label Label) {
        this.mLabel = Label;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        jp.elteFen.datamodel.Item.Label label = mLabel;
        java.lang.String labelName = null;
        java.lang.String labelBackgroundColor = null;
        // Stays 0 when no colour is given; 0 as an ARGB int is fully transparent.
        int labelBackgroundColorAndroidColorParseColor = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null label leaves both the name and the colour string null.
                if (label != null) {
                    // read Label.name
                    labelName = label.getName();
                    // read Label.backgroundColor
                    labelBackgroundColor = label.getBackgroundColor();
                }


                // read android.graphics.Color.parseColor(Label.backgroundColor)
                if (labelBackgroundColor != null) {
                    // Color.parseColor accepts forms such as "#RRGGBB" or "#AARRGGBB" and throws
                    // IllegalArgumentException on text it cannot read, which would surface from
                    // this binding pass.
                    labelBackgroundColorAndroidColorParseColor = android.graphics.Color.parseColor(labelBackgroundColor);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, labelName);
            // The int is wrapped in a ColorDrawable and set as the background, so a missing colour
            // makes the chip transparent instead of keeping an earlier colour.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.name, androidx.databinding.adapters.Converters.convertColorToDrawable(labelBackgroundColorAndroidColorParseColor));
        }
    }
}
