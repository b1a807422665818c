/*
 * Handles deep links whose host equals the app_host_item_special string by switching to the item
 * menu entry and selecting its FEATURE tab. It builds no detail Intent.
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

class ItemSpecialDeeplinkModule : UriModelListener {

    companion object {
        fun init(): ItemSpecialDeeplinkModule {
            return ItemSpecialDeeplinkModule()
        }
    }

    override fun getTargetUriId(): Int {
        return R.string.app_host_item_special
    }

    override fun getTargetDetailIntent(activity: Activity, hostName: String, detailId: String): Intent? {

        // A matching host also gets null, so this method never yields an Intent.
        if (hostName != ResourceUtils.getString(targetUriId)) return null

        return null
    }

    override fun onTargetUri(uriPageMoveListener: UriPageMoveListener, hostName: String, uri: Uri): Boolean {

        if (ResourceUtils.getString(targetUriId) != hostName) return false

        uriPageMoveListener.moveUriEvent(null, null, R.id.menu_item, uri)
        val tabType = ItemTabType.FEATURE
        // FEATURE is stored as the reserved transition before the ItemTabTransitionEvent is
        // posted. This is the same order used in ItemModule and ItemRecommendlDeeplinkModule.
        ItemTabContainerFragment.setReservedTransitionTabType(tabType)
        RxEventBus.post(ItemTabTransitionEvent(tabType))

        return true
    }
}
