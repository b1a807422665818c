/*
 * Binds an Information object onto the dialog: title, description and the converted publish date
 * go into three text views, and the detail button is shown only when viewType is not
 * ViewType.NONE. setInformation sets dirty bit 0x1 and invalidateAll sets bit 0x2, and each
 * requests a rebind. executeBindings later takes the flags under the lock, reads the fields, and
 * writes all four views in one pass. Views with no expression are only mapped into the ten-slot
 * array and exposed through the base class fields.
 */
package jp.elteFen.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import java.util.Date;

import jp.elteFen.app.R;
import jp.elteFen.core.toolkit.view.CustomFontTextView;
import jp.elteFen.core.toolkit.view.RoundImageView;
import jp.elteFen.datamodel.Information;
import jp.elteFen.datamodel.ViewType;
import jp.elteFen.datamodel.extensions.DateKt;

@SuppressWarnings("unchecked")
public class InformationDialogBindingImpl extends InformationDialogBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 5 to 9 hold views that are referenced but not bound. Slots 0 to 4 hold the root,
        // the three text views and the detail button, as the constructor's casts show, which is
        // why mapBindings is given a size of 10.
        sViewsWithIds.put(R.id.container, 5);
        sViewsWithIds.put(R.id.native_layout, 6);
        sViewsWithIds.put(R.id.image, 7);
        sViewsWithIds.put(R.id.border, 8);
        sViewsWithIds.put(R.id.close_btn, 9);
    }

    public InformationDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private InformationDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order: border is slot
        // 8 but comes first. A view-type change at any slot throws ClassCastException here.
        super(bindingComponent, root, 0
            , (View) bindings[8]
            , (Button) bindings[9]
            , (LinearLayout) bindings[5]
            , (Button) bindings[4]
            , (ConstraintLayout) bindings[0]
            , (RoundImageView) bindings[7]
            , (NestedScrollView) bindings[6]
            , (CustomFontTextView) bindings[2]
            , (CustomFontTextView) bindings[3]
            , (CustomFontTextView) bindings[1]
            );
        // Only the root and the four views written in executeBindings have their tags cleared;
        // setRootTag then associates the root with this binding.
        this.detailBtn.setTag(null);
        this.dialogLayout.setTag(null);
        this.textTextDay.setTag(null);
        this.textTextView.setTag(null);
        this.titleTextView.setTag(null);
        setRootTag(root);
        // Schedules the first bind. With no Information set, the detail button ends up VISIBLE,
        // because a null viewType is not equal to NONE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone is enough, because executeBindings tests the mask 0x3, which covers
                // bit 0x1 as well.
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
        // Id 7 matches the id used by notifyPropertyChanged in setInformation. Other ids return
        // false, and a wrong type throws ClassCastException.
        if (7 == variableId) {
            setInformation((Information) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInformation(@Nullable Information Information) {
        // Several calls made before the rebind runs lead to a pass that reads whichever object is
        // stored at that moment.
        this.mInformation = Information;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags together under the lock keeps any flag set during the
        // pass for a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CharSequence informationPublishedAtDate = null;
        boolean informationViewTypeNotNONE = false;
        String informationDescription = null;
        int informationViewTypeNONEViewVISIBLEViewGONE = 0;
        Information information = mInformation;
        Date informationPublishedAt = null;
        ViewType informationViewType = null;
        String informationTitle = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null Information leaves all four values null. The null viewType then compares
                // unequal to NONE.
                if (information != null) {
                    // read information.publishedAt
                    informationPublishedAt = information.getPublishedAt();
                    // read information.viewType
                    informationViewType = information.getViewType();
                    // read information.description
                    informationDescription = information.getDescription();
                    // read information.title
                    informationTitle = information.getTitle();
                }
                // read DateKt.getDate(information.publishedAt)
                informationPublishedAtDate = DateKt.getDate(informationPublishedAt);


                // read information.viewType != ViewType.NONE
                informationViewTypeNotNONE = informationViewType != ViewType.NONE;
            if((dirtyFlags & 0x3L) != 0) {
                if(informationViewTypeNotNONE) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read information.viewType != ViewType.NONE ? View.VISIBLE : View.GONE
                informationViewTypeNONEViewVISIBLEViewGONE = ((informationViewTypeNotNONE) ? (View.VISIBLE) : (View.GONE));
        }
        // Example: a non-null Information with viewType NONE makes the test false, so the button
        // gets View.GONE and takes no space. Any other viewType, or null, gives View.VISIBLE.
        if ((dirtyFlags & 0x3L) != 0) {

            this.detailBtn.setVisibility(informationViewTypeNONEViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.textTextDay, informationPublishedAtDate);
            TextViewBindingAdapter.setText(this.textTextView, informationDescription);
            TextViewBindingAdapter.setText(this.titleTextView, informationTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): information
        flag 1 (0x2L): null
        flag 2 (0x4L): information.viewType != ViewType.NONE ? View.VISIBLE : View.GONE
        flag 3 (0x8L): information.viewType != ViewType.NONE ? View.VISIBLE : View.GONE
    flag mapping end*/
}
