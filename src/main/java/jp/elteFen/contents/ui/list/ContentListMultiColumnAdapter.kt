/*
 * Binds News items into multi-column cells, in either grid or list design, with one image aspect
 * ratio shared by all cells. Each bind sets the click callback and the media badge. Items without
 * media get a placeholder image, and contentItem is hidden in grid design. The horizontal margin
 * is then split between columns by the item's column index, and the base holder's bind runs last.
 */
package jp.elteFen.contents.ui.list

import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import jp.elteFen.app.databinding.ContentNewsCellMultiColumnBinding
import jp.elteFen.app.databinding.NewsEmptyBinding
import jp.elteFen.core.toolkit.str.ClickEventUtils
import jp.elteFen.core.toolkit.str.ResourceUtils
import jp.elteFen.core.ui.DataModelListAdapter
import jp.elteFen.datamodel.MediaType
import jp.elteFen.datamodel.News
import jp.elteFen.datamodel.ThumbnailRatio
import jp.elteFen.datamodel.extensions.getPoster
import jp.enoteca.online.R

class ContentListMultiColumnAdapter(
    context: Context,
    private val setting: MultiColumnSetting,
    private val imageAspectRatio: ThumbnailRatio,
    override val listener: BaseContentListAdapter.OnClickListener
) : BaseContentListAdapter<ContentNewsCellMultiColumnBinding>(context, listener) {
    companion object {
        /**
         * Computed once, when the companion is first loaded; used only as the top margin of the
         * first row.
         */
        private val VERTICAL_TOP_MARGIN =
            ResourceUtils.getDimensionPixelSize(R.dimen.default_margin)
    }

    override val dataLayoutResourceId: Int
        get() {
            return R.layout.content_news_cell_multi_column
        }

    override fun createDataViewHolder(binding: ContentNewsCellMultiColumnBinding): ViewHolder {
        return DataViewHolder(binding)
    }

    inner class DataViewHolder(binding: ContentNewsCellMultiColumnBinding) :
        DataModelListAdapter<News, ContentNewsCellMultiColumnBinding, NewsEmptyBinding>.DataViewHolder(
            binding
        ) {
        override fun bind(news: News, position: Int) {
            binding.news = news

            ClickEventUtils.setViewOnClickListener(binding.root) {
                listener.onDataClick(news, position)
            }


            // A height of zero or less skips the call, which avoids dividing by zero; a 4×3 ratio
            // gives about 1.333.
            if (imageAspectRatio.height > 0) {
                binding.mainImage.setAspectRatio(imageAspectRatio.width.toFloat() / imageAspectRatio.height.toFloat())
            }

            // マルチメディアコンテンツの場合はmediaIconを表示する
            if (news.getPoster()?.mediaType == MediaType.VIDEO) {
                binding.mediaIcon.visibility = View.VISIBLE
                binding.mediaIcon.setImageResource(R.drawable.ic_play_wh)
            } else if (news.media.size > 1) {
                binding.mediaIcon.visibility = View.VISIBLE
                binding.mediaIcon.setImageResource(R.drawable.ic_multiimages_wh)
            } else {
                // Cells are recycled, so the badge is hidden explicitly here.
                binding.mediaIcon.visibility = View.GONE
            }

            // Items without media show the noimage drawable on a transparent background; otherwise
            // only the background colour is set, and this bind does not set the image.
            if (news.media.isEmpty()) {
                binding.mainImage.setBackgroundColor(Color.TRANSPARENT)
                binding.mainImage.setImageResource(R.drawable.noimage)
            } else {
                binding.mainImage.setBackgroundColor(ResourceUtils.getColor(R.color.app_view_background_color))
            }

            binding.contentItem.visibility = if (setting.isGridDesign) View.GONE else View.VISIBLE

            // 列位置に応じて左右マージンを振り分ける
            val dataPosition = position - if (headerData == null) 0 else 1
            // Counts from the first news item, not the header. With 3 columns, dataPosition 4
            // falls in column 1. numColumns must be above zero, or the modulo throws
            // ArithmeticException.
            val columnIndex = dataPosition % setting.numColumns
            val margin = setting.marginPx
            val root = binding.root
            val l = (root.layoutParams as ViewGroup.MarginLayoutParams)
            // The first row takes VERTICAL_TOP_MARGIN, and later rows take half the margin at the
            // top. With the half at the bottom, stacked rows end up a full margin apart.
            l.topMargin = if (dataPosition < setting.numColumns) VERTICAL_TOP_MARGIN else margin / 2
            l.bottomMargin = margin / 2
            if (setting.isGridDesign) {
                // With margin 30 and 3 columns, the left and right margins are 0/20, 10/10 and
                // 20/0. Every cell loses 20 px, the gaps between columns are 30, and the outer
                // edges get none. The multiplication runs before the integer division.
                l.leftMargin = columnIndex * margin / setting.numColumns
                l.rightMargin = margin - (columnIndex + 1) * margin / setting.numColumns
            } else {
                // With margin 30 and 3 columns, the left and right margins are 30/10, 20/20 and
                // 10/30. The outer edges get the full margin, the gaps between columns are 30, and
                // every cell loses 40 px.
                l.leftMargin = margin - columnIndex * margin / setting.numColumns
                l.rightMargin = (columnIndex + 1) * margin / setting.numColumns
            }

            super.bind(news, position)
        }
    }
}
