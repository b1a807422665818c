/*
 * Shows the rows of an item's spec list on top of DataModelListAdapter, which takes the spec cell
 * or empty cell layout ids given here together with the matching holder factory for each. Only the
 * data holder does work of its own: it puts the spec item on its binding and then calls the base
 * bind.
 */
package jp.elteFen.item.ui.itemdetail

import android.content.Context

import jp.elteFen.app.databinding.CellItemDetailSpecBinding
import jp.elteFen.app.databinding.CellItemJustEmptyBinding
import jp.elteFen.core.ui.DataModelListAdapter
import jp.elteFen.datamodel.ItemDetail
import jp.enoteca.online.R

class ItemDetailSpecAdapter(
        context: Context
) : DataModelListAdapter<ItemDetail.Spec.SpecItem, CellItemDetailSpecBinding, CellItemJustEmptyBinding>(context) {

    override protected val dataLayoutResourceId: Int
        get() = R.layout.cell_item_detail_spec

    override protected fun createDataViewHolder(binding: CellItemDetailSpecBinding): DataViewHolder {
        return DataViewHolder(binding)
    }

    override protected val emptyLayoutResourceId: Int
        get() = R.layout.cell_item_just_empty

    override protected fun createEmptyViewHolder(binding: CellItemJustEmptyBinding): EmptyViewHolder {
        return EmptyViewHolder(binding)
    }

    inner class DataViewHolder(
            binding: CellItemDetailSpecBinding
    ) : DataModelListAdapter<ItemDetail.Spec.SpecItem, CellItemDetailSpecBinding, CellItemJustEmptyBinding>.DataViewHolder(binding) {

        override fun bind(item: ItemDetail.Spec.SpecItem, position: Int) {
            // The spec variable is set before calling the base bind, so the base bind runs with
            // the binding already holding this row.
            binding.spec = item
            super.bind(item, position)
        }
    }

    /**
     * Adds nothing to the base empty holder; the subclass gives createEmptyViewHolder a concrete
     * inner type to return.
     */
    inner class EmptyViewHolder(
            binding: CellItemJustEmptyBinding
    ) : DataModelListAdapter<ItemDetail.Spec.SpecItem, CellItemDetailSpecBinding, CellItemJustEmptyBinding>.EmptyViewHolder(binding)
}
