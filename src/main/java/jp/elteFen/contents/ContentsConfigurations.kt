/*
 * Holds the list of content tabs and derives the default NewsSetting from it. The result has one
 * bottom item for the shared news host, with one TabSetting per tab whose layout follows the tab's
 * concrete type. Because contentListTabs is an empty list, that bottom item ends up with no tab
 * settings.
 */
package jp.elteFen.contents

import android.net.Uri

import jp.elteFen.core.toolkit.str.ResourceUtils
import jp.elteFen.datamodel.BottomItemSetting
import jp.elteFen.datamodel.LayoutSetting
import jp.elteFen.datamodel.NewsSetting
import jp.elteFen.datamodel.TabSetting
import jp.enoteca.online.R

object ContentsConfigurations {

    val contentListTabs: List<ContentListTabInterface> by lazy {
        listOf()
    }

    /**
     * This is a getter, so the host string is read again and a new NewsSetting is built on every
     * access.
     */
    val defaultNewsSetting: NewsSetting
        get() {
            val hostname = ResourceUtils.getString(R.string.app_host_news)
            val tabSettings: List<TabSetting> = mutableListOf<TabSetting>().apply {
                contentListTabs.forEach { contentListTabInterface ->
                    val layoutSetting = when (contentListTabInterface) {
                        is OneColumnListTab -> {
                            // Each layout type is paired with its own class's default thumbnail
                            // aspect ratio.
                            LayoutSetting(LayoutSetting.Type.ONE_COLUMN, OneColumnListTab.DEFAULT_THUMBNAIL_ASPECT_RATIO)
                        }
                        is TwoColumnListTab -> {
                            LayoutSetting(LayoutSetting.Type.TWO_COLUMN, TwoColumnListTab.DEFAULT_THUMBNAIL_ASPECT_RATIO)
                        }
                        is GridListTab -> {
                            LayoutSetting(LayoutSetting.Type.GRID, GridListTab.DEFAULT_THUMBNAIL_ASPECT_RATIO)
                        }
                        else -> {
                            // Any other tab type falls back to the one-column layout and its
                            // ratio.
                            LayoutSetting(LayoutSetting.Type.ONE_COLUMN, OneColumnListTab.DEFAULT_THUMBNAIL_ASPECT_RATIO)
                        }
                    }
                    // Deep link URIs are left empty in these defaults, whatever deeplinkUrl
                    // returns.
                    add(TabSetting(
                            contentListTabInterface.newsPageSetting.tabId,
                            contentListTabInterface.newsPageSetting.title,
                            contentListTabInterface.newsPageSetting.screenName,
                            Uri.EMPTY,
                            layoutSetting,
                    ))
                }
            }
            // Only a single BottomItemSetting is produced, keyed by the shared news host.
            return NewsSetting(listOf(BottomItemSetting(hostname, tabSettings)))
        }
}
