/*
 * Describes one list tab shown by ContentListPictureCardFragment. The companion's of turns a
 * TabSetting and an optional NewsTabLocation into a NewsPageSetting plus deeplink, and
 * createFragment later hands that setting to the fragment.
 */
package jp.elteFen.contents

import android.net.Uri

import androidx.fragment.app.Fragment

import jp.elteFen.contents.ui.list.ContentListPictureCardFragment
import jp.elteFen.core.toolkit.str.ResourceUtils
import jp.elteFen.datamodel.NewsSegment
import jp.elteFen.datamodel.TabSetting
import jp.elteFen.datamodel.ThumbnailRatio
import jp.enoteca.online.R

/** 1列表示ピクチャカード一覧タブ */
data class PictureCardListTab(
    override val newsPageSetting: NewsPageSetting,
    override val deeplinkUrl: Uri
) : ContentListTabInterface {

    /**
     * Each call builds a new fragment from the stored newsPageSetting; deeplinkUrl is kept on the
     * tab but is not passed to the fragment.
     */
    override fun createFragment(): Fragment {
        return ContentListPictureCardFragment.create(newsPageSetting)
    }

    /**
     * The default ratio is read from two integer resources once, when the companion is first
     * initialised, so ResourceUtils must be able to read resources by then.
     */
    companion object {

        /** 1列の時のデフォルトサムネイル縦横比 */
        val DEFAULT_THUMBNAIL_ASPECT_RATIO: ThumbnailRatio = ThumbnailRatio(
            width = ResourceUtils.getInteger(R.integer.content_list_1column_width_scale),
            height = ResourceUtils.getInteger(R.integer.content_list_1column_height_scale)
        )

        /**
         * The layout's thumbnail ratio is copied as is with no default, so a null there stays null
         * here. Segment is always ALL and the tab position defaults to null.
         */
        fun of(
            tabSetting: TabSetting,
            newsTabLocation: NewsTabLocation? = null
        ) = PictureCardListTab(
            NewsPageSetting(
                title = tabSetting.name,
                segment = NewsSegment.ALL,
                screenName = tabSetting.screenName,
                tabId = tabSetting.id,
                thumbnailRatio = tabSetting.layout.thumbnailRatio,
                newsTabPosition = newsTabLocation
            ),
            tabSetting.deeplinkUrl
        )
    }
}
