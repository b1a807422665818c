/*
 * Routes item deep links whose host equals the app_host_item string. It either builds an Intent
 * for search results or item detail from a query parameter, or asks the UriPageMoveListener to
 * switch to the item tab. It also supplies that tab's root fragment and bottom menu.
 */
package jp.elteFen.item

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.fragment.app.Fragment
import jp.elteFen.app.event.ItemTabTransitionEvent
import jp.elteFen.core.TabModule
import jp.elteFen.core.toolkit.rx.RxEventBus
import jp.elteFen.core.toolkit.str.ResourceUtils
import jp.elteFen.core.ui.util.UriModelListener
import jp.elteFen.core.ui.util.UriPageMoveListener
import jp.elteFen.item.ui.container.ItemTabContainerFragment
import jp.elteFen.item.ui.container.ItemTabType
import jp.elteFen.item.ui.itemdetail.ItemDetailActivity
import jp.elteFen.item.ui.searchresults.ItemSearchResultsActivity
import jp.enoteca.online.R

class ItemModule : TabModule, UriModelListener {

    companion object {
        fun init(): ItemModule {
            return ItemModule()
        }
    }

    override fun getRootFragment(): Fragment {
        return ItemTabContainerFragment.newInstance()
    }

    override fun getBottomNavigationMenuId(): Int {
        return R.menu.bottom_menu_item
    }

    override fun getTargetUriId(): Int {
        return R.string.app_host_item
    }

    /**
     * Returns null for any other host. detailId is parsed as a URI, and the category parameter is
     * checked first, so a URI carrying both parameters opens search results. A value that is not a
     * whole number, such as 12a, makes toLongOrNull yield null and falls through to the next
     * check. With neither parameter usable, the result is null.
     */
    override fun getTargetDetailIntent(activity: Activity, hostName: String, detailId: String): Intent? {

        if (hostName != ResourceUtils.getString(targetUriId)) return null
        val uri = Uri.parse(detailId)

        val categoryId = uri.getQueryParameter(ResourceUtils.getString(R.string.item_category_id_param))?.toLongOrNull()
        categoryId?.let {
            return ItemSearchResultsActivity.createIntent(categoryId)
        }

        val itemId = uri.getQueryParameter(ResourceUtils.getString(R.string.item_item_id_param))?.toLongOrNull()
        itemId?.let {
            return ItemDetailActivity.createIntent(itemId)
        }

        return null
    }

    override fun onTargetUri(uriPageMoveListener: UriPageMoveListener, hostName: String, uri: Uri): Boolean {

        if (ResourceUtils.getString(targetUriId) != hostName) return false

        // 商品検索タブ
        val categoryIdParam = ResourceUtils.getString(R.string.item_category_id_param)
        // Unlike getTargetDetailIntent, this checks only that the parameter name is present. A
        // non-numeric value therefore still counts as a match here.
        if (uri.queryParameterNames.contains(categoryIdParam)) {

            uriPageMoveListener.moveUriEvent(uri.host, uri.toString(), R.id.menu_item, uri)
            return true
        }

        // 商品詳細
        val itemIdParam = ResourceUtils.getString(R.string.item_item_id_param)
        if (uri.queryParameterNames.contains(itemIdParam)) {
            uriPageMoveListener.moveUriEvent(uri.host, uri.toString(), R.id.menu_item, uri)
            return true
        }

        // タブのみ
        uriPageMoveListener.moveUriEvent(null, null, R.id.menu_item, uri)
        // With neither parameter present, the listener gets a null host and null id. The CATEGORY
        // tab is then both stored as the reserved transition on ItemTabContainerFragment and
        // posted as an event on RxEventBus.
        val tabType = ItemTabType.CATEGORY
        ItemTabContainerFragment.setReservedTransitionTabType(tabType)
        RxEventBus.post(ItemTabTransitionEvent(tabType))

        return true
    }

    override fun onAdvanceSelectTab(): Boolean {
        return true
    }
}
