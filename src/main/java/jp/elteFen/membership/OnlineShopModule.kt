/*
 * Defines a navigation entry titled from a resource. On click it hands the activity and a URL
 * resource to EnotecaPageMoveManager.startActivityForSsoWebView rather than building an intent
 * itself. Unlike the two other modules, both its gaLabel and icon are null.
 */
package jp.elteFen.membership

import android.app.Activity
import jp.elteFen.app.manager.EnotecaPageMoveManager
import jp.elteFen.core.EAPAppModule
import jp.elteFen.core.toolkit.str.ResourceUtils
import jp.elteFen.core.ui.navigation.NavigationItemListener
import jp.enoteca.online.R

class OnlineShopModule : EAPAppModule(),
    NavigationItemListener {
    companion object {
        fun init(): OnlineShopModule = OnlineShopModule()
    }

    override val gaLabel: Nothing?
        get() = null

    override val navigationEnabled: Boolean
        get() = true

    override val navigationItemType: Int?
        get() = null
    override val navigationTitle: String
        get() = ResourceUtils.getString(R.string.sidemenu_homepage)

    override val navigationNote: Nothing?
        get() = null

    override val icon: Nothing?
        get() = null

    /**
     * The activity is passed through so the manager, not this module, decides how the page is
     * launched.
     */
    override fun onClickNavigationMovePage(activity: Activity,) {
        EnotecaPageMoveManager.startActivityForSsoWebView(
            activity,
            ResourceUtils.getString(R.string.official_url)
        )
    }

}
