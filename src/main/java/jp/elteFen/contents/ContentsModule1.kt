/*
 * News module for its own host string and bottom tab index 0, reached through a single instance
 * created lazily. It checks tab_name before the shared deep link handling. A known name for this
 * host moves to the module and posts a tab switch event, while any other link falls through to the
 * base class.
 */
package jp.elteFen.contents

import android.net.Uri
import android.os.Handler
import android.os.Looper

import jp.elteFen.contents.domain.ContentSougouUtils
import jp.elteFen.core.toolkit.log.EAPLogger
import jp.elteFen.core.toolkit.rx.RxEventBus
import jp.elteFen.core.toolkit.str.ResourceUtils
import jp.elteFen.core.ui.util.UriPageMoveListener
import jp.enoteca.online.R

/**
 * ニュースモジュール
 */

class ContentsModule1 : ContentsBaseModule() {

    companion object {

        private val instance: ContentsModule1 by lazy { ContentsModule1() }

        fun get(): ContentsModule1 = instance
    }

    override fun onTargetUri(uriPageMoveListener: UriPageMoveListener, hostName: String, uri: Uri): Boolean {
        val currentHostName = ResourceUtils.getString(getTargetUriId())
        // This matches when hostName is a substring of this module's host string, not only when
        // the two are equal.
        if (currentHostName.contains(hostName)) {
            val tabName = ContentsListTabExt.getTabName(uri)
            EAPLogger.d("### tab_name=%s", tabName)
            // blog and news take their tab IDs from ContentSougouUtils settings, and event always
            // maps to 3. Any other or missing name yields null.
            val tabId = when (tabName) {
                "blog" -> ContentSougouUtils.getMyshopTabSetting().id
                "news" -> ContentSougouUtils.getSougouTabSetting().id
                "event" -> 3
                else -> null
            }
            if (tabId != null) {
                uriPageMoveListener.moveUriEvent(null, null, itemId, uri)
                Handler(Looper.getMainLooper()).post {
                    RxEventBus.post(ContentListDeepLinkTabTransitionEvent(currentHostName, newsBottomTabIndex, tabId))
                }
                return true
            }
        }
        // Reached for other hosts or unknown tab names, so the news_id and tab_id handling still
        // applies to those links.
        return super.onTargetUri(uriPageMoveListener, hostName, uri)
    }

    override val hostStringId: Int = R.string.app_host_news1
    /**
     * Stays 0, which lets the base class accept news_id links from the shared news host too.
     */
    override var newsBottomTabIndex: Int = 0
        private set

    override val bottomMenuResourceId: Int = R.menu.bottom_menu_from_enoteca
    override val itemId = R.id.menu_contents
}
