/*
 * Implements the header binding, which has nothing to bind. headlineTitle is found by id, the
 * LinearLayout root through its tag, and executeBindings only clears the dirty flag. With no
 * variables, invalidateAll uses bit 0x1 as its only flag.
 */
package jp.elteFen.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.elteFen.app.R;

public class RelatedItemListHeaderBindingImpl extends RelatedItemListHeaderBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // headlineTitle goes into slot 1. Slot 0 is the root, which gives the 2-slot array passed to
    // mapBindings.
    sViewsWithIds.put(R.id.headline_title, 1);
  }

  // views
  @NonNull
  private final LinearLayout mboundView0;

  // requirement flags (0 means false)
  private long mDirtyFlags = 0xffffffffffffffffL;

  public RelatedItemListHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private RelatedItemListHeaderBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[1]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Resets the root's tag after mapping, since it is the only tagged view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Here 0x1 is the invalidate-all bit, the only bit this binding uses.
        mDirtyFlags = 0x1L;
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
      // Returns true for every id without storing anything, as the binding has no variable fields.
      return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Clearing the flag ends the pass. hasPendingBindings then reports false until
        // invalidateAll runs again.
        mDirtyFlags = 0x0L;
    }
  }
}
