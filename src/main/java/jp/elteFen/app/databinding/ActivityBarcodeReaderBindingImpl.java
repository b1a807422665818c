/*
 * Concrete binding for the barcode reader layout. It maps four view ids to slots and casts the
 * views found into its superclass fields. It keeps a dirty flag so the library knows when a rebind
 * is pending. Nothing is bound to the views, so a rebind only clears the flag.
 */
package jp.elteFen.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.elteFen.app.R;

public class ActivityBarcodeReaderBindingImpl extends ActivityBarcodeReaderBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 is kept for the root and is not listed, so the ids take slots 1 to 4. That is why
        // the size passed below is 5.
        sViewsWithIds.put(R.id.coordinator_layout, 1);
        sViewsWithIds.put(R.id.barcodeView, 2);
        sViewsWithIds.put(R.id.icon, 3);
        sViewsWithIds.put(R.id.customFontTextView5, 4);
    }

    public ActivityBarcodeReaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityBarcodeReaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root in slot 0 is passed as mainDrawer, so it must be a DrawerLayout or the cast
        // fails. For that reason, no separate root field is kept here.
        super(bindingComponent, root, 0
            , (com.journeyapps.barcodescanner.DecoratedBarcodeView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            );
        // Clearing the tag and then calling setRootTag records this binding on the root, so it can
        // be found from that view.
        this.mainDrawer.setTag(null);
        setRootTag(root);
        // Runs only after all fields are set. It sets the flag to 1 and asks for a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flag is read under the lock because invalidateAll and executeBindings write the
            // same field.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is bound, so no change forces a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view receives a value here. This step only ends the pending state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
