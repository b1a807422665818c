/*
 * Describes a grid-style content tab that pairs a NewsPageSetting with a deeplink. It fixes a grid
 * column layout whose column count comes from an integer resource, and builds a
 * ContentListMultiColumnFragment from the setting and that layout together. The companion
 * factories turn either legacy title/segment arguments or a TabSetting into the NewsPageSetting,
 * supplying a resource-based default thumbnail ratio where none is given.
 */
package jp.elteFen.contents

import android.net.Uri
import androidx.fragment.app.Fragment
import jp.elteFen.contents.ui.list.ContentListMultiColumnFragment
import jp.elteFen.contents.ui.list.MultiColumnSetting
import jp.elteFen.core.toolkit.str.ResourceUtils
import jp.elteFen.datamodel.NewsSegment
import jp.elteFen.datamodel.TabSetting
import jp.elteFen.datamodel.ThumbnailRatio
import jp.enoteca.online.R

/**
 * Contents読み込みに必要な情報を持つデータオブジェクト
 */
data class GridListTab(
    override val newsPageSetting: NewsPageSetting,
    override val deeplinkUrl: Uri,
) : ContentListMultiColumnTab {
    /**
     * Built once per GridListTab, with the column count read from an integer resource. The grid is
     * a grid design: images only, no outer margins.
     */
    override val columnSetting: MultiColumnSetting =
        MultiColumnSetting(
            numColumns = ResourceUtils.getInteger(R.integer.content_list_grid_num_columns),
            isGridDesign = true
        )

    /**
     * Each call makes a new fragment but reuses this tab's single columnSetting, so every fragment
     * from one tab gets the same column count.
     */
    override fun createFragment(): Fragment {
        return ContentListMultiColumnFragment.create(newsPageSetting, columnSetting)
    }

    companion object {
        // デフォルトのサムネイルアスペクト比
        val DEFAULT_THUMBNAIL_ASPECT_RATIO =
            ThumbnailRatio(
                width = ResourceUtils.getInteger(R.integer.content_list_grid_width_scale),
                height = ResourceUtils.getInteger(R.integer.content_list_grid_height_scale)
            )

        @Deprecated(
            message = "下位互換用のAPIです",
            replaceWith = ReplaceWith("GridListTab.of(newsSetting)")
        )
        /**
         * Legacy path: tabId is -1, no tab position is set, deeplinkUrl is Uri.EMPTY and the
         * thumbnail ratio is always the grid default.
         */
        fun of(
            title: String,
            segment: NewsSegment,
            screenName: String,
        ) =
            GridListTab(
                newsPageSetting = NewsPageSetting(title, segment, screenName, -1, DEFAULT_THUMBNAIL_ASPECT_RATIO, null),
                deeplinkUrl = Uri.EMPTY,
            )

        /**
         * Segment is always ALL whatever the TabSetting holds; a null layout ratio falls back to
         * the grid default, so tabs built here never carry a null thumbnailRatio.
         */
        fun of(
            tabSetting: TabSetting,
            newsTabLocation: NewsTabLocation? = null,
        ) =
            GridListTab(
                newsPageSetting = NewsPageSetting(
                    title = tabSetting.name,
                    segment = NewsSegment.ALL,
                    screenName = tabSetting.screenName,
                    tabId = tabSetting.id,
                    thumbnailRatio = tabSetting.layout.thumbnailRatio ?: DEFAULT_THUMBNAIL_ASPECT_RATIO,
                    newsTabPosition = newsTabLocation
                ),
                deeplinkUrl = tabSetting.deeplinkUrl,
            )
    }
}
