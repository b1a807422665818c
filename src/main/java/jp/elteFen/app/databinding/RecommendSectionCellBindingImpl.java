/*
 * Implements the section cell binding, which has no expressions. The root RecommendSectionView is
 * the only mapped view. setItem only stores the item in mItem, and executeBindings only clears the
 * dirty flags. The constructor still runs invalidateAll, so one rebind pass happens, and it leaves
 * the view untouched.
 */
package jp.elteFen.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class RecommendSectionCellBindingImpl extends RecommendSectionCellBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  // requirement flags (0 means false)
  private long mDirtyFlags = 0xffffffffffffffffL;

  public RecommendSectionCellBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // One bindings slot, index 0, holds the root RecommendSectionView. It is found without an id
    // table because sViewsWithIds is null.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  private RecommendSectionCellBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (jp.elteFen.item.ui.recommend.RecommendSectionView) bindings[0]
        );
    this.view.setTag(null);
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only id 8 is routed to setItem; any other id returns false.
    if (8 == variableId) {
      setItem((jp.elteFen.datamodel.RecommendSection.SectionItem) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setItem(@Nullable jp.elteFen.datamodel.RecommendSection.SectionItem Item) {
    // Only stores the reference. It sets no dirty bit, sends no property change and requests no
    // rebind, so this call redraws nothing.
    this.mItem = Item;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Nothing is bound, so clearing the flags is the whole pass. hasPendingBindings then reports
      // false.
      mDirtyFlags = 0;
    }
  }
}
