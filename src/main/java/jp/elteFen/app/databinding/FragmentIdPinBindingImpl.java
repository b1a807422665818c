/*
 * Binds a CodePinViewModel to the ID and PIN screen and drives an included walkthrough_blank_view
 * binding as its child. The constructor maps 13 slots, hands twelve views to the base class and
 * registers the included binding. setCodePin, or setVariable(4, …), records the model under bit
 * 0x1, while invalidateAll sets bit 0x2 and also invalidates the child. executeBindings then
 * writes the code, the pin and the send button's visibility. It sets the restore notice only on a
 * full invalidate, and runs the child's bindings last. hasPendingBindings and setLifecycleOwner
 * likewise cover both this binding and the child.
 */
package jp.elteFen.app.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

import jp.elteFen.app.R;
import jp.elteFen.core.toolkit.view.CustomFontTextView;

public class FragmentIdPinBindingImpl extends FragmentIdPinBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 1, the main layout, holds one include of walkthrough_blank_view, whose binding goes
        // into slot 6. The 13 here matches the slot count passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(1, 
            new String[] {"walkthrough_blank_view"},
            new int[] {6},
            new int[] {jp.elteFen.app.R.layout.walkthrough_blank_view});
        sViewsWithIds = new SparseIntArray();
        // Id-only views with no binding expression take slots 7 to 12.
        sViewsWithIds.put(R.id.appBarLayout, 7);
        sViewsWithIds.put(R.id.toolbar, 8);
        sViewsWithIds.put(R.id.scrollView, 9);
        sViewsWithIds.put(R.id.notice, 10);
        sViewsWithIds.put(R.id.idTitle, 11);
        sViewsWithIds.put(R.id.pinTitle, 12);
    }
    @NonNull
    private final WalkthroughBlankViewBinding mboundView1;
    private long mDirtyFlags = -1L;

    public FragmentIdPinBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private FragmentIdPinBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root coordinatorLayout and slot 1 the main layout. Slots 2 to 5 are
        // restore, id, pin and the send button, and this order must match the base class parameter
        // list.
        super(bindingComponent, root, 0
                , (AppBarLayout) bindings[7]
                , (LinearLayout) bindings[0]
                , (CustomFontTextView) bindings[3]
                , (CustomFontTextView) bindings[11]
                , (LinearLayout) bindings[1]
                , (CustomFontTextView) bindings[10]
                , (CustomFontTextView) bindings[4]
                , (CustomFontTextView) bindings[12]
                , (CustomFontTextView) bindings[2]
                , (NestedScrollView) bindings[9]
                , (Button) bindings[5]
                , (Toolbar) bindings[8]
        );
        this.coordinatorLayout.setTag(null);
        this.id.setTag(null);
        this.main.setTag(null);
        this.mboundView1 = (WalkthroughBlankViewBinding) bindings[6];
        // Registering the included binding as contained routes the child's rebind requests through
        // this binding.
        setContainedBinding(this.mboundView1);
        this.pin.setTag(null);
        this.restore.setTag(null);
        this.sendbtn.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        // The child is invalidated too, so a full rebind also refreshes the included layout.
        mboundView1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // This binding can have no dirty bits of its own and still report pending work when only
        // the included binding is dirty.
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 4 is the binding id of the "codePin" variable
        if (4 == variableId) {
            setCodePin((jp.elteFen.membership.domain.model.CodePinViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCodePin(@Nullable jp.elteFen.membership.domain.model.CodePinViewModel CodePin) {
        this.mCodePin = CodePin;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included layout observes with the same lifecycle owner.
        mboundView1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        jp.elteFen.membership.domain.model.CodePinViewModel mCodePin = this.mCodePin;

        boolean codePinCodeIsEmpty = false;
        java.lang.String codePinCode = null;
        java.lang.String codePinPin = null;
        int codePinCodeViewGONEViewVISIBLE = 0;

        // Bit 0x1 (new model) or 0x2 (full invalidate) recomputes the model-driven views. A null
        // model leaves code and pin null, so isEmpty is true and the send button is hidden.
        if ((dirtyFlags & 0x3L) != 0) {

            if (mCodePin != null) {
                // read codePin.code
                codePinCode = mCodePin.getCode();
                // read codePin.pin
                codePinPin = mCodePin.getPin();
            }

            // read TextUtils.isEmpty(codePin.code)
            codePinCodeIsEmpty = TextUtils.isEmpty(codePinCode);
            if ((dirtyFlags & 0x3L) != 0) {
                if (codePinCodeIsEmpty) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }

            // read TextUtils.isEmpty(codePin.code) ? View.GONE : View.VISIBLE
            codePinCodeViewGONEViewVISIBLE = (codePinCodeIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
        }
        // Example: code "123" makes isEmpty false, so sendbtn is VISIBLE, while code "" or null
        // makes it GONE. The id and pin texts are written in the same step.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.id, codePinCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pin, codePinPin);
            this.sendbtn.setVisibility(codePinCodeViewGONEViewVISIBLE);
        }
        // The restore notice depends only on resources, so it is set when invalidateAll raises 0x2
        // and skipped when setCodePin alone raises 0x1. point_name is the format argument of
        // walkthrough_restore_notice1.
        if ((dirtyFlags & 0x2L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.restore,
                    this.restore.getResources().getString(R.string.walkthrough_restore_notice1,
                            this.restore.getResources().getString(R.string.point_name)));
        }
        // Runs the included binding's pending work after this binding's own views are written.
        executeBindingsOn(mboundView1);
    }
}
