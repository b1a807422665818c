/*
 * Binds ItemCategory entries into list rows on top of DataModelListAdapter, with a separate cell
 * for the empty state. Data rows show the category through data binding and report taps to the
 * listener with the item and its position.
 */
package jp.elteFen.item.ui.category

import android.content.Context
import android.view.View
import android.view.ViewGroup

import jp.elteFen.app.databinding.CellItemCategoryBinding
import jp.elteFen.app.databinding.CellItemCategoryEmptyBinding
import jp.elteFen.core.toolkit.str.ClickEventUtils
import jp.elteFen.core.ui.DataModelListAdapter
import jp.elteFen.datamodel.ItemCategory
import jp.enoteca.online.R

class ItemCategoryListAdapter(context: Context, listener: OnClickListener) :
  DataModelListAdapter<ItemCategory, CellItemCategoryBinding, CellItemCategoryEmptyBinding>(context, listener) {
  override val dataLayoutResourceId: Int = R.layout.cell_item_category

  override val emptyLayoutResourceId: Int = R.layout.cell_item_category_empty

  /**
   * Skips the reset and refill when newList equals the current list, so an unchanged reload keeps
   * the existing rows.
   */
  fun appendIfChanged(newList: List<ItemCategory>) {
    if (list == newList) {
      return
    }

    reset()
    append(newList)
  }

  override fun createDataViewHolder(binding: CellItemCategoryBinding): ViewHolder {
    return DataViewHolder(binding)
  }

  override fun createEmptyViewHolder(binding: CellItemCategoryEmptyBinding): ViewHolder {
    return EmptyViewHolder(binding)
  }

  inner class DataViewHolder(binding: CellItemCategoryBinding) : DataModelListAdapter<ItemCategory, CellItemCategoryBinding, CellItemCategoryEmptyBinding>.DataViewHolder(binding) {
    override fun bind(data: ItemCategory, position: Int) {
      val lp = itemView.layoutParams as ViewGroup.MarginLayoutParams
      // The top margin is cleared on every bind because recycled views keep their earlier layout
      // params. The cast assumes the parent supplies margin params.
      lp.topMargin = 0
      binding.itemCategory = data
      ClickEventUtils.setViewOnClickListener(binding.root, View.OnClickListener {
        listener?.onDataClick(data, position)
      })
      // The base bind runs last, after this row's data and click handler are set.
      super.bind(data, position)
    }
  }

  inner class EmptyViewHolder(binding: CellItemCategoryEmptyBinding) : DataModelListAdapter<ItemCategory, CellItemCategoryBinding, CellItemCategoryEmptyBinding>.EmptyViewHolder(binding)

  interface OnClickListener : DataModelListAdapter.OnClickListener<ItemCategory>
}
