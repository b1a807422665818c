/*
 * Lists related items under one header in a RecyclerView, on top of the generic
 * SectionDataListAdapter, which takes the layouts, view-holder factories, data map and section key
 * from the overrides here. Every item maps to the headline as its section, so all rows fall under
 * one header. Each data row shows a thumbnail, a horizontal list of labels and a price that is
 * regular, on sale or absent. Row taps are passed to the listener with the section, item and
 * position.
 */
package jp.elteFen.contents.ui.detail.ui.kotlin

import android.content.Context
import android.graphics.Paint
import android.graphics.Typeface
import android.view.View

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import jp.elteFen.app.databinding.CellItemJustEmptyBinding
import jp.elteFen.app.databinding.CellRelatedItemBinding
import jp.elteFen.app.databinding.RelatedItemListHeaderBinding
import jp.elteFen.core.toolkit.image.EAPImageLoader
import jp.elteFen.core.toolkit.str.ClickEventUtils
import jp.elteFen.core.toolkit.str.ResourceUtils
import jp.elteFen.core.ui.SectionDataListAdapter
import jp.elteFen.datamodel.ItemSummary
import jp.elteFen.item.ui.searchresults.ItemSearchResultsLabelAdapter
import jp.enoteca.online.R

class RelatedItemListAdapter(
        context: Context,
        listener: OnClickListener,
        private val headline: String)
    : SectionDataListAdapter<
        String,
        RelatedItemListHeaderBinding,
        ItemSummary,
        CellRelatedItemBinding,
        CellItemJustEmptyBinding> (context, listener) {

    override val sectionHeaderLayoutResourceId = R.layout.related_item_list_header
    override val dataLayoutResourceId = R.layout.cell_related_item
    override val emptyLayoutResourceId = R.layout.cell_item_just_empty

    override fun createSectionHeaderViewHolder(
            binding: RelatedItemListHeaderBinding): ViewHolder {
        return SectionHeaderViewHolder(binding)
    }

    override fun createDataViewHolder(
            binding: CellRelatedItemBinding): ViewHolder {
        return DataViewHolder(binding)
    }

    override fun createEmptyViewHolder(
            binding: CellItemJustEmptyBinding): ViewHolder {
        return EmptyViewHolder(binding)
    }

    /**
     * Keyed by section; because createSection always returns headline, this map holds at most one
     * key.
     */
    override fun createDataSource(): HashMap<String, MutableList<ItemSummary>> {
        return HashMap()
    }

    override fun createSection(item: ItemSummary): String {
        return headline
    }

    /**
     * Item ids serve as row ids, so two items with the same id share one row id.
     */
    override fun getItemId(item: ItemSummary, position: Int): Long {
        return item.id
    }

    inner class SectionHeaderViewHolder(
            binding: RelatedItemListHeaderBinding)
        : SectionDataListAdapter<
            String,
            RelatedItemListHeaderBinding,
            ItemSummary,
            CellRelatedItemBinding,
            CellItemJustEmptyBinding>.SectionHeaderViewHolder(binding) {

        /**
         * The section string here is the headline passed to the constructor.
         */
        override fun bind(section: String, position: Int) {
            binding.headlineTitle.text = section

            super.bind(section, position)
        }
    }

    inner class DataViewHolder(binding: CellRelatedItemBinding)
        : SectionDataListAdapter<
            String,
            RelatedItemListHeaderBinding,
            ItemSummary,
            CellRelatedItemBinding,
            CellItemJustEmptyBinding>.DataViewHolder(binding) {

        /**
         * One label adapter per view holder, reused each time the row is rebound to another item.
         */
        private val labelAdapter = ItemSearchResultsLabelAdapter(context)

        init {
            binding.recyclerView.adapter = labelAdapter
            binding.recyclerView.layoutManager = LinearLayoutManager(
                    context,
                    RecyclerView.HORIZONTAL,
                    false)
            // Strike-through is set once here because it is the same for every item this holder
            // shows.
            binding.oldPrice.paint.flags =
                    binding.oldPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            binding.oldPrice.paint.isAntiAlias = true
        }

        override fun bind(section: String, item: ItemSummary, position: Int) {
            binding.item = item

            // The click handler is set again on each bind so it captures the current item and
            // position; nothing is sent if listener is null.
            ClickEventUtils.setViewOnClickListener(binding.root) {
                listener?.onDataClick(section, item, position)
            }

            // The placeholder is set explicitly so a recycled row never keeps the previous item's
            // image.
            if (item.thumbnail != null) {
                EAPImageLoader.load(context, item.thumbnail)
                        .into(binding.imageView)
            } else {
                binding.imageView.setImageResource(R.drawable.noimage)
            }


            // Cleared before appending so labels from the item this row showed before do not stay.
            labelAdapter.reset()

            labelAdapter.append(item.labels)

            // Controlled by a resource flag, so every row gets the same visibility.
            binding.subText.visibility = if (ResourceUtils.getBoolean(R.bool.item_display_subtext))
                View.VISIBLE else View.GONE

            // Each branch sets visibility, color and typeface, because a recycled row may carry
            // the state of another case. For example, regular "3,000" and sale "2,400" show a
            // struck-through "3,000", the arrow, and "2,400" in bold sale color; without a sale
            // only "3,000" shows in normal text.
            if (item.price == null) {
                binding.oldPrice.visibility = View.GONE
                binding.priceArrow.visibility = View.GONE
                // INVISIBLE rather than GONE keeps the price's space in the layout.
                binding.mainPrice.visibility = View.INVISIBLE
            } else if (item.price!!.sale != null) {
                binding.mainPrice.visibility = View.VISIBLE
                binding.mainPrice.setTextColor(ContextCompat.getColor(context,
                        R.color.item_sale_price_color))
                binding.mainPrice.setTypeface(null, Typeface.BOLD)

                binding.oldPrice.visibility = View.VISIBLE
                binding.priceArrow.visibility = View.VISIBLE
                binding.oldPrice.text = item.price!!.regular
                binding.mainPrice.text = item.price!!.sale
            } else {
                binding.mainPrice.visibility = View.VISIBLE
                binding.mainPrice.setTextColor(ContextCompat.getColor(context,
                        R.color.app_text_color))
                binding.mainPrice.setTypeface(null, Typeface.NORMAL)

                binding.oldPrice.visibility = View.GONE
                binding.priceArrow.visibility = View.GONE
                binding.mainPrice.text = item.price!!.regular
            }

            // The base bind runs after this row's own setup.
            super.bind(section, item, position)
        }
    }

    inner class EmptyViewHolder(binding: CellItemJustEmptyBinding)
        : SectionDataListAdapter<
            String,
            RelatedItemListHeaderBinding,
            ItemSummary,
            CellRelatedItemBinding,
            CellItemJustEmptyBinding>.EmptyViewHolder(binding)

    interface OnClickListener : SectionDataListAdapter.OnClickListener<String, ItemSummary> {
        /**
         * Passes header clicks to the base interface's default, so implementers need not override
         * it.
         */
        override fun onSectionHeaderClick(section: String, position: Int) {
            super.onSectionHeaderClick(section, position)
        }
    }
}
