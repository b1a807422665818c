/*
 * Shows StorePrefecture items under section headers, using separate data-binding layouts for the
 * header, each cell and the empty state. Every prefecture is placed in the same section, whose
 * title is a single string resource, so the list has one header. Item ids come from the prefecture
 * code. A tap on a cell is passed to the listener's onDataClick with the section, the prefecture
 * and its position.
 */
package jp.elteFen.store.ui.search

import android.content.Context

import jp.elteFen.app.databinding.StoreAreaCellBinding
import jp.elteFen.app.databinding.StoreAreaEmptyBinding
import jp.elteFen.app.databinding.StoreAreaListHeaderBinding
import jp.elteFen.core.toolkit.str.ResourceUtils
import jp.elteFen.core.ui.SectionDataListAdapter
import jp.elteFen.datamodel.StorePrefecture
import jp.enoteca.online.R

class StoreAreaListAdapter(context: Context, listener: OnClickListener)
    : SectionDataListAdapter<String, StoreAreaListHeaderBinding, StorePrefecture, StoreAreaCellBinding, StoreAreaEmptyBinding>(context, listener) {

    override val sectionHeaderLayoutResourceId: Int = R.layout.store_area_list_header
    override val dataLayoutResourceId: Int = R.layout.store_area_cell
    override val emptyLayoutResourceId: Int = R.layout.store_area_empty

    override fun createSectionHeaderViewHolder(binding: StoreAreaListHeaderBinding): ViewHolder {
        return SectionHeaderViewHolder(binding)
    }

    override fun createDataViewHolder(binding: StoreAreaCellBinding): ViewHolder {
        return DataViewHolder(binding)
    }

    override fun createEmptyViewHolder(binding: StoreAreaEmptyBinding): ViewHolder {
        return EmptyViewHolder(binding)
    }

    override fun createDataSource(): MutableMap<String, MutableList<StorePrefecture>> {
        // A HashMap keeps no key order, but createSection yields a single key, so there is only
        // one section to order.
        return HashMap()
    }

    override fun createSection(storePrefecture: StorePrefecture): String {
        // The prefecture is ignored, so every item maps to the same section key.
        return ResourceUtils.getString(R.string.store_search_content_01)
    }

    override fun getItemId(storePrefecture: StorePrefecture, position: Int): Long {
        // Two prefectures with the same code would get the same item id.
        return storePrefecture.code.toLong()
    }

    inner class SectionHeaderViewHolder(binding: StoreAreaListHeaderBinding) : SectionDataListAdapter<String, StoreAreaListHeaderBinding, StorePrefecture, StoreAreaCellBinding, StoreAreaEmptyBinding>.SectionHeaderViewHolder(binding)

    inner class DataViewHolder(binding: StoreAreaCellBinding) : SectionDataListAdapter<String, StoreAreaListHeaderBinding, StorePrefecture, StoreAreaCellBinding, StoreAreaEmptyBinding>.DataViewHolder(binding) {
        /**
         * The cell's binding variable and click handler are set before the base class does its own
         * binding.
         */
        override fun bind(section: String, storePrefecture: StorePrefecture, position: Int) {
            (binding as StoreAreaCellBinding).storePrefecture = storePrefecture
            (binding as StoreAreaCellBinding).root.setOnClickListener { listener?.onDataClick(section, storePrefecture, position) }
            super.bind(section, storePrefecture, position)
        }
    }

    inner class EmptyViewHolder(binding: StoreAreaEmptyBinding) : SectionDataListAdapter<String, StoreAreaListHeaderBinding, StorePrefecture, StoreAreaCellBinding, StoreAreaEmptyBinding>.EmptyViewHolder(binding)

    interface OnClickListener : SectionDataListAdapter.OnClickListener<String, StorePrefecture> {
        /**
         * Only delegates to the inherited default, so implementers keep the base header-click
         * behaviour.
         */
        override fun onSectionHeaderClick(section: String, position: Int) {
            super.onSectionHeaderClick(section, position)
        }
    }
}
