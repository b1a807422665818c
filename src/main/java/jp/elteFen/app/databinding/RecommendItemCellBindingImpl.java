/*
 * Implements the item cell binding. It maps the inflated views into the base class fields and
 * tracks pending work in a bit set. On each rebind it copies catch copy, country name, flag, wine
 * color label, main image, name and price from the current SectionItem into the views. setItem
 * sets bit 0x1 and requests a rebind, and invalidateAll sets bit 0x2. executeBindings takes and
 * clears the bits under the object lock, then, if either bit was set, reads the item and pushes
 * its values through the data binding adapters and BindingUtils.loadImage.
 */
package jp.elteFen.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.elteFen.app.R;

public class RecommendItemCellBindingImpl extends RecommendItemCellBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps the id of each view that is only looked up, not bound to an expression, to its slot in
   * the bindings array. Slots 8 to 14 come from here. Slots 0 to 7 hold the root and the views
   * bound to item values, whose tags are reset after mapping.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.content, 8);
    sViewsWithIds.put(R.id.shipping_free, 9);
    sViewsWithIds.put(R.id.off_price, 10);
    sViewsWithIds.put(R.id.border, 11);
    sViewsWithIds.put(R.id.country_barrier, 12);
    sViewsWithIds.put(R.id.star, 13);
    sViewsWithIds.put(R.id.ratings, 14);
  }

  // views
  @NonNull
  private final CardView mboundView0;

  // requirement flags (0 means false)
  private long mDirtyFlags = 0xffffffffffffffffL;

  public RecommendItemCellBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 15 is the size of the bindings array: one slot for each index from 0 to 14 used in the
    // constructor below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }
  private RecommendItemCellBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Each index here must match the slot given in sViewsWithIds or the view's tag. For example,
    // border comes from slot 11 because R.id.border is mapped to 11 above.
    super(bindingComponent, root, 0
        , (android.view.View) bindings[11]
        , (android.widget.TextView) bindings[4]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
        , (androidx.constraintlayout.widget.Barrier) bindings[12]
        , (android.widget.TextView) bindings[6]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.TextView) bindings[2]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[9]
        , (android.widget.ImageView) bindings[13]
        );
    // Tags on the bound views are reset once mapping is done so they keep no lookup markers. Views
    // reached by id are left as they are.
    this.catchCopy.setTag(null);
    this.countryName.setTag(null);
    this.flag.setTag(null);
    this.label.setTag(null);
    this.mainImage.setTag(null);
    this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
    this.mboundView0.setTag(null);
    this.name.setTag(null);
    this.price.setTag(null);
    // Links this binding to its root view so it can be fetched again from that view.
    setRootTag(root);
    // Sets the flags to 0x2 and schedules the first bind, so the views are filled once even if
    // setItem is never called. With a null item, every text view gets null text.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces the flags rather than ORing into them. Bit 0x2 alone is enough, because
        // executeBindings tests the mask 0x3.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // True from construction until the first executeBindings, and again after each setItem or
      // invalidateAll.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only variable id 8 is accepted; any other id returns false and leaves the binding unchanged.
    // For id 8, the cast throws ClassCastException if the value is not a SectionItem.
    if (8 == variableId) {
      setItem((jp.elteFen.datamodel.RecommendSection.SectionItem) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setItem(@Nullable jp.elteFen.datamodel.RecommendSection.SectionItem Item) {
    this.mItem = Item;
    synchronized(this) {
      // Example: the constructor's invalidateAll leaves 0x2, and a setItem before the next frame
      // makes it 0x3. A single executeBindings then handles both.
      mDirtyFlags |= 0x1L;
    }
    // Tells property change listeners on the binding that id 8 changed, before the rebind is
    // requested.
    notifyPropertyChanged(8);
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
      // Snapshot and reset happen under the lock. A setItem that arrives while the views are being
      // updated then sets fresh bits and gets its own rebind instead of being wiped.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int androidGraphicsColorParseColorItemWineColorCode = 0;
    // Reads mItem once into a local, so every view is filled from the same item even if it is
    // replaced during the bind.
    jp.elteFen.datamodel.RecommendSection.SectionItem Item = mItem;
    java.lang.String itemCatchCopy = null;
    android.net.Uri itemCountryIconUri = null;
    java.lang.String itemName = null;
    android.net.Uri itemImageUrl = null;
    java.lang.String itemWineColorName = null;
    java.lang.String itemWineColorCode = null;
    java.lang.String itemCountryName = null;
    java.lang.String itemPrice = null;

    if ((dirtyFlags & 0x3L) != 0) {



        // When the item is null, every local keeps its default: texts become null and the color
        // stays 0.
        if (Item != null) {
          // read item.catchCopy
          itemCatchCopy = Item.getCatchCopy();
          // read item.countryIconUri
          itemCountryIconUri = Item.getCountryIconUri();
          // read item.name
          itemName = Item.getName();
          // read item.imageUrl
          itemImageUrl = Item.getImageUrl();
          // read item.wineColorName
          itemWineColorName = Item.getWineColorName();
          // read item.wineColorCode
          itemWineColorCode = Item.getWineColorCode();
          // read item.countryName
          itemCountryName = Item.getCountryName();
          // read item.price
          itemPrice = Item.getPrice();
        }


        // read android.graphics.Color.parseColor(item.wineColorCode)
        if (itemWineColorCode != null) {
          // Color.parseColor accepts forms such as #RRGGBB or #AARRGGBB and throws
          // IllegalArgumentException for a string it can't parse, which aborts the bind. With a
          // null code the color stays 0.
          androidGraphicsColorParseColorItemWineColorCode = android.graphics.Color.parseColor(itemWineColorCode);
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.catchCopy, itemCatchCopy);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countryName, itemCountryName);
      jp.elteFen.core.ui.util.BindingUtils.loadImage(this.flag, itemCountryIconUri);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.label, itemWineColorName);
      // With color 0, the label gets a fully transparent ColorDrawable as its background.
      androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.label, androidx.databinding.adapters.Converters.convertColorToDrawable(androidGraphicsColorParseColorItemWineColorCode));
      jp.elteFen.core.ui.util.BindingUtils.loadImage(this.mainImage, itemImageUrl);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, itemName);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.price, itemPrice);
    }
  }
}
