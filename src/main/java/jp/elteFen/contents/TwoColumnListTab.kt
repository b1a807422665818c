/*
 * Describes a two-column list tab. The companion builds its NewsPageSetting either from a raw
 * title, segment and screen name or from a TabSetting. Each instance also carries a
 * MultiColumnSetting, which createFragment passes to ContentListMultiColumnFragment together with
 * the page setting. Unlike the one-column tab, a missing layout ratio falls back to a two-column
 * default.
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

import kotlin.ReplaceWith

/** 2列一覧タブ */
data class TwoColumnListTab(
    override val newsPageSetting: NewsPageSetting,
    override val deeplinkUrl: Uri
) : ContentListMultiColumnTab {

    /**
     * The default ratio comes from two integer resources and is evaluated once, at companion
     * initialisation; both factories below read it.
     */
    companion object {

        /** 2列の時のデフォルトサムネイル縦横比 */
        val DEFAULT_THUMBNAIL_ASPECT_RATIO: ThumbnailRatio = ThumbnailRatio(
            width = ResourceUtils.getInteger(R.integer.content_list_2column_width_scale),
            height = ResourceUtils.getInteger(R.integer.content_list_2column_height_scale)
        )

        /**
         * 指定された引数をもとに初期状態の[TwoColumnListTab]を生成します
         *
         * @param title タイトル
         * @param segment 画像セグメント
         * @param screenName スクリーン名
         */
        @Deprecated(
            message = "下位互換用のAPIです",
            replaceWith = ReplaceWith("TwoColumnListTab.of(newsSetting)")
        )
        /**
         * Uses fixed values where a TabSetting would otherwise supply them: tabId -1, no tab
         * position, the two-column default ratio and Uri.EMPTY as deeplink. The caller's segment
         * is kept rather than forced to ALL.
         */
        fun of(
            title: String,
            segment: NewsSegment,
            screenName: String
        ) = TwoColumnListTab(
            NewsPageSetting(
                title = title,
                segment = segment,
                screenName = screenName,
                tabId = -1,
                thumbnailRatio = DEFAULT_THUMBNAIL_ASPECT_RATIO,
                newsTabPosition = null
            ),
            Uri.EMPTY
        )

        /**
         * A null layout ratio is replaced by DEFAULT_THUMBNAIL_ASPECT_RATIO, so a layout without a
         * ratio gets the width and height from the 2column resources. Segment is always ALL.
         */
        fun of(
            tabSetting: TabSetting,
            newsTabLocation: NewsTabLocation? = null
        ) = TwoColumnListTab(
            NewsPageSetting(
                title = tabSetting.name,
                segment = NewsSegment.ALL,
                screenName = tabSetting.screenName,
                tabId = tabSetting.id,
                thumbnailRatio = tabSetting.layout.thumbnailRatio
                    ?: DEFAULT_THUMBNAIL_ASPECT_RATIO,
                newsTabPosition = newsTabLocation
            ),
            tabSetting.deeplinkUrl
        )
    }

    /**
     * Two columns share the default margin; isGridDesign is false, and the same setting
     * object is handed to the fragment below.
     */
    override val columnSetting = MultiColumnSetting(
        numColumns = 2,
        marginPx = ResourceUtils.getDimensionPixelSize(R.dimen.default_margin),
        isGridDesign = false
    )

    /**
     * columnSetting sits in the class body, so it is left out of equals, hashCode and copy, and
     * each copy reads the margin resource again. Every call here builds a new fragment.
     */
    override fun createFragment(): Fragment {
        return ContentListMultiColumnFragment.create(
            newsPageSetting = newsPageSetting,
            columnSetting = columnSetting
        )
    }
}
