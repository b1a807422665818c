/*
 * Binds the news block layout. It builds a nine-slot view array from the layout, hands the views
 * and the included membership information binding to the superclass, and keeps a dirty-flag word
 * that decides when a rebind is pending. Rebind requests, the lifecycle owner and pending-state
 * checks are all forwarded to the included binding, so the two refresh as one. The class holds no
 * variables of its own, and each pass only clears its flags and runs the include's pending
 * bindings.
 */
package jp.elteFen.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.elteFen.app.R;

public class SougouNewsBlockViewBindingImpl extends SougouNewsBlockViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // Slot 0 of the view array holds the root. The include tagged membership_information
        // inside it is bound into slot 1 using its own layout.
        sIncludes.setIncludes(0, 
            new String[] {"membership_information"},
            new int[] {1},
            new int[] {R.layout.membership_information});
        // Maps view ids to fixed slots 2 to 8. The casts in the private constructor depend on
        // these slot numbers, so a changed slot here must change there too.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.karte_banner, 2);
        sViewsWithIds.put(R.id.block_group, 3);
        sViewsWithIds.put(R.id.header_area, 4);
        sViewsWithIds.put(R.id.header_label, 5);
        sViewsWithIds.put(R.id.read_more_label, 6);
        sViewsWithIds.put(R.id.recyclerview, 7);
        sViewsWithIds.put(R.id.karte_banner_bottom, 8);
    }

    public SougouNewsBlockViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private SougouNewsBlockViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields. The included binding is field 0, which is
        // what onFieldChange switches on.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (jp.elteFen.app.databinding.MembershipInformationBinding) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            );
        // Clears the tag that mapBindings read. setContainedBinding then makes the include route
        // its rebind requests through this binding, and doing that before invalidateAll keeps the
        // include's first refresh inside this binding's pass.
        this.container.setTag(null);
        setContainedBinding(this.infoView);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit, and assigning rather than OR-ing replaces the
                // all-ones start value.
                mDirtyFlags = 0x2L;
        }
        infoView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts as pending here, since executeBindings runs it.
        if (infoView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        infoView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInfoView((jp.elteFen.app.databinding.MembershipInformationBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInfoView(jp.elteFen.app.databinding.MembershipInformationBinding InfoView, int fieldId) {
        // Only field id 0 marks bit 0x1. Any other id returns false and schedules nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id without storing it, since this binding declares no variables.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing first means any bit set while the include's bindings run stays set and
            // counts as pending afterward.
            mDirtyFlags = 0;
        }
        executeBindingsOn(infoView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): infoView
        flag 1 (0x2L): null
    flag mapping end*/
}
