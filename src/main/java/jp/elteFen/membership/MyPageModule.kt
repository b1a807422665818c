/*
 * Defines a navigation entry that is titled from a resource and has a drawable icon and a gaLabel.
 * On click it starts the intent that EnotecaPageMoveManager.accountUrlIntent builds from a URL
 * string resource. Item type and note are null, and init returns a fresh instance.
 */
package jp.elteFen.membership

import android.app.Activity
import jp.elteFen.app.manager.EnotecaPageMoveManager
import jp.elteFen.core.EAPAppModule
import jp.elteFen.core.toolkit.str.ResourceUtils
import jp.elteFen.core.ui.navigation.NavigationItemListener
import jp.enoteca.online.R

class MyPageModule : EAPAppModule(), NavigationItemListener {
    companion object {
        fun init(): MyPageModule = MyPageModule()
    }

    override val navigationEnabled: Boolean
        get() = true

    override val navigationItemType: Int?
        get() = null
    override val navigationTitle: String
        get() = ResourceUtils.getString(R.string.sidemenu_mymenu_title)
    override val navigationNote: Nothing?
        get() = null

    override val icon: Int?
        get() = R.drawable.mypage

    /**
     * The URL is read from resources on every click, not cached, so the target always matches the
     * current resource values.
     */
    override fun onClickNavigationMovePage(activity: Activity,) {
        activity.startActivity(
            EnotecaPageMoveManager.accountUrlIntent(
                ResourceUtils.getString(R.string.mypage_url)
            )
        )
    }

    override val gaLabel: String
        get() = ResourceUtils.getString(R.string.ga_sidemenu_member_action)

}
