/*
 * Concrete binding for code_pin that shows a CodePinViewModel's code in the id text view and its
 * pin in the pin text view. Two dirty bits drive it: setCodePin sets 0x1 whenever it replaces the
 * model, and invalidateAll sets 0x2. Either bit makes executeBindings read both values again and
 * push them to the views, after which the flags are cleared.
 */
package jp.elteFen.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.elteFen.app.R;

public class CodePinBindingImpl extends CodePinBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Only views without bound expressions are found by id; the root at slot 0 and the id and pin
    // views at slots 1 and 2 are found through the layout's binding tags.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.scrollView, 3);
    sViewsWithIds.put(R.id.main, 4);
    sViewsWithIds.put(R.id.restore, 5);
    sViewsWithIds.put(R.id.idTitle, 6);
    sViewsWithIds.put(R.id.pinTitle, 7);
    sViewsWithIds.put(R.id.notice, 8);
    sViewsWithIds.put(R.id.sendbtn, 9);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public CodePinBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 10 slots: the root, the two bound text views and the seven id-mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private CodePinBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[1]
        , (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[6]
        , (android.widget.LinearLayout) bindings[4]
        , (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[8]
        , (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[2]
        , (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[7]
        , (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[5]
        , (androidx.core.widget.NestedScrollView) bindings[3]
        , (android.widget.Button) bindings[9]
        );
    // Once lookup is done, the binding tags are removed from the bound views and the root, and
    // setRootTag then links the root to this binding.
    this.id.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.pin.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Uses bit 0x2 instead of the model's 0x1, so a full refresh stays distinct from a model
        // change; both bits fall within the 0x3 mask that executeBindings checks.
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
    // 4 is the variable id this binding routes to setCodePin; any other id is rejected with false
    // and nothing is stored.
    if (4 == variableId) {
      setCodePin((jp.elteFen.membership.domain.model.CodePinViewModel) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  public void setCodePin(@Nullable jp.elteFen.membership.domain.model.CodePinViewModel CodePin) {
    // The field is written before the dirty bit. Example: a fresh binding holds 0x2, and after
    // setCodePin it holds 0x3, which the 0x3 mask still catches.
    this.mCodePin = CodePin;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(4);
    // This only schedules the update; executeBindings runs later, when the pending rebind fires or
    // when executePendingBindings is called.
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
      // Snapshot and clear happen in one locked step, so a setCodePin arriving during the view
      // updates sets its bit again and causes another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // The model is read once after the snapshot, so both text views get their values from the same
    // instance.
    jp.elteFen.membership.domain.model.CodePinViewModel codePin = mCodePin;
    java.lang.String codePinCode = null;
    java.lang.String codePinPin = null;

    if ((dirtyFlags & 0x3L) != 0) {



        // With a null model, both strings stay null and the id and pin views receive null text.
        if (codePin != null) {
            // read codePin.code
            codePinCode = codePin.getCode();
            // read codePin.pin
            codePinPin = codePin.getPin();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.id, codePinCode);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pin, codePinPin);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): codePin
    flag mapping end*/
}
