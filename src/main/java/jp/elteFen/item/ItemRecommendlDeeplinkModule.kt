/*
 * Handles deep links whose host equals the app_host_item_recommend string by switching to the item
 * menu entry and selecting its RECOMMEND tab. It builds no detail Intent.
 */
package jp.elteFen.item

import android.app.Activity
import android.content.Intent
import android.net.Uri
import jp.elteFen.app.event.ItemTabTransitionEvent
import jp.elteFen.core.toolkit.rx.RxEventBus
import jp.elteFen.core.toolkit.str.ResourceUtils
import jp.elteFen.core.ui.util.UriModelListener
import jp.elteFen.core.ui.util.UriPageMoveListener
import jp.elteFen.item.ui.container.ItemTabContainerFragment
import jp.elteFen.item.ui.container.ItemTabType
import jp.enoteca.online.R

class ItemRecommendlDeeplinkModule : UriModelListener {

    companion object {
        fun init(): ItemRecommendlDeeplinkModule {
            return ItemRecommendlDeeplinkModule()
        }
    }

    override fun getTargetUriId(): Int {
        return R.string.app_host_item_recommend
    }

    override fun getTargetDetailIntent(activity: Activity, hostName: String, detailId: String): Intent? {

        // Both branches return null, so this method yields no Intent for any host.
        if (hostName != ResourceUtils.getString(targetUriId)) return null

        return null
    }

    override fun onTargetUri(uriPageMoveListener: UriPageMoveListener, hostName: String, uri: Uri): Boolean {

        if (ResourceUtils.getString(targetUriId) != hostName) return false

        uriPageMoveListener.moveUriEvent(null, null, R.id.menu_item, uri)
        val tabType = ItemTabType.RECOMMEND
        // RECOMMEND is stored as the reserved transition and also posted as an
        // ItemTabTransitionEvent. These are the same two steps ItemModule takes for CATEGORY when
        // a URI has no item parameters.
        ItemTabContainerFragment.setReservedTransitionTabType(tabType)
        RxEventBus.post(ItemTabTransitionEvent(tabType))

        return true
    }
}
