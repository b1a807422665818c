/*
 * Fills the version screen from a VersionModel by writing three texts: the version string
 * formatted through a string resource, the id, and the license text. setVersion, reached directly
 * or through setVariable with id 27, stores the model, raises bit 0x1 and requests a rebind.
 * invalidateAll raises bit 0x2, and executeBindings handles either bit by reading the model and
 * writing all three texts. The array built by mapBindings is split among views kept here for
 * binding, views passed up to VersionBinding, and the root ScrollView.
 */
package jp.elteFen.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.elteFen.app.R;

public class VersionBindingImpl extends VersionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views found by id alone take indices 4 to 6. Indices 1 to 3 belong to the views with
        // binding expressions, and index 0 is the root.
        sViewsWithIds.put(R.id.versionlogo, 4);
        sViewsWithIds.put(R.id.appNameTitle, 5);
        sViewsWithIds.put(R.id.imageView2, 6);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final jp.elteFen.core.toolkit.view.CustomFontTextView mboundView1;
    @NonNull
    private final jp.elteFen.core.toolkit.view.CustomFontTextView mboundView2;

    public VersionBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root, three bound text views and three id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private VersionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the superclass parameters: appNameTitle at index 5, imageView2 at 6,
        // textLicense at 3 and versionlogo at 4.
        super(bindingComponent, root, 0
            , (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            );
        // The root and the two text views without public fields are kept privately so
        // executeBindings can write to them.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[2];
        this.mboundView2.setTag(null);
        // textLicense has a binding expression, so its tag is cleared like those of the private
        // views.
        this.textLicense.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The full-rebind bit replaces any pending 0x1.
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
        // Only id 27 is accepted; any other id returns false.
        if (27 == variableId) {
            setVersion((jp.elteFen.app.domain.model.VersionModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVersion(@Nullable jp.elteFen.app.domain.model.VersionModel Version) {
        this.mVersion = Version;
        synchronized(this) {
            // ORing keeps a pending 0x2 intact.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(27);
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
            // Snapshotting and clearing under the lock means a concurrent setVersion leaves bits
            // that cause another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        jp.elteFen.app.domain.model.VersionModel version = mVersion;
        java.lang.String versionLicense = null;
        // Holds the id read from the model; it stays null when the model is null.
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxVersionId = null;
        android.content.res.Resources mboundView1Resources = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxVersionVersion = null;
        java.lang.String mboundView1AndroidStringVersionFormatVersionVersion = null;

            // Any dirty bit passes: 0x1 after setVersion or 0x2 after invalidateAll. Inside this
            // block the format string is fetched from the resources of the text view that shows
            // it. It is applied even when the model is null, because that call sits outside the
            // null check.
            if ((dirtyFlags & 0x3L) != 0) {
                    // With a null model, the license, id and version string all stay null.
                    if (version != null) {
                        // read version.license
                        versionLicense = version.getLicense();
                        // read version.id
                        androidxDatabindingViewDataBindingSafeUnboxVersionId = version.getId();
                        // read version.version
                        androidxDatabindingViewDataBindingSafeUnboxVersionVersion = version.getVersion();
                    }


                // read mboundView1.getResources()
                mboundView1Resources = mboundView1.getResources();
                // read @string/version_format
                mboundView1AndroidStringVersionFormatVersionVersion = mboundView1Resources.getString(R.string.version_format, androidxDatabindingViewDataBindingSafeUnboxVersionVersion);
            }
        // The same 0x3 mask guards the writes, so all three texts are refreshed together whenever
        // either bit is set.
        if ((dirtyFlags & 0x3L) != 0) {
            // mboundView1 shows the formatted version, mboundView2 the id, and textLicense the
            // license.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, mboundView1AndroidStringVersionFormatVersionVersion);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, androidxDatabindingViewDataBindingSafeUnboxVersionId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textLicense, versionLicense);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): version
        flag 1 (0x2L): null
    flag mapping end*/
}
