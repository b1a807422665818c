/*
 * Shared base for bottom-tab news modules. Subclasses supply a host string, a tab index, and menu
 * and item IDs, and this class turns them into the root container fragment, the menu ID and deep
 * link handling. onTargetUri checks the link's host against the shared news host and the module's
 * own host. It then either opens a content detail through news_id, or moves to the module's tab
 * and posts a tab switch event when tab_id is given. getTargetDetailIntent builds a detail screen
 * intent only for numeric IDs on the module's own host.
 */
package jp.elteFen.contents

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.widget.PopupMenu

import androidx.fragment.app.Fragment

import jp.elteFen.app.MyApplication
import jp.elteFen.contents.ui.container.ContentListContainerFragment
import jp.elteFen.contents.ui.detail.ui.kotlin.ContentDetailActivity
import jp.elteFen.core.TabModule
import jp.elteFen.core.toolkit.log.EAPLogger
import jp.elteFen.core.toolkit.rx.RxEventBus
import jp.elteFen.core.toolkit.str.ResourceUtils
import jp.elteFen.core.ui.util.UriModelListener
import jp.elteFen.core.ui.util.UriPageMoveListener
import jp.enoteca.online.R

/**
 * ニュースモジュール共通機能
 */
abstract class ContentsBaseModule : TabModule, UriModelListener {

    abstract val hostStringId: Int
    /**
     * Bottom tab position passed to the container fragment and into tab switch events. A value of
     * 0 lets this module accept detail links for any host in targetHosts.
     */
    abstract val newsBottomTabIndex: Int
    abstract val bottomMenuResourceId: Int
    abstract val itemId: Int

    companion object {
        const val MOVE_TAB_ACTION_DELAYED = 500L

        private val NEWS_HOST_NAME_ID = R.string.app_host_news

        /**
         * get() returns this companion object itself, not a module instance.
         */
        private val singleton: Companion by lazy { ContentsBaseModule }

        fun get(): Companion = singleton
    }

    // 対象ドメイン配列
    private val targetHosts: List<String> by lazy {
        // Resolved to strings once, on first use: the shared news host first, then this module's
        // own host.
        listOf(NEWS_HOST_NAME_ID, hostStringId).map { ResourceUtils.getString(it) }
    }

    override fun onAdvanceSelectTab() = true

    override fun getRootFragment(): Fragment {
        return ContentListContainerFragment.newInstance(bottomTabTitle, newsBottomTabIndex)
    }

    override fun getBottomNavigationMenuId(): Int {
        return bottomMenuResourceId
    }

    override fun getTargetUriId(): Int {
        return hostStringId
    }

    override fun onTargetUri(uriPageMoveListener: UriPageMoveListener, hostName: String, uri: Uri): Boolean {
        if (!targetHosts.contains(hostName)) return false
        val currentHostName = ResourceUtils.getString(getTargetUriId())

        val contentId: String = ContentsListTabExt.getNewsId(uri) ?: ""
        val tabId: Int? = ContentsListTabExt.getTabId(uri)

        EAPLogger.d("### news_id=%s", contentId)
        EAPLogger.d("### tab_id=%s", tabId)

        // news_id takes priority. When it is non-empty, tab_id is ignored and only the detail move
        // happens, so ?news_id=12&tab_id=3 opens item 12 and posts no tab event.
        if (contentId.isNotEmpty()) {
            // ニュース詳細表示の場合、ホスト名が一致するかnewsBottomTabIndexが0の場合のみ対象とする
            if (hostName != currentHostName && newsBottomTabIndex != 0) {
                return false
            }

            // The module's own host is passed rather than hostName, so a link on the shared news
            // host is routed as if it came from this module.
            uriPageMoveListener.moveUriEvent(currentHostName, contentId, itemId, uri)
            return true
        }

        uriPageMoveListener.moveUriEvent(null, null, itemId, uri)

        // The event is queued on the main looper, so it is published in a later message, after
        // this method has returned. A tab_id that is missing or not an integer posts nothing.
        if (tabId != null) {
            Handler(Looper.getMainLooper()).post {
                RxEventBus.post(ContentListDeepLinkTabTransitionEvent(currentHostName, newsBottomTabIndex, tabId))
            }
        }

        return true
    }

    override fun getTargetDetailIntent(activity: Activity, hostName: String, detailId: String): Intent? {
        val currentHostName = ResourceUtils.getString(getTargetUriId())

        // Only details for this module's own host are built; other hosts get null. A detailId that
        // is not numeric also gets null.
        if (currentHostName == hostName) {
            val id = detailId.toLongOrNull() ?: return null
            return ContentDetailActivity.createIntent(id)
        }

        return null
    }

    /**
     * Rebuilt on every read by inflating the menu into a PopupMenu with no anchor. It yields the
     * first item's title, or an empty string when the menu has no items.
     */
    private val bottomTabTitle: String
        get() {
            val popupMenu = PopupMenu(MyApplication.getInstance(), null)
            popupMenu.inflate(bottomMenuResourceId)
            val menu = popupMenu.menu
            return if (menu.size() > 0) menu.getItem(0).title.toString() else ""
        }
}
