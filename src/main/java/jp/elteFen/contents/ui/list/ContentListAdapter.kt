/*
 * Binds News items into single-column list cells for a RecyclerView, on top of a base adapter that
 * supplies the header row and the click listener. Each bind sets the cell's image aspect ratio,
 * its click callback, a media badge and a top margin. It then hands off to the base holder's bind.
 */
package jp.elteFen.contents.ui.list

import android.content.Context
import android.view.View
import android.view.ViewGroup
import jp.elteFen.app.databinding.ContentNewsCellBinding
import jp.elteFen.app.databinding.NewsEmptyBinding
import jp.elteFen.contents.NewsPageSetting
import jp.elteFen.core.toolkit.str.ClickEventUtils
import jp.elteFen.core.toolkit.str.ResourceUtils
import jp.elteFen.core.ui.DataModelListAdapter
import jp.elteFen.datamodel.MediaType
import jp.elteFen.datamodel.News
import jp.elteFen.datamodel.extensions.defaultThumbnailRatio
import jp.elteFen.datamodel.extensions.getAspectRatio
import jp.elteFen.datamodel.extensions.getPoster
import jp.enoteca.online.R

class ContentListAdapter(
    context: Context,
    private val newsPageSetting: NewsPageSetting,
    override val listener: BaseContentListAdapter.OnClickListener
) : BaseContentListAdapter<ContentNewsCellBinding>(context, listener) {
    /**
     * Layout inflated for each data cell; createDataViewHolder below wraps the resulting binding.
     */
    override val dataLayoutResourceId: Int
        get() {
            return R.layout.content_news_cell
        }

    override fun createDataViewHolder(binding: ContentNewsCellBinding): ViewHolder {
        return DataViewHolder(binding)
    }

    inner class DataViewHolder(binding: ContentNewsCellBinding) :
        DataModelListAdapter<News, ContentNewsCellBinding, NewsEmptyBinding>.DataViewHolder(binding) {
        override fun bind(news: News, position: Int) {
            binding.news = news

            // The page setting's ratio wins, and the item's own default is used only when the
            // setting has none; if both are null, null is passed to setAspectRatio.
            val thumbnailRatio = newsPageSetting.thumbnailRatio ?: news.defaultThumbnailRatio
            binding.mainImage.setAspectRatio(thumbnailRatio?.getAspectRatio())

            // The listener is attached again on every bind, so the position it reports is the one
            // this cell was last bound at.
            ClickEventUtils.setViewOnClickListener(binding.root) {
                listener.onDataClick(news, position)
            }

            // マルチメディアコンテンツの場合はmediaIconを表示する
            if (news.getPoster()?.mediaType == MediaType.VIDEO) {
                binding.mediaIcon.visibility = View.VISIBLE
                binding.mediaIcon.setImageResource(R.drawable.ic_play_wh)
            } else if (news.media.size > 1) {
                binding.mediaIcon.visibility = View.VISIBLE
                binding.mediaIcon.setImageResource(R.drawable.ic_multiimages_wh)
            } else {
                // Cells are recycled, so the badge must be hidden explicitly or a previous item's
                // icon would remain.
                binding.mediaIcon.visibility = View.GONE
            }

            // 先頭要素の場合はトップマージンを設ける
            val dataPosition = position - if (headerData == null) 0 else 1
            // dataPosition skips the header row. With a header, adapter position 1 is the first
            // news item and gets the default top margin, while position 3 becomes dataPosition 2
            // and gets 0.
            if (dataPosition == 0) {
                val layoutParams =
                    binding.root.layoutParams as ViewGroup.MarginLayoutParams
                layoutParams.topMargin = ResourceUtils.getDimensionPixelSize(R.dimen.default_margin)
            } else {
                (binding.root.layoutParams as ViewGroup.MarginLayoutParams).topMargin = 0
            }

            // Runs after all the cell-specific setup above.
            super.bind(news, position)
        }
    }
}
