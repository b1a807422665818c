/*
 * Concrete binding for content_information_cell that fills the title, text and date views from an
 * Information object. setInformation stores the object and sets dirty bit 0x1, and invalidateAll
 * sets 0x2. When either bit is set, executeBindings reads the published date, description and
 * title. It formats the date through DateKt.getDate and writes all three to their views, then
 * clears the flags.
 */
package jp.elteFen.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.elteFen.app.R;
import jp.elteFen.datamodel.Information;

public class ContentInformationCellBindingImpl extends ContentInformationCellBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Only the container and main image are found by id, at slots 4 and 5. The title, text and
    // date views at slots 1 to 3 and the root at slot 0 are found through binding tags.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.container, 4);
    sViewsWithIds.put(R.id.mainImage, 5);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ContentInformationCellBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 6 slots: the root, three bound text views and two id-mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ContentInformationCellBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The arguments follow the parent's parameter order, so they map to slots 4, 3, 5, 2 and 1 for
    // container, date, mainImage, text and title.
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[4]
        , (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[3]
        , (android.widget.ImageView) bindings[5]
        , (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[2]
        , (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[1]
        );
    // The binding tags on the three bound views and the root are cleared once they are no longer
    // needed for lookup.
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
        // Bit 0x2 marks a full refresh; it falls within the 0x3 mask that executeBindings checks,
        // so it forces all three views to be rewritten.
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
    // 7 is the variable id this binding routes to setInformation; any other id returns false and
    // nothing is stored.
    if (7 == variableId) {
      setInformation((jp.elteFen.datamodel.Information) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setInformation(@Nullable Information Information) {
    // The field is written before the bit. Example: a fresh binding holds 0x2, and after
    // setInformation it holds 0x3, which the mask still catches.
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
      dirtyFlags = mDirtyFlags;
      // Snapshot and clear happen under one lock, so a setInformation arriving mid-update sets its
      // bit again and causes another pass.
      mDirtyFlags = 0;
    }
    jp.elteFen.datamodel.Information information = mInformation;
    java.util.Date informationPublishedAt = null;
    java.lang.String informationDescription = null;
    java.lang.CharSequence stringInformationPublishedAtDateInformationDescriptionInformationTitleInformationTitle = null;
    java.lang.String informationTitle = null;

    if ((dirtyFlags & 0x3L) != 0) {



        // With null information, the description, title and date stay null and the views receive
        // null text.
        if (information != null) {
            // read information.publishedAt
            informationPublishedAt = information.getPublishedAt();
            // read information.description
            informationDescription = information.getDescription();
            // read information.title
            informationTitle = information.getTitle();
        }


        // read jp.elteFen.datamodel.extensions.DateKt.getDate(information.publishedAt)
        stringInformationPublishedAtDateInformationDescriptionInformationTitleInformationTitle = jp.elteFen.datamodel.extensions.DateKt.getDate(informationPublishedAt);
    }
    if ((dirtyFlags & 0x3L) != 0) {

      // The date view takes the CharSequence from getDate, while text and title take the raw
      // Strings.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.date, stringInformationPublishedAtDateInformationDescriptionInformationTitleInformationTitle);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.text, informationDescription);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, informationTitle);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): information
    flag mapping end*/
}
