/*
 * Shows store search results as a sectioned list on top of SectionDataListAdapter. It supplies the
 * layouts and the view holders for header, store and empty rows. Each store's section header is
 * built from the store itself. Sections are kept in a LinkedHashMap, so they appear in the order
 * they were first added. Header and store rows pass their clicks to the optional OnClickListener
 * with their position.
 */
package jp.elteFen.store.ui.search.kotlin

import android.content.Context

import jp.elteFen.app.databinding.StoreSearchCellBinding
import jp.elteFen.app.databinding.StoreSearchEmptyBinding
import jp.elteFen.app.databinding.StoreSearchSectionHeaderBinding
import jp.elteFen.core.ui.SectionDataListAdapter
import jp.elteFen.datamodel.StoreLocationWithoutDistance
import jp.elteFen.store.domain.model.StoreSearchSectionHeader
import jp.enoteca.online.R

class StoreSearchAdapter(context: Context, listener: OnClickListener)
  : SectionDataListAdapter<StoreSearchSectionHeader, StoreSearchSectionHeaderBinding, StoreLocationWithoutDistance, StoreSearchCellBinding, StoreSearchEmptyBinding>(
  context, listener) {

  override val sectionHeaderLayoutResourceId: Int = R.layout.store_search_section_header
  override val dataLayoutResourceId: Int = R.layout.store_search_cell
  override val emptyLayoutResourceId: Int = R.layout.store_search_empty

  override fun createSectionHeaderViewHolder(binding: StoreSearchSectionHeaderBinding): ViewHolder {
    return SectionHeaderViewHolder(binding)
  }

  override fun createDataViewHolder(binding: StoreSearchCellBinding): ViewHolder {
    return DataViewHolder(binding)
  }

  override fun createEmptyViewHolder(binding: StoreSearchEmptyBinding): ViewHolder {
    return EmptyViewHolder(binding)
  }

  /**
   * A LinkedHashMap keeps sections in insertion order; a plain HashMap would show them in hash
   * order.
   */
  override fun createDataSource(): MutableMap<StoreSearchSectionHeader, MutableList<StoreLocationWithoutDistance>> {
    return LinkedHashMap()
  }

  /**
   * A new header is created for every store. Stores fall into the same section only when their
   * headers are equal as map keys.
   */
  override fun createSection(data: StoreLocationWithoutDistance): StoreSearchSectionHeader {
    return StoreSearchSectionHeader(data)
  }

  /**
   * The store id serves as the row id whatever the position, so two rows with the same store id
   * share an id.
   */
  override fun getItemId(storeLocation: StoreLocationWithoutDistance, position: Int): Long {
    return storeLocation.id
  }

  /**
   * Fixes the generic listener to this adapter's section and store types, so callers implement
   * just this interface.
   */
  interface OnClickListener : SectionDataListAdapter.OnClickListener<StoreSearchSectionHeader, StoreLocationWithoutDistance>

  // ===== SectionHeaderViewHolder =====
  inner class SectionHeaderViewHolder(binding: StoreSearchSectionHeaderBinding) : SectionDataListAdapter<StoreSearchSectionHeader, StoreSearchSectionHeaderBinding, StoreLocationWithoutDistance, StoreSearchCellBinding, StoreSearchEmptyBinding>.SectionHeaderViewHolder(binding) {
    /**
     * The click listener is set again on every bind, so a recycled row reports the section and
     * position it shows now. A null listener drops the click.
     */
    override fun bind(section: StoreSearchSectionHeader, position: Int) {
      binding.sectionHeader = section
      binding.root.setOnClickListener {
        listener?.onSectionHeaderClick(section, position)
      }
      super.bind(section, position)
    }
  }

  // ===== DataViewHolder =====
  inner class DataViewHolder(binding: StoreSearchCellBinding) : SectionDataListAdapter<StoreSearchSectionHeader, StoreSearchSectionHeaderBinding, StoreLocationWithoutDistance, StoreSearchCellBinding, StoreSearchEmptyBinding>.DataViewHolder(binding) {
    /**
     * As with headers, the listener is rebound each time, so a click reports this row's current
     * store, its section and its position.
     */
    override fun bind(section: StoreSearchSectionHeader, storeLocation: StoreLocationWithoutDistance, position: Int) {
      binding.storeLocation = storeLocation
      binding.root.setOnClickListener {
        listener?.onDataClick(section, storeLocation, position)
      }
      super.bind(section, storeLocation, position)
    }
  }

  // ===== EmptyViewHolder =====
  inner class EmptyViewHolder(binding: StoreSearchEmptyBinding) : SectionDataListAdapter<StoreSearchSectionHeader, StoreSearchSectionHeaderBinding, StoreLocationWithoutDistance, StoreSearchCellBinding, StoreSearchEmptyBinding>.EmptyViewHolder(binding)
}
