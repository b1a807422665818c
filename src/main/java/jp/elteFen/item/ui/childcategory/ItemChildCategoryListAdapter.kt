/*
 * Binds ItemCategory rows for the child category list. The adapter supplies two layouts and two
 * view holder factories, one for data rows and one for the empty cell. DataModelListAdapter
 * decides which holder to use and keeps the listener.
 */
package jp.elteFen.item.ui.childcategory

import android.content.Context

import jp.elteFen.app.databinding.CellItemChildCategoryBinding
import jp.elteFen.app.databinding.CellItemChildCategoryEmptyBinding
import jp.elteFen.core.toolkit.str.ClickEventUtils
import jp.elteFen.core.ui.DataModelListAdapter
import jp.elteFen.datamodel.ItemCategory
import jp.enoteca.online.R

class ItemChildCategoryListAdapter(context: Context, listener: OnClickListener)

    : DataModelListAdapter<ItemCategory, CellItemChildCategoryBinding, CellItemChildCategoryEmptyBinding>(context, listener) {

    override val dataLayoutResourceId = R.layout.cell_item_child_category

    override val emptyLayoutResourceId = R.layout.cell_item_child_category_empty

    override fun createDataViewHolder(binding: CellItemChildCategoryBinding): ViewHolder = DataViewHolder(binding)

    override fun createEmptyViewHolder(binding: CellItemChildCategoryEmptyBinding): ViewHolder = EmptyViewHolder(binding)

    inner class DataViewHolder(binding: CellItemChildCategoryBinding)
        : DataModelListAdapter<ItemCategory, CellItemChildCategoryBinding, CellItemChildCategoryEmptyBinding>.DataViewHolder(binding) {

        // Puts the category into the layout's binding variable, then makes a tap anywhere on the
        // row report item and position to onDataClick. The listener is nullable, so with no
        // listener a tap does nothing. super.bind runs last.
        override fun bind(item: ItemCategory, position: Int) {
            binding.itemCategory = item
            ClickEventUtils.setViewOnClickListener(binding.root) {
                listener?.onDataClick(item, position)
            }
            super.bind(item, position)
        }
    }

    inner class EmptyViewHolder(binding: CellItemChildCategoryEmptyBinding)
        : DataModelListAdapter<ItemCategory, CellItemChildCategoryBinding, CellItemChildCategoryEmptyBinding>.EmptyViewHolder(binding)

    /**
     * Narrows the base listener to ItemCategory so the fragment can implement it directly as the
     * adapter's listener.
     */
    interface OnClickListener : DataModelListAdapter.OnClickListener<ItemCategory>
}
