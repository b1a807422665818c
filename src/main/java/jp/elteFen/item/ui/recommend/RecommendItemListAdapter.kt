/*
 * Shows recommended items as cells in a list, on top of the shared DataModelListAdapter base. The
 * adapter gives the base its data and empty layout ids and the factories that wrap each inflated
 * binding in a view holder. DataViewHolder.bind does the per-cell work: it shows or hides badges
 * from the item's fields, formats the discount, falls back for a missing rating, picks the price
 * color and sends cell taps to the listener before calling the base bind.
 */
package jp.elteFen.item.ui.recommend

import android.content.Context
import android.view.View
import jp.elteFen.app.databinding.ArticleEmptyBinding
import jp.elteFen.app.databinding.RecommendItemCellBinding
import jp.elteFen.core.toolkit.str.ClickEventUtils
import jp.elteFen.core.toolkit.str.ResourceUtils
import jp.elteFen.core.ui.DataModelListAdapter
import jp.elteFen.datamodel.RecommendSection
import jp.enoteca.online.R

/**
 * ResourceUtils is the default for resourceUtils, so string and color lookups can be given a
 * different source through the constructor.
 */
class RecommendItemListAdapter(
    context: Context,
    override val listener: DataModelListAdapter.OnClickListener<RecommendSection.SectionItem>,
    private val resourceUtils: ResourceUtils = ResourceUtils
) : DataModelListAdapter<RecommendSection.SectionItem, RecommendItemCellBinding, ArticleEmptyBinding>(context, listener) {

    override val dataLayoutResourceId = R.layout.recommend_item_cell
    override val emptyLayoutResourceId = R.layout.article_empty


    override fun createDataViewHolder(binding: RecommendItemCellBinding): ViewHolder {
        return DataViewHolder(binding)
    }

    override fun createEmptyViewHolder(binding: ArticleEmptyBinding): ViewHolder {
        return EmptyViewHolder(binding)
    }

    inner class DataViewHolder(binding: RecommendItemCellBinding) : DataModelListAdapter<RecommendSection.SectionItem, RecommendItemCellBinding, ArticleEmptyBinding>.DataViewHolder(binding) {
        override fun bind(item: RecommendSection.SectionItem, position: Int) {
            binding.item = item

            // Label and name use INVISIBLE, so they keep their space and cells stay aligned. The
            // shipping and discount badges use GONE and collapse when absent.
            binding.label.visibility = if (item.wineColorName.isNotBlank()) View.VISIBLE else View.INVISIBLE
            binding.name.visibility = if (item.name.isNotBlank()) View.VISIBLE else View.INVISIBLE
            binding.shippingFree.visibility = if (item.shippingFeeDiscount) View.VISIBLE else View.GONE
            binding.offPrice.visibility = if (item.saleDiscountRate != null) View.VISIBLE else View.GONE
            // The discount text is set only when a rate exists. The rate is passed as the argument
            // of the item_recommend_discount_rate format string.
            item.saleDiscountRate?.let {
                binding.offPrice.text = resourceUtils.getString(R.string.item_recommend_discount_rate, it)
            }
            // A null or empty rating shows "-". A whitespace-only rating is not empty, so it is
            // shown as it is.
            binding.ratings.text = if (item.rating.isNullOrEmpty()) "-" else item.rating

            val priceColor = resourceUtils.getColor(
                if (item.priceColoring)
                    R.color.item_recommend_sale_price_color
                else
                    R.color.app_text_color
            )
            binding.price.setTextColor(priceColor)

            // The whole cell is the tap target. The item and the position captured at bind time
            // are passed to onDataClick.
            ClickEventUtils.setViewOnClickListener(binding.root) {
                listener.onDataClick(item, position)
            }

            // The base bind runs after the cell-specific setup above.
            super.bind(item, position)
        }
    }

    inner class EmptyViewHolder(binding: ArticleEmptyBinding) : DataModelListAdapter<RecommendSection.SectionItem, RecommendItemCellBinding, ArticleEmptyBinding>.EmptyViewHolder(binding)
}
