/*
 * Supplies a side-menu entry for login. Its getters give the entry type, title, analytics label
 * and enabled flag, and a click opens a login web view that is expected to return a result.
 */
package jp.elteFen.membership.ui.account.connection

import android.app.Activity

import jp.elteFen.core.EAPAppModule
import jp.elteFen.core.toolkit.str.ResourceUtils
import jp.elteFen.core.ui.navigation.NavigationItemListener
import jp.elteFen.webview.ui.enoteca.EnotecaWebViewActivity
import jp.enoteca.online.R

class AccountConnectionModule : EAPAppModule(), NavigationItemListener {

    companion object {

        fun init(): AccountConnectionModule {

            return AccountConnectionModule()
        }
    }

    override val navigationItemType: Int? get() {

        return 2
    }

    override val navigationTitle: String get() {

        return ResourceUtils.getString(R.string.account_connection_title)
    }

    /**
     * Typed Nothing?, so null is the only value this can return; navigationNote works the same
     * way.
     */
    override val icon: Nothing? get() {

        return null
    }

    override val navigationEnabled: Boolean get() {

        return true
    }

    override val navigationNote: Nothing? get() {

        return null
    }

    override val gaLabel: String get() {

        return ResourceUtils.getString(R.string.ga_side_menu_label_login)
    }

    override fun onClickNavigationMovePage(activity: Activity) {

        // The result comes back to the given Activity's onActivityResult under request code 2637.
        activity.startActivityForResult(
                (EnotecaWebViewActivity.createLoginIntent(ResourceUtils.getString(R.string.side_menu_login_url))),
                2637
        )
    }
}
