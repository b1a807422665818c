/*
 * Shows StoreLocationWithDistance items as list rows through DataModelListAdapter. That adapter
 * uses store_location_cell for data rows and store_location_empty for the empty state. Each data
 * row binds its item to the cell binding and passes taps, with the item and its position, to the
 * listener given at construction.
 */
package jp.elteFen.store.ui.map.kotlin

import android.content.Context
import jp.elteFen.app.databinding.StoreLocationCellBinding
import jp.elteFen.app.databinding.StoreLocationEmptyBinding
import jp.elteFen.core.ui.DataModelListAdapter
import jp.elteFen.datamodel.StoreLocationWithDistance
import jp.enoteca.online.R

class StoreLocationAdapter(context: Context, listener: OnClickListener) : DataModelListAdapter<StoreLocationWithDistance, StoreLocationCellBinding, StoreLocationEmptyBinding>(context, listener) {

    override val dataLayoutResourceId = R.layout.store_location_cell
    override val emptyLayoutResourceId = R.layout.store_location_empty

    init {
        // Stable ids come from getItemId below, so each store id must be unique within the list
        // for rows to keep their identity across updates.
        setHasStableIds(true)
    }

    override fun createDataViewHolder(binding: StoreLocationCellBinding): ViewHolder {
        return DataViewHolder(binding)
    }

    override fun createEmptyViewHolder(binding: StoreLocationEmptyBinding): ViewHolder {
        return EmptyViewHolder(binding)
    }

    override fun getItemId(storeLocation: StoreLocationWithDistance, position: Int): Long {
        return storeLocation.id.toLong()
    }

    inner class DataViewHolder(binding: StoreLocationCellBinding) : DataModelListAdapter<StoreLocationWithDistance, StoreLocationCellBinding, StoreLocationEmptyBinding>.DataViewHolder(binding) {

        override fun bind(storeLocation: StoreLocationWithDistance, position: Int) {
            (binding as StoreLocationCellBinding).storeLocation = storeLocation
            (binding as StoreLocationCellBinding).root.setOnClickListener { listener?.onDataClick(storeLocation, position) }
            super.bind(storeLocation, position)
        }
    }

    inner class EmptyViewHolder(binding: StoreLocationEmptyBinding) : DataModelListAdapter<StoreLocationWithDistance, StoreLocationCellBinding, StoreLocationEmptyBinding>.EmptyViewHolder(binding)

    interface OnClickListener : DataModelListAdapter.OnClickListener<StoreLocationWithDistance>
}
