/*
 * Adapts RecommendSection items to list cells, each of which shows one RecommendSectionView; the
 * class is marked deprecated as not in use. Each data holder gives its section to that view and
 * registers itself as the view's listener. It then relays item taps, read-more links and analytics
 * events to the OnRecommendClickListener passed in. That same listener is also given to the base
 * adapter, whose whole-cell callback onDataClick does nothing by default.
 */
package jp.elteFen.item.ui.recommend

import android.content.Context
import android.net.Uri
import jp.co.brimetec.engagementanalytics.Event
import jp.elteFen.app.databinding.NewsEmptyBinding
import jp.elteFen.app.databinding.RecommendSectionCellBinding
import jp.elteFen.core.ui.DataModelListAdapter
import jp.elteFen.datamodel.RecommendSection
import jp.elteFen.googlefirebaseanalytics.GAEvent
import jp.enoteca.online.R

/**
 * おすすめ商品　リストAdapter
 * @property context Context
 * @property onClickListener OnRecommendClickListener
 */
@Deprecated("利用しない")
class ItemRecommendSectionListAdapter(context: Context, private val onClickListener: OnRecommendClickListener) : DataModelListAdapter<RecommendSection, RecommendSectionCellBinding, NewsEmptyBinding>(context, onClickListener) {
    /**
     * データ表示用レイアウト
     */
    override val dataLayoutResourceId: Int
        get() = R.layout.recommend_section_cell

    /**
     * 空時用レイアウト
     */
    override val emptyLayoutResourceId: Int
        get() = R.layout.news_empty

    override fun createDataViewHolder(binding: RecommendSectionCellBinding): ViewHolder {
        return DataViewHolder(binding)
    }

    override fun createEmptyViewHolder(binding: NewsEmptyBinding): ViewHolder {
        return EmptyViewHolder(binding)
    }

    /**
     * リスト表示用ViewHolder
     *
     * @param binding RecommendSectionCellBinding
     */
    inner class DataViewHolder(binding: RecommendSectionCellBinding) : DataModelListAdapter<RecommendSection, RecommendSectionCellBinding, NewsEmptyBinding>.DataViewHolder(binding),
        RecommendSectionView.SectionViewListener {
        /**
         * The holder acts as both binder and listener, so callbacks from the section view reach
         * the adapter-level listener without the view holding a reference to it. The listener is
         * set again on every bind, so a recycled view reports to its current holder.
         */
        override fun bind(item: RecommendSection, position: Int) {
            binding.view.setSection(item)
            binding.view.setListener(this)
            super.bind(item, position)
        }

        override fun onClickItem(item: RecommendSection.SectionItem) {
            onClickListener.onClickItem(item)
        }

        /**
         * A null read-more Uri is dropped silently, while item taps and events are always
         * forwarded.
         */
        override fun onClickReadMore(uri: Uri?) {
            if (uri != null) {
                onClickListener.onClickUri(uri)
            }
        }

        /**
         * Events go straight to the adapter's listener with no null check, because the view hands
         * over non-null values.
         */
        override fun onSendEvent(ga: GAEvent, ea: Event) {
            onClickListener.onSendEvent(ga, ea)
        }
    }

    /**
     * Recommendページ　OnClickListener
     */
    interface OnRecommendClickListener : DataModelListAdapter.OnClickListener<RecommendSection> {
        /**
         * 商品詳細
         * @param item SectionItem
         */
        fun onClickItem(item: RecommendSection.SectionItem?)

        /**
         * 外部URIオープン
         * @param sectionUri Uri
         */
        fun onClickUri(sectionUri: Uri?)

        /**
         * イベント送信
         * @param ga GAEvent
         * @param ea Event
         */
        fun onSendEvent(ga: GAEvent?, ea: Event?)
        /**
         * The interface gives this method a default body, so implementers only need the three
         * recommend callbacks. Whole-cell taps reported by the base adapter do nothing unless an
         * implementer overrides this method.
         */
        override fun onDataClick(data: RecommendSection, position: Int) {
            // パラメータクリックは処理なし
        }
    }

    /**
     * 空時用ViewHolder
     *
     * @param binding NewsEmptyBinding
     */
    inner class EmptyViewHolder(binding: NewsEmptyBinding) : DataModelListAdapter<RecommendSection, RecommendSectionCellBinding, NewsEmptyBinding>.EmptyViewHolder(binding)
}
