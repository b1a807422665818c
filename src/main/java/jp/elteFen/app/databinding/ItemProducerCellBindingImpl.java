/*
 * Writes a ProducerSection into a producer cell. Its country name and producer name go to two text
 * views, and its country image URI is handed to BindingUtils.loadImage for countryImage.
 * setProducer records the value and sets dirty bit 0x1, invalidateAll sets bit 0x2, and each then
 * asks for a rebind. executeBindings later reads and clears the bits under the object's lock and
 * refreshes all three views together whenever either bit is set. A null producer leaves all three
 * values null, so null is passed to each view update.
 */
package jp.elteFen.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.elteFen.app.R;

public class ItemProducerCellBindingImpl extends ItemProducerCellBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Maps the three ids to slots 4 to 6; slots 0 to 3 (root, title, countryImage, country)
        // are filled by mapBindings from the layout and read by the constructor casts.
        sViewsWithIds.put(R.id.content, 4);
        sViewsWithIds.put(R.id.mainImage, 5);
        sViewsWithIds.put(R.id.content_item_background, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemProducerCellBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots, indexes 0 through 6, as used by the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemProducerCellBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order of these casts must match the parameter order of the ItemProducerCellBinding
        // constructor, not the slot order.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.view.View) bindings[6]
            , (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (jp.elteFen.core.toolkit.view.AspectRatioImageView) bindings[5]
            , (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[1]
            );
        this.country.setTag(null);
        this.countryImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the tags the layout used to mark the bound views for mapBindings.
        this.title.setTag(null);
        setRootTag(root);
        // Queues the first pass, so all three views are written even before setProducer is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 requests a full refresh; together with 0x1 it forms the 0x3 mask that
                // executeBindings checks.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 18 is the generated id of the "producer" variable
        if (18 == variableId) {
            setProducer((jp.elteFen.datamodel.ProducerSection) variable);
        }
        else {
            // Any other id is reported as not set, so generic callers learn that this layout has
            // no variable with that id.
            variableSet = false;
        }
            return variableSet;
    }

    public void setProducer(@Nullable jp.elteFen.datamodel.ProducerSection Producer) {
        this.mProducer = Producer;
        synchronized(this) {
            // Set under the lock shared with executeBindings, which clears the bits, so an update
            // made during a pass is kept for the next one.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields are tracked (local field count 0).
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot, then clear: bits set after this point trigger another pass instead of
            // being lost.
            mDirtyFlags = 0;
        }
        jp.elteFen.datamodel.ProducerSection producer = mProducer;
        java.lang.String producerCountryName = null;
        android.net.Uri producerCountryImageUri = null;
        java.lang.String producerProducerName = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // Example: setProducer(null) gives flags 0x1, the 0x3 test passes, this block is
                // skipped, and all three views receive null.
                if (producer != null) {
                    // read producer.countryName
                    producerCountryName = producer.getCountryName();
                    // read producer.countryImageUri
                    producerCountryImageUri = producer.getCountryImageUri();
                    // read producer.producerName
                    producerProducerName = producer.getProducerName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.country, producerCountryName);
            // The Uri itself is passed to the app's BindingUtils, not its string form.
            jp.elteFen.core.ui.util.BindingUtils.loadImage(this.countryImage, producerCountryImageUri);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, producerProducerName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): producer
        flag 1 (0x2L): null
    flag mapping end*/
}
