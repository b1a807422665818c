/*
 * Shows ItemSummary search results as grid cells, with a separate layout for the empty cell, on
 * top of DataModelListAdapter. The two layout-id properties and the two create methods supply the
 * layouts and holders that the base adapter works with. Each data holder fixes the thumbnail
 * aspect ratio once, when it is created. On every bind it then resets the top margin, image, sub
 * text, price style, label row and click handler, and finally delegates to the base bind. Clicks
 * go to the listener passed to the constructor.
 */
package jp.elteFen.item.ui.searchresults

import android.content.Context
import android.graphics.Typeface
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import jp.elteFen.app.databinding.CellItemJustEmptyBinding
import jp.elteFen.app.databinding.CellItemSearchResultsGridBinding
import jp.elteFen.core.toolkit.image.EAPImageLoader
import jp.elteFen.core.toolkit.str.ClickEventUtils
import jp.elteFen.core.toolkit.str.ResourceUtils
import jp.elteFen.core.ui.DataModelListAdapter
import jp.elteFen.datamodel.ItemSummary
import jp.enoteca.online.R

/**
 * colSpan is the number of columns; cells whose position is below it get a top margin.
 */
class ItemSearchResultsGridListAdapter(val colSpan: Int, context: Context, listener: OnClickListener)
    : DataModelListAdapter<ItemSummary, CellItemSearchResultsGridBinding, CellItemJustEmptyBinding>(context, listener) {

    override val dataLayoutResourceId: Int = R.layout.cell_item_search_results_grid

    override val emptyLayoutResourceId: Int = R.layout.cell_item_just_empty

    companion object {
        /**
         * Upper bounds for the ratio integer resources; a larger value makes createDataViewHolder
         * throw.
         */
        private const val MAX_THUMBNAIL_HORIZONTAL_RATIO = 5
        private const val MAX_THUMBNAIL_VERTICAL_RATIO = 6
    }

    override fun createDataViewHolder(binding: CellItemSearchResultsGridBinding): ViewHolder {
        // サムネイルの縦横比を保証
        val horizontal = ResourceUtils.getInteger(R.integer.item_search_result_thumbnail_horizontal_ratio)
        // Only 1 to 5 is accepted; zero or a negative value would give a useless or infinite ratio
        // at the division below.
        if (horizontal <= 0 || horizontal > MAX_THUMBNAIL_HORIZONTAL_RATIO) {
            throw IllegalArgumentException("invalid horizontal ratio")
        }
        val vertical = ResourceUtils.getInteger(R.integer.item_search_result_thumbnail_vertical_ratio)
        if (vertical <= 0 || vertical > MAX_THUMBNAIL_VERTICAL_RATIO) {
            throw IllegalArgumentException("invalid vertical ratio")
        }
        // The division is in floats, so a ratio below 1 survives: horizontal 3 and vertical 4 give
        // 0.75, where integer division would give 0.
        binding.mainImage.setAspectRatio(horizontal.toFloat() / vertical.toFloat())
        return DataViewHolder(binding)
    }

    override fun createEmptyViewHolder(binding: CellItemJustEmptyBinding): ViewHolder {
        return EmptyViewHolder(binding)
    }

    inner class DataViewHolder(binding: CellItemSearchResultsGridBinding)
        : DataModelListAdapter<ItemSummary, CellItemSearchResultsGridBinding, CellItemJustEmptyBinding>.DataViewHolder(binding) {

        override fun bind(item: ItemSummary, position: Int) {

            // セルの上の要素かどうか
            val layoutParams = itemView.layoutParams as ViewGroup.MarginLayoutParams
            // With colSpan 2, positions 0 and 1 get default_mini_margin and position 2 onward get
            // 0. The else branch matters because recycled holders would otherwise keep a margin
            // from an earlier first-row item.
            layoutParams.topMargin = if (position >= 0 && position < colSpan) {
                itemView.resources.getDimension(R.dimen.default_mini_margin).toInt()
            } else {
                0
            }

            // データをバインド
            binding.item = item

            // サムネイル画像をセット
            if (item.thumbnail != null) {
                EAPImageLoader.load(context, item.thumbnail)
                             .into(binding.mainImage)
            } else {
                // Setting the placeholder also replaces any image left on a recycled cell.
                binding.mainImage.setImageResource(R.drawable.noimage)
            }

            // サブテキストのバインド
            val needSubText = context.resources.getBoolean(R.bool.item_display_subtext) && !item.subText.isNullOrEmpty()
            // The sub text shows only when the resource flag is true and subText is non-empty;
            // subTextEmptyMargin takes the opposite state, so exactly one of the two is visible.
            binding.subText.visibility = if (needSubText) View.VISIBLE else View.GONE
            binding.subTextEmptyMargin.visibility = if (needSubText) View.GONE else View.VISIBLE

            // 販促価格かどうか
            when {
                // A null price, or a null or empty sale value, counts as not on sale. Both
                // branches set colour and typeface, so a recycled cell never keeps the bold sale
                // style.
                item.price?.sale.isNullOrEmpty() -> {
                    binding.price.setTextColor(ContextCompat.getColor(context, R.color.app_text_color))
                    binding.price.setTypeface(null, Typeface.NORMAL)
                }
                else -> {
                    binding.price.setTextColor(ContextCompat.getColor(context, R.color.item_sale_price_color))
                    binding.price.setTypeface(null, Typeface.BOLD)
                }
            }

            // ラベルのバインド
            val labelAdapter = ItemSearchResultsLabelAdapter(context)
            // Each bind builds a fresh label adapter and horizontal layout manager, so labels from
            // the cell's previous item are not carried over.
            binding.recyclerView.adapter = labelAdapter
            val linear = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            binding.recyclerView.layoutManager = linear
            labelAdapter.append(item.labels)

            // タップ処理
            ClickEventUtils.setViewOnClickListener(binding.root) {
                // The listener may be null; the position reported is the one captured at bind
                // time.
                listener?.onDataClick(item, position)
            }

            // スーパークラスのbind
            super.bind(item, position)
        }
    }

    inner class EmptyViewHolder(binding: CellItemJustEmptyBinding)
        : DataModelListAdapter<ItemSummary, CellItemSearchResultsGridBinding, CellItemJustEmptyBinding>.EmptyViewHolder(binding) {
    }

    /**
     * Narrows the base adapter's generic click listener to ItemSummary.
     */
    interface OnClickListener : DataModelListAdapter.OnClickListener<ItemSummary>
}
