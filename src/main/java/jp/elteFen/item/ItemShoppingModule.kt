/*
 * Supplies the shopping fragment as a tab root. It handles deep links for the app_host_item host
 * only by switching to the item menu entry, and it never builds a detail Intent.
 */
package jp.elteFen.item

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.fragment.app.Fragment
import jp.elteFen.core.TabModule
import jp.elteFen.core.toolkit.str.ResourceUtils
import jp.elteFen.core.ui.util.UriModelListener
import jp.elteFen.core.ui.util.UriPageMoveListener
import jp.elteFen.item.ui.shopping.ItemShoppingFragment
import jp.enoteca.online.R

class ItemShoppingModule : TabModule, UriModelListener {

    companion object {
        fun init(): ItemShoppingModule {
            return ItemShoppingModule()
        }
    }

    override fun getRootFragment(): Fragment {
        return ItemShoppingFragment.newInstance()
    }

    override fun getBottomNavigationMenuId(): Int {
        return R.menu.bottom_menu_item
    }

    override fun getTargetUriId(): Int {
        // This uses the same host string resource and bottom menu as ItemModule, so both modules
        // match the same host name.
        return R.string.app_host_item
    }

    override fun getTargetDetailIntent(activity: Activity, hostName: String, detailId: String): Intent? {
        if (hostName != ResourceUtils.getString(targetUriId)) return null
        return null
    }

    override fun onTargetUri(uriPageMoveListener: UriPageMoveListener, hostName: String, uri: Uri): Boolean {
        if (ResourceUtils.getString(targetUriId) != hostName) return false
        // Unlike ItemModule, this reads no query parameters and neither reserves nor posts a tab
        // transition. Every matching URI just selects menu_item and returns true.
        uriPageMoveListener.moveUriEvent(null, null, R.id.menu_item, uri)
        return true
    }

    override fun onAdvanceSelectTab(): Boolean {
        return true
    }
}
