/*
 * Adapter for the horizontal row of Item.Label cells that each grid result cell builds, with a
 * separate empty-cell layout. It only names its two layouts and creates holders. The data holder
 * puts the label into the binding and then defers to the base bind. No click listener is passed to
 * the base constructor.
 */
package jp.elteFen.item.ui.searchresults

import android.content.Context
import jp.elteFen.app.databinding.CellItemJustEmptyBinding
import jp.elteFen.app.databinding.CellItemSearchResultsLabelBinding
import jp.elteFen.core.ui.DataModelListAdapter
import jp.elteFen.datamodel.Item
import jp.enoteca.online.R

class ItemSearchResultsLabelAdapter(context: Context)
    : DataModelListAdapter<Item.Label, CellItemSearchResultsLabelBinding, CellItemJustEmptyBinding>(context) {

    override val dataLayoutResourceId: Int = R.layout.cell_item_search_results_label

    override val emptyLayoutResourceId: Int = R.layout.cell_item_just_empty

    override fun createDataViewHolder(binding: CellItemSearchResultsLabelBinding): ViewHolder {
        return DataViewHolder(binding)
    }

    override fun createEmptyViewHolder(binding: CellItemJustEmptyBinding): ViewHolder {
        return EmptyViewHolder(binding)
    }

    inner class DataViewHolder(binding: CellItemSearchResultsLabelBinding)
        : DataModelListAdapter<Item.Label, CellItemSearchResultsLabelBinding, CellItemJustEmptyBinding>.DataViewHolder(binding) {

        override fun bind(label: Item.Label, position: Int) {
            // The layout reads this binding variable to render the label.
            binding.label = label

            // スーパークラスのbind
            super.bind(label, position)
        }
    }

    inner class EmptyViewHolder(binding: CellItemJustEmptyBinding)
        : DataModelListAdapter<Item.Label, CellItemSearchResultsLabelBinding, CellItemJustEmptyBinding>.EmptyViewHolder(binding)
}
