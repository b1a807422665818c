/*
 * Binds News items into list cells by extending DataModelListAdapter with its cell and empty
 * layouts and its holder types. Each data row gets its news binding, a click handler that passes
 * the item and its position to the listener, and an image from the first media entry when there is
 * one.
 */
package jp.elteFen.contents.ui.news.kotlin

import android.content.Context
import android.view.View
import jp.elteFen.app.databinding.NewsCellBinding
import jp.elteFen.app.databinding.NewsEmptyBinding
import jp.elteFen.core.toolkit.image.EAPImageLoader
import jp.elteFen.core.ui.DataModelListAdapter
import jp.elteFen.datamodel.News
import jp.elteFen.datamodel.ViewType
import jp.enoteca.online.R

class NewsListAdapter(context: Context, listener: OnClickListener) :
    DataModelListAdapter<News, NewsCellBinding, NewsEmptyBinding>(context, listener) {

    interface OnClickListener : DataModelListAdapter.OnClickListener<News>

    override val dataLayoutResourceId = R.layout.news_cell
    override val emptyLayoutResourceId = R.layout.news_empty

    override fun createDataViewHolder(binding: NewsCellBinding) = DataViewHolder(binding)
    override fun createEmptyViewHolder(binding: NewsEmptyBinding) = EmptyViewHolder(binding)

    /**
     * Items whose viewType is NONE are reported as not clickable.
     */
    override fun isClickable(news: News, position: Int): Boolean = news.viewType != ViewType.NONE

    inner class DataViewHolder(binding: NewsCellBinding) : DataModelListAdapter<News, NewsCellBinding, NewsEmptyBinding>.DataViewHolder(binding) {
        override fun bind(news: News, position: Int) {
            binding.news = news
            binding.root.setOnClickListener {
                listener?.onDataClick(news, position)
            }

            // Only the first media file is shown. With no media the image view is set to GONE, so
            // it takes up no space in the cell.
            val media = news.media.firstOrNull()
            if (media != null) {
                binding.newsImage.visibility = View.VISIBLE
                EAPImageLoader.load(context, media.file).into(binding.newsImage)
            } else binding.newsImage.visibility = View.GONE
            super.bind(news, position)
        }
    }

    inner class EmptyViewHolder(binding: NewsEmptyBinding) : DataModelListAdapter<News, NewsCellBinding, NewsEmptyBinding>.EmptyViewHolder(binding)
}
