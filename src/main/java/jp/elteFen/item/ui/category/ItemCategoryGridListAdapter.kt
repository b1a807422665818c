/*
 * Binds ItemCategory entries into grid cells on top of DataModelListAdapter, with a separate cell
 * layout for the empty state. Each data cell sizes its image as a square from the item size given
 * at construction. It forwards taps to the listener with the item and its position.
 */
package jp.elteFen.item.ui.category

import android.content.Context
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

import jp.elteFen.app.databinding.CellItemCategoryEmptyBinding
import jp.elteFen.app.databinding.CellItemCategoryGridBinding
import jp.elteFen.core.toolkit.str.ClickEventUtils
import jp.elteFen.core.ui.DataModelListAdapter
import jp.elteFen.datamodel.ItemCategory
import jp.enoteca.online.R

class ItemCategoryGridListAdapter(private var mItemSize: Int, context: Context, listener: OnClickListener) :
  DataModelListAdapter<ItemCategory, CellItemCategoryGridBinding, CellItemCategoryEmptyBinding>(context, listener) {
  override val dataLayoutResourceId: Int = R.layout.cell_item_category_grid

  override val emptyLayoutResourceId: Int = R.layout.cell_item_category_empty

  /**
   * Compares the current list with newList by equality. Only when they differ is the adapter
   * cleared and refilled, so resubmitting the same categories leaves the shown cells untouched.
   */
  fun appendIfChanged(newList: List<ItemCategory>) {
    if (list == newList) {
      return
    }

    reset()
    append(newList)
  }

  override fun createDataViewHolder(binding: CellItemCategoryGridBinding): ViewHolder {
    return DataViewHolder(binding)
  }

  override fun createEmptyViewHolder(binding: CellItemCategoryEmptyBinding): ViewHolder {
    return EmptyViewHolder(binding)
  }

  inner class DataViewHolder(binding: CellItemCategoryGridBinding) : DataModelListAdapter<ItemCategory, CellItemCategoryGridBinding, CellItemCategoryEmptyBinding>.DataViewHolder(binding) {
    override fun bind(data: ItemCategory, position: Int) {
      // Subtracts the mini margin from both sides. For example, an item size of 300 px with an 8
      // px margin gives a 284 px square image.
      val itemSize = mItemSize - context!!.resources.getDimensionPixelSize(R.dimen.default_mini_margin) * 2
      binding.itemCategory = data
      binding.mainImage.layoutParams = ConstraintLayout.LayoutParams(itemSize, itemSize)
      // The click handler captures this bind's data and position, so it is replaced on every
      // rebind of a recycled cell.
      ClickEventUtils.setViewOnClickListener(binding.root, View.OnClickListener {
        listener?.onDataClick(data, position)
      })
      super.bind(data, position)
    }
  }

  inner class EmptyViewHolder(binding: CellItemCategoryEmptyBinding) : DataModelListAdapter<ItemCategory, CellItemCategoryGridBinding, CellItemCategoryEmptyBinding>.EmptyViewHolder(binding)

  interface OnClickListener : DataModelListAdapter.OnClickListener<ItemCategory>
}
