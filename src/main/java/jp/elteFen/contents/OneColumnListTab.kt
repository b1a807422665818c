/*
 * Describes a single-column content tab that pairs a NewsPageSetting with a deeplink and builds a
 * ContentListFragment from the setting alone. The companion factories assemble the NewsPageSetting
 * from legacy arguments or from a TabSetting, and a default thumbnail ratio is read from integer
 * resources.
 */
package jp.elteFen.contents

import android.net.Uri
import androidx.fragment.app.Fragment
import jp.elteFen.contents.ui.list.ContentListFragment
import jp.elteFen.core.toolkit.str.ResourceUtils
import jp.elteFen.datamodel.NewsSegment
import jp.elteFen.datamodel.TabSetting
import jp.elteFen.datamodel.ThumbnailRatio
import jp.enoteca.online.R

/**
 * Contents読み込みに必要な情報を持つデータオブジェクト
 */
data class OneColumnListTab(
    override val newsPageSetting: NewsPageSetting,
    override val deeplinkUrl: Uri,
) : ContentListTabInterface {
    /**
     * Unlike the grid tab, no column setting is passed, so only newsPageSetting reaches the
     * fragment.
     */
    override fun createFragment(): Fragment {
        return ContentListFragment.create(newsPageSetting)
    }

    companion object {
        val DEFAULT_THUMBNAIL_ASPECT_RATIO: ThumbnailRatio =
            ThumbnailRatio(
                width = ResourceUtils.getInteger(R.integer.content_list_1column_width_scale),
                height = ResourceUtils.getInteger(R.integer.content_list_1column_height_scale)
            )

        @Deprecated(
            message = "下位互換用のAPIです",
            replaceWith = ReplaceWith("OneColumnListTab.of(newsSetting)")
        )
        /**
         * Legacy path: tabId is -1, there is no tab position, the deeplink is empty and the ratio
         * is the one-column default.
         */
        fun of(
            title: String,
            segment: NewsSegment,
            screenName: String,
        ) =
            OneColumnListTab(
                newsPageSetting = NewsPageSetting(title, segment, screenName, -1, DEFAULT_THUMBNAIL_ASPECT_RATIO, null),
                deeplinkUrl = Uri.EMPTY,
            )

        /**
         * Segment is always ALL. The layout's thumbnailRatio is passed through unchanged, so it
         * stays null when the TabSetting has none; DEFAULT_THUMBNAIL_ASPECT_RATIO is applied only
         * by the legacy factory.
         */
        fun of(
            tabSetting: TabSetting,
            newsTabLocation: NewsTabLocation? = null,
        ) =
            OneColumnListTab(
                newsPageSetting = NewsPageSetting(
                    title = tabSetting.name,
                    segment = NewsSegment.ALL,
                    screenName = tabSetting.screenName,
                    tabId = tabSetting.id,
                    thumbnailRatio = tabSetting.layout.thumbnailRatio,
                    newsTabPosition = newsTabLocation
                ),
                deeplinkUrl = tabSetting.deeplinkUrl,
            )
    }

}
