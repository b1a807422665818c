/*
 * Shows feature articles in a list that can start with a header holding a total count and a sort
 * spinner. The adapter keeps one ArticleHeader value. setTotalCount, spinner selections and reset
 * each replace or push that value to the base class through updateHeader. The header holder binds
 * the spinner to one shared adapter that lists every SortType in enum order. Each selection
 * updates sortType and the stored header, then reports the header through onHeaderClick. Article
 * cells bind as in the list adapter without a header.
 */
package jp.elteFen.item.ui.feature

import android.content.Context
import android.view.View
import android.widget.AdapterView

import jp.elteFen.api.repository.kotlin.ItemApi
import jp.elteFen.app.databinding.ArticleEmptyBinding
import jp.elteFen.app.databinding.ArticleHeaderBinding
import jp.elteFen.app.databinding.ItemFeatureArticleCellMultiColumnBinding
import jp.elteFen.core.toolkit.image.EAPImageLoader
import jp.elteFen.core.toolkit.str.ClickEventUtils
import jp.elteFen.core.toolkit.str.ResourceUtils
import jp.elteFen.core.ui.DataModelListAdapter
import jp.elteFen.core.ui.DataModelListAdapterWithOptionalHeader
import jp.elteFen.datamodel.Feature
import jp.elteFen.item.datamodel.ArticleHeader
import jp.enoteca.online.R

class ItemFeatureArticleListWidthHeaderAdapter(context: Context,
                                               private val onClickListener: OnClickListener<ArticleHeader, Feature.Article>? = null,
                                               private val resourceUtils: ResourceUtils = ResourceUtils
)
    : DataModelListAdapterWithOptionalHeader<ArticleHeader, ArticleHeaderBinding, Feature.Article, ItemFeatureArticleCellMultiColumnBinding, ArticleEmptyBinding>(context, onClickListener) {

    /**
     * The first header is built from this value, and spinner selections write back to it.
     */
    var sortType: ItemApi.SortType = ItemApi.SortType.New

    // Int.MIN_VALUE marks the total count as not yet known
    private var header: ArticleHeader = ArticleHeader(Int.MIN_VALUE, sortType)

    /**
     * Only the count changes; the sort type in the stored header is kept.
     */
    fun setTotalCount(totalCount: Int) {
        header = header.copy(totalCount = totalCount)
        updateHeader(header)
        // A negative count is still stored but does not redraw row 0. For example,
        // setTotalCount(-1) stores -1 and the header text stays empty.
        if (totalCount >= 0) {
            notifyItemChanged(0)
        }
    }

    /**
     * One instance serves every header bind, so its items are filled once in init.
     */
    private val sortTypeAdapter: ItemFeatureSortTypeAdapter

    init {
        val adapter = ItemFeatureSortTypeAdapter(context)
        // Items are added in values() order, so a spinner position maps back to a SortType by the
        // same index in getSortType.
        adapter.addAll(ItemApi.SortType.values().toList())

        sortTypeAdapter = adapter

        updateHeader(header)
        // The adapter begins in the LOADED state instead of a loading one.
        state = DataModelListAdapter.LoadingState.LOADED
    }

    override fun reset() {
        super.reset()
        // Pushes the stored count and sort type again after the base reset.
        updateHeader(header)
    }

    override val headerLayoutResourceId: Int = R.layout.article_header
    override val dataLayoutResourceId: Int = R.layout.item_feature_article_cell_multi_column
    override val emptyLayoutResourceId: Int = R.layout.article_empty

    override fun createHeaderViewHolder(binding: ArticleHeaderBinding): ViewHolder {
        return HeaderViewHolder(binding)
    }

    override fun createDataViewHolder(binding: ItemFeatureArticleCellMultiColumnBinding): ViewHolder {
        return DataViewHolder(binding)
    }

    override fun createEmptyViewHolder(binding: ArticleEmptyBinding): ViewHolder {
        return EmptyViewHolder(binding)
    }

    internal inner class HeaderViewHolder(binding: ArticleHeaderBinding) : DataModelListAdapterWithOptionalHeader<ArticleHeader, ArticleHeaderBinding, Feature.Article, ItemFeatureArticleCellMultiColumnBinding, ArticleEmptyBinding>.HeaderViewHolder(binding), AdapterView.OnItemSelectedListener {
        override fun bind(item: ArticleHeader) {

            // Any negative count, including the Int.MIN_VALUE start value, shows empty text.
            binding.totalCount.text = if (item.totalCount >= 0) resourceUtils.getString(R.string.item_feature_header_total_count, item.totalCount) else ""
            binding.sort.adapter = sortTypeAdapter
            binding.sort.onItemSelectedListener = this

            // Restores the spinner to the current sort type. When the type is not found, the
            // selection is left as it is.
            getIndex(sortType)?.let { binding.sort.setSelection(it) }

            super.bind(item)
        }

        override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {

            // The position is turned into a SortType by enum index, which matches the order used
            // to fill sortTypeAdapter.
            sortType = getSortType(position)

            header = header.copy(sortType = sortType)
            updateHeader(header)
            // The listener gets the header with the new sort type and the last count set.
            onClickListener?.onHeaderClick(header)
        }

        override fun onNothingSelected(parent: AdapterView<*>?) {}

        /**
         * Runs a linear search over the adapter's items and returns the first index whose item
         * equals the type, or null if there is none.
         */
        private fun getIndex(type: ItemApi.SortType): Int? {
            (0 until sortTypeAdapter.count)
                    .forEach {
                        if (sortTypeAdapter.getItem(it) == type) {
                            return it
                        }
                    }
            return null
        }

        // Falls back to New for an out-of-range position
        private fun getSortType(idx: Int): ItemApi.SortType {
            // An out-of-range index such as -1 (AdapterView.INVALID_POSITION) gives New.
            if (idx in 0 until ItemApi.SortType.values().size) {
                return ItemApi.SortType.values()[idx]
            } else {
                return ItemApi.SortType.New
            }
        }
    }

    internal inner class DataViewHolder(binding: ItemFeatureArticleCellMultiColumnBinding) : DataModelListAdapter<Feature.Article, ItemFeatureArticleCellMultiColumnBinding, ArticleEmptyBinding>.DataViewHolder(binding) {
        override fun bind(item: Feature.Article, position: Int) {
            binding.article = item

            // Here listener is the base-class field, which receives the onClickListener passed to
            // the constructor.
            ClickEventUtils.setViewOnClickListener(binding.root) { listener?.onDataClick(item, position) }

            EAPImageLoader.load(context, item.imageUrl).into(binding.mainImage)

            super.bind(item, position)
        }
    }

    internal inner class EmptyViewHolder(binding: ArticleEmptyBinding) : DataModelListAdapter<Feature.Article, ItemFeatureArticleCellMultiColumnBinding, ArticleEmptyBinding>.EmptyViewHolder(binding)

    companion object {
        private val VERTICAL_TOP_MARGIN = ResourceUtils.getDimensionPixelSize(R.dimen.default_margin)
    }

}
