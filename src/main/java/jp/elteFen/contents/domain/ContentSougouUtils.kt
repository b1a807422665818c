/*
 * Builds the two fixed tabs with IDs 100001 and 100002 from string resources, and adds them to the
 * front of the first bottom item of a NewsSetting. It also finds a deeplink among the configured
 * news tabs by matching a title. Each call to getSougouTabSetting or getMyshopTabSetting builds a
 * new TabSetting, so appendSougouAndMyshopTabs checks for an existing tab by comparing with a
 * freshly built value.
 */
package jp.elteFen.contents.domain

import android.net.Uri
import jp.elteFen.app.manager.AppConfigurationsManager
import jp.elteFen.contents.ContentListTabInterface
import jp.elteFen.core.toolkit.str.ResourceUtils
import jp.elteFen.datamodel.BottomItemSetting
import jp.elteFen.datamodel.LayoutSetting
import jp.elteFen.datamodel.NewsSetting
import jp.elteFen.datamodel.TabSetting
import jp.enoteca.online.R

object ContentSougouUtils {
    const val SOUGOU_TAB_ID = 100001
    const val MYSHOP_TAB_ID = 100002
    const val EVENT_TAB_ID = 3

    /**
     * These are vars, not fixed references, so every lookup below uses whatever object is assigned
     * when it runs.
     */
    var resourceUtils = ResourceUtils
    var appConfigurationsManager = AppConfigurationsManager

    /**
     * For example, tabNo 1 and tabName "A" give "News_index_1/tab_index1_A".
     */
    private fun getScreenName(tabNo: Int, tabName: String): String {
        return "News_index_1/tab_index${tabNo}_${tabName}"
    }

    private fun getDeeplinkUri(scheme: String, tabId: Int): Uri {
        return Uri.parse("${scheme}news1?tab_id=$tabId")
    }

    /**
     * Both fixed tabs share this layout: one column with no thumbnail ratio.
     */
    private val defaultLayoutSetting = LayoutSetting(
        type = LayoutSetting.Type.ONE_COLUMN,
        thumbnailRatio = null
    )

    fun getSougouTabSetting(): TabSetting {
        val tabName = resourceUtils.getString(R.string.content_tab_name_sougou)
        val scheme = resourceUtils.getString(R.string.appSchemePass)
        return TabSetting(
            id = SOUGOU_TAB_ID,
            name = tabName,
            screenName = getScreenName(1, tabName),
            deeplinkUrl = getDeeplinkUri(scheme, SOUGOU_TAB_ID),
            layout = defaultLayoutSetting
        )
    }

    fun getMyshopTabSetting(): TabSetting {
        val tabName = resourceUtils.getString(R.string.content_tab_name_myshop)
        val scheme = resourceUtils.getString(R.string.appSchemePass)
        return TabSetting(
            id = MYSHOP_TAB_ID,
            name = tabName,
            screenName = getScreenName(2, tabName),
            deeplinkUrl = getDeeplinkUri(scheme, MYSHOP_TAB_ID),
            layout = defaultLayoutSetting
        )
    }

    /**
     * If there are no bottom items, or the first one already holds the sougou tab, the input comes
     * back unchanged. Otherwise the first item's tabs [A, B] become [sougou, myshop, A, B], and
     * every other bottom item is left as it was.
     */
    fun appendSougouAndMyshopTabs(newsSetting: NewsSetting): NewsSetting {
        if (newsSetting.bottomItems.isEmpty()) {
            return newsSetting
        }

        val setting = newsSetting.bottomItems.firstOrNull()

        // Only the sougou tab decides the outcome, and only within the first bottom item; the code
        // never looks for the myshop tab.
        val hasSougouTab = setting?.tabs?.any { it == getSougouTabSetting() } ?: false

        if (hasSougouTab) {
            return newsSetting
        }

        val tabs = mutableListOf(getSougouTabSetting(), getMyshopTabSetting())
        tabs.addAll(newsSetting.bottomItems.first().tabs)

        // Making a new list and copying the first item leaves the input NewsSetting's list
        // untouched; only index 0 is replaced.
        val bottomItems = newsSetting.bottomItems.toMutableList()
        bottomItems[0] = newsSetting.bottomItems.first().copy(
            tabs = tabs
        )

        return newsSetting.copy(bottomItems = bottomItems)
    }

    /**
     * Returns the deeplinkUrl of the first entry whose page title equals the yomimono title
     * resource, or null if no entry matches.
     */
    fun getYomimonoDeeplinkUri(): Uri? {
        val yomimonoTitle = resourceUtils.getString(R.string.title_yomimono_tab)
        val yomimonoSetting = appConfigurationsManager.getNewsTabSetting(0)
            .firstOrNull { it.newsPageSetting.title == yomimonoTitle }
        return yomimonoSetting?.deeplinkUrl
    }
}
