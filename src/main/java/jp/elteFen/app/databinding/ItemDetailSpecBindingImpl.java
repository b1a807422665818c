/*
 * Renders one ItemDetail.Spec: its headline goes to specTag, its note goes to specNote, and the
 * whole layout is hidden when no spec is bound. setSpec and setVariable store the spec and flag it
 * dirty. executeBindings clears the flags under the lock, reads the headline and note once, and
 * writes text and visibility. The recycler view is found by id and handed to the parent but not
 * written here. invalidateAll ends construction, so a first pass with a null spec hides the layout
 * before any spec arrives.
 */
package jp.elteFen.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.elteFen.app.R;

public class ItemDetailSpecBindingImpl extends ItemDetailSpecBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // recycler_view carries no binding tag, so it is matched by id into slot 3 of the
        // four-slot array.
        sViewsWithIds.put(R.id.recycler_view, 3);
    }

    public ItemDetailSpecBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemDetailSpecBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[2]
            , (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[1]
            );
        this.specLayout.setTag(null);
        this.specNote.setTag(null);
        this.specTag.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone marks a full rewrite; earlier bits, including the all-ones initial
                // value, are discarded.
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
        // Only id 23, the id setSpec announces, is accepted; other ids return false so a caller
        // can tell the variable belongs elsewhere.
        if (23 == variableId) {
            setSpec((jp.elteFen.datamodel.ItemDetail.Spec) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSpec(@Nullable jp.elteFen.datamodel.ItemDetail.Spec Spec) {
        // The 0x1 bit set here is what the next executeBindings tests; notifyPropertyChanged(23)
        // runs before the rebind is requested.
        this.mSpec = Spec;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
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
            // Copying and then clearing under the lock lets a concurrent setSpec schedule its own
            // pass rather than be lost.
            mDirtyFlags = 0;
        }
        jp.elteFen.datamodel.ItemDetail.Spec spec = mSpec;
        java.lang.String specHeadline = null;
        int specNoteVisibility = 0;
        java.lang.String specNote = null;
        int specLayoutGONESpecEmptyVISIBLE = 0;
        boolean specNotNull = false;
        boolean specNoteNotNull = false;

        if ((dirtyFlags & 0x3L) != 0) {


                // With a null spec both headline and note stay null, so specTag is cleared and
                // specNote is hidden along with the layout.
                if (spec != null) {
                    // read spec.headline
                    specHeadline = spec.getHeadline();
                    // read spec.note
                    specNote = spec.getNote();
                }


                // read spec != null
                specNotNull = (spec) != (null);
            if((dirtyFlags & 0x3L) != 0) {
                if(specNotNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read spec.note != null
                specNoteNotNull = (specNote) != (null);
            // read spec != null ? View.VISIBLE : View.GONE
            specLayoutGONESpecEmptyVISIBLE = ((specNotNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            if((dirtyFlags & 0x3L) != 0) {
                if(specNoteNotNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


            // read spec.note != null ? View.VISIBLE : View.GONE
            specNoteVisibility = ((specNoteNotNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Views are written only when 0x1 or 0x2 was pending; a spec with a headline and a null
        // note shows the layout and headline and hides the note.
        if ((dirtyFlags & 0x3L) != 0) {

            this.specLayout.setVisibility(specLayoutGONESpecEmptyVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.specNote, specNote);
            this.specNote.setVisibility(specNoteVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.specTag, specHeadline);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): spec
        flag 1 (0x2L): null
        flag 2 (0x4L): spec.note != null ? View.VISIBLE : View.GONE
        flag 3 (0x8L): spec.note != null ? View.VISIBLE : View.GONE
        flag 4 (0x10L): spec != null ? View.VISIBLE : View.GONE
        flag 5 (0x20L): spec != null ? View.VISIBLE : View.GONE
    flag mapping end*/
}
