/*
 * Callback that receives the loaded Membership to set up the navigation drawer.
 */
package jp.elteFen.app.manager

import jp.elteFen.datamodel.Membership

interface UserInfoManagerReceiver {
    fun initNavigationDrawer(membership: Membership)
}
