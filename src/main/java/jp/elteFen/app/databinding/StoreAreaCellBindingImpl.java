/*
 * Binds a store prefecture to the cell's text view. Setting the prefecture stores it, marks a
 * dirty bit, notifies observers of that property and schedules a pass. executeBindings then takes
 * and clears the flags under the lock. It writes the prefecture's name into the text view when
 * either the prefecture bit or the full-refresh bit is set.
 */
package jp.elteFen.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class StoreAreaCellBindingImpl extends StoreAreaCellBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // With no include or id table, mapBindings finds the root and the text view by the tags
        // they carry and places them in slots 0 and 1.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Private because the abstract type exposes no views. executeBindings writes the name here.
     */
    @NonNull
    private final jp.elteFen.core.toolkit.view.CustomFontTextView mboundView1;

    public StoreAreaCellBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private StoreAreaCellBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-refresh bit 0x2, which the 0x3 mask in executeBindings still
                // catches. The first pass therefore sets the text even before any prefecture is
                // given, leaving it empty when none is set.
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
        // Only id 26, the same id passed to notifyPropertyChanged, is accepted. A value of another
        // type there fails with a ClassCastException, and any other id returns false.
        if (26 == variableId) {
            setStorePrefecture((jp.elteFen.datamodel.StorePrefecture) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStorePrefecture(@Nullable jp.elteFen.datamodel.StorePrefecture StorePrefecture) {
        this.mStorePrefecture = StorePrefecture;
        synchronized(this) {
            // OR-ing keeps a pending full refresh. For example, flags 0x2 become 0x3, and either
            // bit makes the next pass update the text.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking the flags and zeroing them in one locked step means a setter call during the pass
        // raises a fresh bit and another pass, instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the field once so both steps below see the same prefecture even if the setter runs
        // meanwhile.
        jp.elteFen.datamodel.StorePrefecture storePrefecture = mStorePrefecture;
        java.lang.String storePrefectureName = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null prefecture leaves the name null, and setting null text shows an empty
                // view.
                if (storePrefecture != null) {
                    // read storePrefecture.name
                    storePrefectureName = storePrefecture.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, storePrefectureName);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): storePrefecture
        flag 1 (0x2L): null
    flag mapping end*/
}
