/*
 * Plugs store search into the app's tab, side-menu and deep-link handling. As a tab it supplies a
 * StoreMapFragment root and the store bottom menu. As a side-menu item it opens StoreMapActivity,
 * but only from MainActivity. As a URI handler it claims links whose host equals the
 * app_host_store string. It sends a store_id query to an in-page move, or to the store map screen
 * when store_id is missing, then posts StoreMapDeepLinkTransitionEvent. getTargetDetailIntent
 * turns a numeric detail id for the same host into a StoreDetailActivity intent.
 */
package jp.elteFen.store

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.text.TextUtils

import androidx.fragment.app.Fragment

import jp.elteFen.app.ui.MainActivity
import jp.elteFen.core.EAPAppModule
import jp.elteFen.core.TabModule
import jp.elteFen.core.toolkit.log.EAPLogger
import jp.elteFen.core.toolkit.rx.RxEventBus
import jp.elteFen.core.toolkit.str.ResourceUtils
import jp.elteFen.core.ui.navigation.NavigationItemListener
import jp.elteFen.core.ui.util.UriModelListener
import jp.elteFen.core.ui.util.UriPageMoveListener
import jp.elteFen.store.ui.detail.kotlin.StoreDetailActivity
import jp.elteFen.store.ui.map.kotlin.StoreMapFragment
import jp.elteFen.webview.ui.enoteca.StoreMapActivity
import jp.enoteca.online.R

class StoreModule: EAPAppModule(), TabModule, NavigationItemListener, UriModelListener {
    companion object {
        const val REQUEST_CODE = 2356
        @JvmStatic
        fun init(): StoreModule {
            return StoreModule()
        }
    }

    override fun getRootFragment(): Fragment = StoreMapFragment()

    override fun onAdvanceSelectTab(): Boolean {
        return true
    }

    override val navigationTitle: String
        get() = ResourceUtils.getString(R.string.side_menu_shop_search)

    override val navigationNote: Nothing?
        get() = null

    override val icon: Nothing?
        get() = null

    /**
     * When the activity is any other type, nothing happens.
     */
    override fun onClickNavigationMovePage(activity: Activity) {
        if (activity is MainActivity) {
            activity.startActivity(StoreMapActivity.createIntent())
        }
    }

    override val navigationEnabled: Boolean
        get() = true
    override val navigationItemType: Int?
        get() = null

    override val gaLabel: String
        get() = ResourceUtils.getString(R.string.ga_store_map_ea)

    override fun getBottomNavigationMenuId(): Int {
        return R.menu.bottom_menu_store
    }

    override fun onTargetUri(uriPageMoveListener: UriPageMoveListener, hostName: String, uri: Uri): Boolean {
        return if (ResourceUtils.getString(R.string.app_host_store) == hostName) {
            val eventId = uri.getQueryParameter("store_id")
            EAPLogger.d("### eventDetail id=$eventId")
            // TextUtils.isEmpty is true both for a missing parameter (null) and for an empty one
            // such as "store_id=", so both cases open the store map.
            if (TextUtils.isEmpty(eventId)) {
                // store_idがない場合は店舗一覧へ
                uriPageMoveListener.activity.startActivity(StoreMapActivity.createIntent())
            } else {
                uriPageMoveListener.moveUriEvent(uri.host, eventId, R.id.menu_store, uri)
            }
            // Posted after either branch, but only when the host matched.
            RxEventBus.post(StoreMapDeepLinkTransitionEvent())
            // Returns true only for the store host, whichever branch ran.
            true
        } else false
    }

    override fun getTargetUriId(): Int {
        return R.string.app_host_store
    }

    override fun getTargetDetailIntent(activity: Activity, hostName: String, detailId: String): Intent? {
        return if (ResourceUtils.getString(R.string.app_host_store) == hostName) {
            // A detailId that is not a decimal number also gets null.
            val storeId = detailId.toLongOrNull() ?: return null
            StoreDetailActivity.createIntent(storeId, false)
        } else null
    }
}
