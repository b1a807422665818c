/*
 * Implements the section view binding. It maps the ten views into the base fields and, on each
 * rebind, sets only the header label text, taken from the section's title. setSection stores the
 * section, sets dirty bit 0x1, notifies listeners and requests a rebind, while invalidateAll sets
 * bit 0x2. executeBindings swaps the flags to zero under the lock and writes the title when either
 * bit was set.
 */
package jp.elteFen.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.elteFen.app.R;

public class RecommendSectionViewBindingImpl extends RecommendSectionViewBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slots 2 to 9 are views reached only by id. Slot 0, the container root, and slot 1, the header
   * label, are found through their tags, which are reset after mapping.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.border, 2);
    sViewsWithIds.put(R.id.karte_banner, 3);
    sViewsWithIds.put(R.id.block_group, 4);
    sViewsWithIds.put(R.id.header_area, 5);
    sViewsWithIds.put(R.id.read_more_label, 6);
    sViewsWithIds.put(R.id.recyclerview, 7);
    sViewsWithIds.put(R.id.karte_banner_bottom, 8);
    sViewsWithIds.put(R.id.bottom_margin, 9);
  }

  // requirement flags (0 means false)
  private long mDirtyFlags = 0xffffffffffffffffL;

  public RecommendSectionViewBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 10 slots, indices 0 to 9, matching the casts in the constructor below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private RecommendSectionViewBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[4]
        , (android.view.View) bindings[2]
        , (android.view.View) bindings[9]
        , (android.widget.LinearLayout) bindings[0]
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.TextView) bindings[1]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.TextView) bindings[6]
        , (androidx.recyclerview.widget.RecyclerView) bindings[7]
        );
    // Only these two views are tagged, so only their tags are reset.
    this.container.setTag(null);
    this.headerLabel.setTag(null);
    setRootTag(root);
    // Puts 0x2 in the flags and schedules a bind. The header label is therefore set once, to null
    // text if no section has arrived yet.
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only id 20 reaches setSection; any other id returns false, and a value that is not a
    // RecommendSection throws ClassCastException.
    if (20 == variableId) {
      setSection((jp.elteFen.datamodel.RecommendSection) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setSection(@Nullable jp.elteFen.datamodel.RecommendSection Section) {
    this.mSection = Section;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Lets listeners on the binding know that id 20 changed before the rebind is requested.
    notifyPropertyChanged(20);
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
      // Taking and clearing the flags under the lock means a setSection that arrives during the
      // update gets its own rebind.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    jp.elteFen.datamodel.RecommendSection Section = mSection;
    java.lang.String sectionTitle = null;

    if ((dirtyFlags & 0x3L) != 0) {



        // A null section leaves sectionTitle null, so the header text is cleared.
        if (Section != null) {
          // read Section.title
          sectionTitle = Section.getTitle();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.headerLabel, sectionTitle);
    }
  }
}
