/*
 * Opens the favourite stores list in two ways: as a side menu entry, and when a link's host
 * matches the favourite-stores host string. Both ways start FavoriteStoresActivity, through
 * onClickNavigationMovePage or through createIntent.
 */
package jp.elteFen.store.ui.favorite

import android.app.Activity
import android.content.Intent
import android.net.Uri

import jp.elteFen.core.EAPAppModule
import jp.elteFen.core.toolkit.str.ResourceUtils
import jp.elteFen.core.ui.navigation.NavigationItemListener
import jp.elteFen.core.ui.util.UriModelListener
import jp.elteFen.core.ui.util.UriPageMoveListener
import jp.elteFen.store.ui.favorite.kotlin.FavoriteStoresActivity
import jp.enoteca.online.R

/**
 * Favourite stores: a side menu row and the app link host that open the favourite stores list.
 */
class FavoriteStoresModule : EAPAppModule(), NavigationItemListener, UriModelListener {

    /**
     * Every call makes a new instance.
     */
    companion object {
        @JvmStatic
        fun init(): FavoriteStoresModule {
            return FavoriteStoresModule()
        }
    }

    override val navigationTitle: String
        get() = ResourceUtils.getString(R.string.store_favorites_title)

    /**
     * The menu row has no note and no icon: this getter and icon always return null.
     */
    override val navigationNote: Nothing?
        get() = null

    override val icon: Nothing?
        get() = null

    override val navigationEnabled: Boolean
        get() = true

    override val navigationItemType: Int?
        get() = null

    override val gaLabel: String
        get() = ResourceUtils.getString(R.string.ga_store_favorites_ea)

    override fun onClickNavigationMovePage(activity: Activity) {
        activity.startActivity(FavoriteStoresActivity.createIntent(activity))
    }

    override fun getTargetUriId(): Int = R.string.app_host_favorite_stores

    override fun onTargetUri(uriPageMoveListener: UriPageMoveListener, hostName: String?, uri: Uri?): Boolean {
        // The host must equal the resolved string exactly, so a null host never matches; the URI
        // itself is not read.
        if (ResourceUtils.getString(getTargetUriId()) != hostName) return false
        onClickNavigationMovePage(uriPageMoveListener.activity)
        return true
    }

    /**
     * Uses the same host check as onTargetUri. detailId is ignored, and a host that doesn't match
     * yields null.
     */
    override fun getTargetDetailIntent(activity: Activity, hostName: String?, detailId: String?): Intent? =
            if (ResourceUtils.getString(getTargetUriId()) == hostName) FavoriteStoresActivity.createIntent(activity) else null
}
