/*
 * Implements the information list cell binding. setInformation, or setVariable with id 7, stores
 * the Information, sets dirty bit 0x1 and requests a rebind; invalidateAll sets bit 0x2.
 * executeBindings takes and clears the flags under the lock. When either bit was set, it copies
 * the title and description into their text views and formats the published date through
 * DateKt.getDate into the date view. The container and main image are only resolved by id and are
 * never written here.
 */
package jp.elteFen.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.elteFen.app.R;
import jp.elteFen.datamodel.Information;

public class InformationCellBindingImpl extends InformationCellBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new android.util.SparseIntArray();
    // container goes to slot 4 and mainImage to slot 5; title, text and date take slots 1 to 3 and
    // the root slot 0 of the six-slot array.
    sViewsWithIds.put(R.id.container, 4);
    sViewsWithIds.put(R.id.mainImage, 5);
  }

  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public InformationCellBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private InformationCellBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    super(bindingComponent, root, 0, (android.widget.LinearLayout) bindings[4]
        , (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[3]
        , (android.widget.ImageView) bindings[5]
        , (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[2]
        , (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[1]
        );
    // Tags are cleared only on the root and the three text views that executeBindings fills;
    // container and mainImage keep theirs.
    this.date.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.text.setTag(null);
    this.title.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // 7 is the binding variable id of "information"
    if (7 == variableId) {
      // The cast is unchecked, so a value of another type passed for id 7 throws
      // ClassCastException.
      setInformation((Information) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setInformation(@Nullable Information Information) {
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
    synchronized(this) {
      // Snapshot and reset under the lock, so a setInformation during this pass raises the bit
      // again and triggers another rebind.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String informationDescription = null;
    java.lang.String informationTitle = null;
    java.lang.CharSequence javaLangStringInformationPublishedAtDate = null;

    jp.elteFen.datamodel.Information information = mInformation;
    java.util.Date informationPublishedAt = null;

    if ((dirtyFlags & 0x3L) != 0) {



      // For a null information all three values stay null, the texts are set to null, and
      // DateKt.getDate receives a null Date.
      if (information != null) {
        // read information.description
        informationDescription = information.getDescription();
        // read information.title
        informationTitle = information.getTitle();
        // read information.publishedAt
        informationPublishedAt = information.getPublishedAt();
      }
      // read DateKt.getDate(information.getPublishedAt())
      javaLangStringInformationPublishedAtDate = jp.elteFen.datamodel.extensions.DateKt.getDate(informationPublishedAt);
    }
    // Example: after setInformation the flags are 0x1, and 0x1 & 0x3 = 1, so all three texts
    // update; a pass with flags 0 writes nothing.
    if ((dirtyFlags & 0x3L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.date, javaLangStringInformationPublishedAtDate);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.text, informationDescription);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, informationTitle);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): information
      flag 1 (0x2L): null
  flag mapping end*/
}
