/*
 * Binds one news item into a multi-column list cell: the click handler, the image aspect ratio, a
 * media-type badge, a placeholder when there is no media, and margins worked out from the cell's
 * column. Spacing follows MultiColumnSetting: grid design pushes the margins inward between cells,
 * while list design keeps full margins at the outer edges. Positions are counted after removing a
 * header row when headerData is set.
 */
package jp.elteFen.contents.ui.sougou

import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import jp.elteFen.app.databinding.ContentSougouNewsCellMultiColumnBinding
import jp.elteFen.app.databinding.NewsEmptyBinding
import jp.elteFen.contents.ui.list.BaseContentListAdapter
import jp.elteFen.contents.ui.list.MultiColumnSetting
import jp.elteFen.core.toolkit.str.ClickEventUtils
import jp.elteFen.core.toolkit.str.ResourceUtils
import jp.elteFen.core.ui.DataModelListAdapter
import jp.elteFen.datamodel.MediaType
import jp.elteFen.datamodel.News
import jp.elteFen.datamodel.ThumbnailRatio
import jp.elteFen.datamodel.extensions.getPoster
import jp.enoteca.online.R

class ContentSougouMultiColumnListAdapter(context: Context,
                                          private val setting: MultiColumnSetting,
                                          private val imageAspectRatio: ThumbnailRatio,
                                          override val listener: BaseContentListAdapter.OnClickListener
) : BaseContentListAdapter<ContentSougouNewsCellMultiColumnBinding>(context,
        listener) {

    override val dataLayoutResourceId: Int
        get() = R.layout.content_sougou_news_cell_multi_column

    override fun createDataViewHolder(binding: ContentSougouNewsCellMultiColumnBinding) :  DataModelListAdapter<News, ContentSougouNewsCellMultiColumnBinding, NewsEmptyBinding>.ViewHolder {
        return DataViewHolder(binding)
    }

    inner class DataViewHolder(binding: ContentSougouNewsCellMultiColumnBinding) : DataModelListAdapter<News, ContentSougouNewsCellMultiColumnBinding, NewsEmptyBinding>.DataViewHolder(binding) {

        override fun bind(news: News, position: Int) {
            binding.news = news

            ClickEventUtils.setViewOnClickListener(binding.root) {
                listener.onDataClick(news, position)
            }

            // Only a positive height sets the ratio, so a zero height never becomes a divisor. The
            // if covers just the next line.
            if (imageAspectRatio.height > 0)
            binding.mainImage.setAspectRatio((imageAspectRatio.width.toFloat() / imageAspectRatio.height))
            val mainMedia = news.getPoster()
            // A video poster takes priority over the multi-image badge, and a single non-video
            // item shows no badge.
            if (mainMedia?.mediaType == MediaType.VIDEO) {
                binding.mediaIcon.visibility = View.VISIBLE
                binding.mediaIcon.setImageResource(R.drawable.ic_play_wh)
            } else if (news.media.size > 1) {
                binding.mediaIcon.visibility = View.VISIBLE
                binding.mediaIcon.setImageResource(R.drawable.ic_multiimages_wh)
            } else {
                binding.mediaIcon.visibility = View.GONE
            }

            if (news.media.isEmpty()) {
                binding.mainImage.setBackgroundColor(Color.TRANSPARENT)
                binding.mainImage.setImageResource(R.drawable.noimage)
            } else {
                binding.mainImage.setBackgroundColor(ResourceUtils.getColor(R.color.app_view_background_color))
            }

            binding.contentItem.visibility = if (!setting.isGridDesign) View.VISIBLE else View.GONE

            // With a header, adapter position 0 is the header, so data starts at 1. With 2
            // columns, positions 1 and 2 give offsets 0 and 1 and form the first row, which gets
            // VERTICAL_TOP_MARGIN.
            val headerOffset = if (headerData == null) 0 else 1
            val offsetPosition = position - headerOffset
            val columnPosition = (position - headerOffset) % setting.numColumns
            val marginPx = setting.marginPx
            (binding.root.layoutParams as ViewGroup.MarginLayoutParams).apply {
                topMargin = if (offsetPosition < setting.numColumns) VERTICAL_TOP_MARGIN else marginPx / 2
                bottomMargin = marginPx / 2
                // Integer maths, e.g. marginPx 30 and 3 columns: grid gives left/right 0/20,
                // 10/10, 20/0, so each inner gap is 30 and the outer edges are 0. List design
                // gives 30/10, 20/20, 10/30, so the gaps are 30 and the edges keep the full 30.
                if (setting.isGridDesign) {
                    leftMargin = (marginPx) * columnPosition / setting.numColumns
                    rightMargin = (marginPx) - (marginPx) * (columnPosition + 1) / setting.numColumns
                } else {
                    leftMargin = (marginPx) - (marginPx) * columnPosition / setting.numColumns
                    rightMargin = (marginPx) * (columnPosition + 1) / setting.numColumns
                }
            }

            super.bind(news, position)
        }

    }

    companion object {
        /**
         * Read once through ResourceUtils when the companion is first used, then shared by every
         * cell.
         */
        private val VERTICAL_TOP_MARGIN = ResourceUtils.getDimensionPixelSize(R.dimen.default_margin)
    }

}
