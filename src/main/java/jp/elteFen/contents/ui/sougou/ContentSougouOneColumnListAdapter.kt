/*
 * Shows a one-column list of News cells and reports taps to the listener. For each row it binds
 * the news, sizes the main image from the page setting's thumbnail ratio, picks a media badge, and
 * sets the top margin. The adapter gives the base class the cell layout and creates this cell's
 * view holder. Positions include the optional header, so the first data row sits at position 1
 * when headerData is set and at position 0 otherwise.
 */
package jp.elteFen.contents.ui.sougou

import android.content.Context
import android.view.View
import android.view.ViewGroup
import jp.elteFen.app.databinding.ContentSougouNewsCellBinding
import jp.elteFen.app.databinding.NewsEmptyBinding
import jp.elteFen.contents.NewsPageSetting
import jp.elteFen.contents.ui.list.BaseContentListAdapter
import jp.elteFen.core.toolkit.str.ClickEventUtils
import jp.elteFen.core.toolkit.str.ResourceUtils
import jp.elteFen.core.ui.DataModelListAdapter
import jp.elteFen.datamodel.MediaType
import jp.elteFen.datamodel.News
import jp.elteFen.datamodel.extensions.getAspectRatio
import jp.elteFen.datamodel.extensions.defaultThumbnailRatio
import jp.elteFen.datamodel.extensions.getPoster
import jp.enoteca.online.R

open class ContentSougouOneColumnListAdapter(
    context: Context,
    private val newsPageSetting: NewsPageSetting,
    override val listener: BaseContentListAdapter.OnClickListener
) : BaseContentListAdapter<ContentSougouNewsCellBinding>(context, listener) {


    override val dataLayoutResourceId: Int = R.layout.content_sougou_news_cell

    /**
     * Called with an already-created cell binding, and wraps it in this file's inner holder so
     * rows get the News-specific binding below.
     */
    override fun createDataViewHolder(binding: ContentSougouNewsCellBinding): DataModelListAdapter<News, ContentSougouNewsCellBinding, NewsEmptyBinding>.ViewHolder {
        return DataViewHolder(binding)
    }

    inner class DataViewHolder(binding: ContentSougouNewsCellBinding) :
        DataModelListAdapter<News, ContentSougouNewsCellBinding, NewsEmptyBinding>.DataViewHolder(binding) {

        /**
         * Sets up the cell fully before calling super.bind. Only the first data row gets the
         * default top margin and all others get 0, so a cell bound before never keeps an old
         * margin: with a header, position 1 gets the margin and position 2 gets 0.
         */
        override fun bind(news: News, position: Int) {
            binding.news = news

            // The page setting's ratio wins over the news default. If both are null, null is
            // passed on to setAspectRatio.
            val thumbnailRatio = newsPageSetting.thumbnailRatio ?: news.defaultThumbnailRatio
            binding.mainImage.setAspectRatio(thumbnailRatio?.getAspectRatio())

            // The position passed on is the one captured when this row was bound, header included.
            ClickEventUtils.setViewOnClickListener(binding.root) {
                listener.onDataClick(news, position)
            }

            when {
                // A video poster takes priority, so a news item with a video poster and three
                // media shows the play icon, not the multi-image one.
                news.getPoster()?.mediaType == MediaType.VIDEO -> {
                    binding.mediaIcon.visibility = View.VISIBLE
                    binding.mediaIcon.setImageResource(R.drawable.ic_play_wh)
                }
                // Only two or more media items show the multi-image badge. A single non-video item
                // falls to GONE, and every branch sets visibility so no earlier icon stays.
                news.media.size > 1 -> {
                    binding.mediaIcon.visibility = View.VISIBLE
                    binding.mediaIcon.setImageResource(R.drawable.ic_multiimages_wh)
                }
                else -> {
                    binding.mediaIcon.visibility = View.GONE
                }
            }

            // Top margin for the first data cell after the optional header
            if (position - (if (headerData == null) 0 else 1) == 0) {
                (binding.root.layoutParams as ViewGroup.MarginLayoutParams).topMargin =
                    ResourceUtils.getDimensionPixelSize(R.dimen.default_margin)
            } else {
                (binding.root.layoutParams as ViewGroup.MarginLayoutParams).topMargin = 0
            }

            super.bind(news, position)

        }

    }

}
