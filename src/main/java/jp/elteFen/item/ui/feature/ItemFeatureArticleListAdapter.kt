/*
 * Shows feature articles as multi-column cells, with a separate empty layout. The base
 * DataModelListAdapter gets the two layout ids and two holder factories from the overrides and
 * passes each holder a binding of the matching type. Each data holder fills its cell from the
 * article, sends taps to the listener and loads the article image.
 */
package jp.elteFen.item.ui.feature

import android.content.Context

import jp.elteFen.app.databinding.ArticleEmptyBinding
import jp.elteFen.app.databinding.ItemFeatureArticleCellMultiColumnBinding
import jp.elteFen.core.toolkit.image.EAPImageLoader
import jp.elteFen.core.toolkit.str.ClickEventUtils
import jp.elteFen.core.ui.DataModelListAdapter
import jp.elteFen.datamodel.Feature
import jp.enoteca.online.R

class ItemFeatureArticleListAdapter(context: Context,
                                    listener: OnClickListener<Feature.Article>)
    : DataModelListAdapter<Feature.Article, ItemFeatureArticleCellMultiColumnBinding, ArticleEmptyBinding>(context, listener) {

    override val dataLayoutResourceId: Int = R.layout.item_feature_article_cell_multi_column
    override val emptyLayoutResourceId: Int = R.layout.article_empty

    override fun createDataViewHolder(binding: ItemFeatureArticleCellMultiColumnBinding): ViewHolder {
        return DataViewHolder(binding)
    }

    override fun createEmptyViewHolder(binding: ArticleEmptyBinding): ViewHolder {
        return EmptyViewHolder(binding)
    }

    internal inner class DataViewHolder(binding: ItemFeatureArticleCellMultiColumnBinding) : DataModelListAdapter<Feature.Article, ItemFeatureArticleCellMultiColumnBinding, ArticleEmptyBinding>.DataViewHolder(binding) {
        override fun bind(item: Feature.Article, position: Int) {
            binding.article = item

            // The listener is nullable, so taps are dropped when none is set; the position sent is
            // the one captured at bind time.
            ClickEventUtils.setViewOnClickListener(binding.root) { listener?.onDataClick(item, position) }

            // The image is loaded again on every bind, so a reused cell gets the new article's
            // image.
            EAPImageLoader.load(context, item.imageUrl).into(binding.mainImage)

            super.bind(item, position)
        }
    }

    internal inner class EmptyViewHolder(binding: ArticleEmptyBinding) : DataModelListAdapter<Feature.Article, ItemFeatureArticleCellMultiColumnBinding, ArticleEmptyBinding>.EmptyViewHolder(binding)

}
