package jp.elteFen.college

import android.app.Activity
import android.content.Intent
import android.net.Uri

import androidx.fragment.app.Fragment

import jp.elteFen.app.ui.MainActivity
import jp.elteFen.college.datamodel.WineCollegeSelectModel
import jp.elteFen.college.ui.WineCollegeTabContainerFragment
import jp.elteFen.college.ui.WineCollegeTabType
import jp.elteFen.core.TabModule
import jp.elteFen.core.toolkit.str.ResourceUtils
import jp.elteFen.core.ui.util.UriModelListener
import jp.elteFen.core.ui.util.UriPageMoveListener
import jp.elteFen.webview.ui.enoteca.EnotecaWebViewFragment
import jp.enoteca.online.R

/**
 * Wine college tab: four web tabs (all, basic, area, quiz). Deep links and web page callbacks name
 * the tab by host; an optional url query parameter on the shop's own sites is the page the tab opens.
 */
class WineCollegeModule : TabModule, UriModelListener {

    companion object {
        fun init(): WineCollegeModule {
            return WineCollegeModule()
        }
    }

    override fun getRootFragment(): Fragment = WineCollegeTabContainerFragment.newInstance()

    override fun onAdvanceSelectTab(): Boolean = true

    override fun getBottomNavigationMenuId(): Int = R.menu.bottom_menu_wine_college

    /**
     * The app link of the tab's first page, used by the side menu.
     */
    fun getDeepLink(): String =
            ResourceUtils.getString(R.string.appSchemePass) + ResourceUtils.getString(getTargetUriId())

    override fun getTargetUriId(): Int = R.string.app_host_wine_college

    override fun getTargetDetailIntent(activity: Activity?, hostName: String?, detailId: String?): Intent? = null

    /**
     * App links whose host and path name one of the tabs; the tab is reserved before the move so
     * the container selects it when shown.
     */
    override fun onTargetUri(uriPageMoveListener: UriPageMoveListener, hostName: String?, uri: Uri?): Boolean {
        val type = WineCollegeTabType.values().find { ResourceUtils.getString(it.linkUriId) == hostName }
                ?: return false
        WineCollegeTabContainerFragment.reservedTransitionTabModel =
                WineCollegeSelectModel(type.tabId, uri?.getQueryParameter("url")?.takeIf { EnotecaWebViewFragment.isAppSiteUrl(it) })
        uriPageMoveListener.moveUriEvent(null, null, R.id.menu_mylist, uri)
        return true
    }

    /**
     * Callbacks of the web pages (appWebScheme) naming a wine college tab: the main screen opens
     * that tab through its app link, keeping the query.
     */
    fun onWebViewTargetUri(fragment: Fragment, target: String, uri: Uri): Boolean {
        val type = WineCollegeTabType.values().find { ResourceUtils.getString(it.webViewUriId) == target }
                ?: return false
        val link = Uri.parse(ResourceUtils.getString(R.string.appSchemePass) + ResourceUtils.getString(type.linkUriId))
                .buildUpon().encodedQuery(uri.encodedQuery).build()
        val activity = fragment.activity
        if (activity is MainActivity) {
            activity.callDeepLink(link)
        } else {
            // From a web view screen the main screen below it takes the link.
            activity?.startActivity(Intent(activity, MainActivity::class.java).apply {
                data = link
                flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
            })
        }
        return true
    }
}
