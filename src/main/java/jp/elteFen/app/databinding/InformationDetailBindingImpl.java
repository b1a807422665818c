/*
 * Binds an Information object onto the detail layout's three text views. setInformation stores the
 * object and sets dirty bit 0x1, invalidateAll sets bit 0x2, and both request a rebind. When the
 * rebind runs, executeBindings takes and clears the flags under the object's lock. It then reads
 * title, description and publishedAt (they stay null when the object is null), turns the date into
 * text through DateKt.getDate, and writes all three views. The constructor maps the inflated views
 * into a seven-slot array, hands them to the superclass, and then forces a first full bind.
 */
package jp.elteFen.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import java.util.Date;

import jp.elteFen.app.R;
import jp.elteFen.core.toolkit.view.CustomFontTextView;
import jp.elteFen.datamodel.Information;
import jp.elteFen.datamodel.extensions.DateKt;

@SuppressWarnings("unchecked")
public class InformationDetailBindingImpl extends InformationDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Views that have an id but no binding expression get fixed slots 4 to 6. Slots 0 to 3
        // hold the container and the three bound text views, as the casts in the private
        // constructor show.
        sViewsWithIds.put(R.id.native_layout, 4);
        sViewsWithIds.put(R.id.border, 5);
        sViewsWithIds.put(R.id.detailBtn, 6);
    }

    public InformationDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the slot count, one more than the highest index used (6); the indices above and the
        // casts below must stay within it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private InformationDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: border is slot 5 but
        // comes first. Each cast throws ClassCastException if the layout puts a different view
        // type at that slot. The 0 is the number of observed local fields, which is why
        // onFieldChange never reports a change.
        super(bindingComponent, root, 0
            , (View) bindings[5]
            , (FrameLayout) bindings[0]
            , (CustomFontTextView) bindings[2]
            , (Button) bindings[6]
            , (NestedScrollView) bindings[4]
            , (CustomFontTextView) bindings[3]
            , (CustomFontTextView) bindings[1]
            );
        // Tags are cleared on the root and the three views written in executeBindings once they
        // are mapped; setRootTag then associates the root with this binding.
        this.container.setTag(null);
        this.date.setTag(null);
        this.text.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Forces a first bind even if no Information is ever set, so the views start out holding
        // the null-object result.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 drops a pending 0x1, but nothing is lost, because executeBindings
                // tests the combined mask 0x3.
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
        // 7 is the same id that setInformation passes to notifyPropertyChanged. Any other id
        // returns false, and a non-Information value throws ClassCastException.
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
        // The views do not change in this call. The rebind pass reads whichever object is stored
        // when it runs.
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
        // Copying and zeroing the flags in one locked step means a setInformation call during the
        // pass sets a fresh bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CharSequence informationPublishedAtDate = null;
        String informationDescription = null;
        // Read once into a local, so every value in this pass comes from the same object.
        Information information = mInformation;
        Date informationPublishedAt = null;
        String informationTitle = null;

        // Example: after invalidateAll the flags are 0x2, and 0x2 & 0x3 = 2, which is nonzero, so
        // all values are recomputed.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null Information, title and description stay null, and getDate is called
                // with null.
                if (information != null) {
                    // read information.publishedAt
                    informationPublishedAt = information.getPublishedAt();
                    // read information.description
                    informationDescription = information.getDescription();
                    // read information.title
                    informationTitle = information.getTitle();
                }
                // read DateKt.getDate(information.publishedAt)
                informationPublishedAtDate = DateKt.getDate(informationPublishedAt);
        }
        // Uses the same mask as the read step, so views are written only in passes where the
        // values were recomputed.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.date, informationPublishedAtDate);
            TextViewBindingAdapter.setText(this.text, informationDescription);
            TextViewBindingAdapter.setText(this.title, informationTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): information
        flag 1 (0x2L): null
    flag mapping end*/
}
