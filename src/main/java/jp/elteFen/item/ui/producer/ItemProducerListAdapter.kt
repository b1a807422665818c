/*
 * Adapts a list of ProducerSection items to rows on the producer page, building on
 * DataModelListAdapter. The base adapter inflates either item_producer_cell or article_empty and
 * gets the matching holder from this class through the two create methods. Each data row binds its
 * section to the layout and sends taps on the whole row to the listener, with the item and its
 * position. It then loads the section's image URL into the main image before handing control back
 * to the base bind.
 */
package jp.elteFen.item.ui.producer

import android.content.Context
import android.widget.ImageView
import jp.elteFen.app.databinding.ArticleEmptyBinding
import jp.elteFen.app.databinding.ItemProducerCellBinding
import jp.elteFen.core.toolkit.image.EAPImageLoader
import jp.elteFen.core.toolkit.str.ClickEventUtils
import jp.elteFen.core.ui.DataModelListAdapter
import jp.elteFen.datamodel.ProducerSection
import jp.enoteca.online.R

/**
 * 生産者ページ　リストAdapter
 * @property context Context
 * @property listener OnClickListener<ProducerSection>
 */
class ItemProducerListAdapter(context: Context, listener: DataModelListAdapter.OnClickListener<ProducerSection>) : DataModelListAdapter<ProducerSection, ItemProducerCellBinding, ArticleEmptyBinding>(context, listener) {
    /**
     * データ表示用レイアウト
     */
    override val dataLayoutResourceId: Int
        get() = R.layout.item_producer_cell

    /**
     * 空時用レイアウト
     */
    override val emptyLayoutResourceId: Int
        get() = R.layout.article_empty

    override fun createEmptyViewHolder(binding: ArticleEmptyBinding): ViewHolder {
        return EmptyViewHolder(binding)
    }

    override fun createDataViewHolder(binding: ItemProducerCellBinding): ViewHolder {
        return DataViewHolder(binding)
    }

    /**
     * リスト表示用ViewHolder
     *
     * @param binding ItemProducerCellBinding
     */
    inner class DataViewHolder(binding: ItemProducerCellBinding) : DataModelListAdapter<ProducerSection, ItemProducerCellBinding, ArticleEmptyBinding>.DataViewHolder(binding) {

        /**
         * The data and the click handler are set before super.bind runs. The listener is read only
         * when the row is tapped and is null-checked, so a row with no listener still binds, and
         * tapping it does nothing.
         */
        override fun bind(item: ProducerSection, position: Int) {
            binding.producer = item
            ClickEventUtils.setViewOnClickListener(binding.root) {
                listener?.onDataClick(item, position)
            }
            val imageUrl = item.imageUrl
            // The cast requires mainImage in item_producer_cell to be an ImageView; any other view
            // type there would throw ClassCastException each time a row binds.
            EAPImageLoader.load(context, imageUrl).into(binding.mainImage as ImageView)
            super.bind(item, position)
        }

    }

    /**
     * 空時用ViewHolder
     *
     * @param binding ArticleEmptyBinding
     */
    inner class EmptyViewHolder(binding: ArticleEmptyBinding) : DataModelListAdapter<ProducerSection, ItemProducerCellBinding, ArticleEmptyBinding>.EmptyViewHolder(binding)
}
