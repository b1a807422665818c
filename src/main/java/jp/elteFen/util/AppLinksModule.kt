/*
 * Turns an incoming app link into in-app navigation, and returns whether it was handled.
 * onTargetUri handles only URIs whose host equals the app_links_host resource, and then chooses a
 * branch by path. For the wine-college path or the my-wine path, it stores a static config on the
 * destination fragment and then asks the UriPageMoveListener to switch menus. For any other path,
 * it opens the whole URI in EnotecaWebViewActivity. After any of the three branches it logs one
 * analytics event.
 */
package jp.elteFen.util

import android.app.Activity
import android.net.Uri
import jp.co.brimetec.engagementanalytics.Event
import jp.elteFen.college.datamodel.WineCollegeSelectModel
import jp.elteFen.college.ui.WineCollegeTabContainerFragment
import jp.elteFen.college.ui.WineCollegeTabType
import jp.elteFen.core.EAPBaseApplication
import jp.elteFen.core.toolkit.str.ResourceUtils
import jp.elteFen.core.ui.util.UriModelListener
import jp.elteFen.core.ui.util.UriPageMoveListener
import jp.elteFen.webview.ui.enoteca.EnotecaWebViewActivity
import jp.elteFen.webview.ui.note.NoteWebViewFragment
import jp.enoteca.online.R

/**
 * メインアプリ固有のAppLinks処理
 */
object AppLinksModule : UriModelListener {
    override fun getTargetUriId(): Int {
        return 0
    }
    override fun getTargetDetailIntent(
        activity: Activity,
        hostName: String,
        detailId: String
    ): Nothing? {
        // The return type Nothing? admits only null, so this module never supplies a detail
        // intent.
        return null
    }

    override fun onTargetUri(
        uriPageMoveListener: UriPageMoveListener,
        hostName: String,
        uri: Uri
    ): Boolean {

        // A URI without a path is compared as an empty string instead of failing on null.
        var path = uri.path ?: ""
        if (uri.host == ResourceUtils.getString(R.string.app_links_host)) {
            // Branches are checked in order, so a path that matches both the wine-college prefix
            // and a my-wine rule goes to the wine college.
            when {
                path.startsWith(
                    ResourceUtils.getString(R.string.app_links_path_prefix_wine_college)
                ) -> {
                    // This static field is assigned before moveUriEvent, so it is already set when
                    // the menu switch is requested; it opens the ALL tab with the full URI.
                    WineCollegeTabContainerFragment
                        .reservedTransitionTabModel =
                            WineCollegeSelectModel(
                                tabId = WineCollegeTabType.ALL.tabId,
                                viewUrl = uri.toString()
                            )

                    uriPageMoveListener.moveUriEvent(null, null, R.id.menu_mylist, uri)
                }

                // An exact match is tested separately because the my-wine path need not start with
                // the my-wine prefix.
                path.startsWith(
                    ResourceUtils.getString(R.string.app_links_path_prefix_my_wine)
                ) || path == ResourceUtils.getString(R.string.app_links_path_my_wine) -> {
                    NoteWebViewFragment.loadPageConfig =
                        NoteWebViewFragment.LoadPageConfig(
                            uri.toString(),
                            ResourceUtils.getString(R.string.ga_wine_note_index)
                        )

                    uriPageMoveListener.moveUriEvent(null, null, R.id.menu_note, uri)
                }

                else -> {
                    // Other paths on the app-links host set no static state and start a web view
                    // activity from the listener's activity.
                    uriPageMoveListener.activity.startActivity(
                        EnotecaWebViewActivity.createIntent(uri.toString())
                    )
                }
            }
            // The URI string goes in as the event value, and all three branches reach this call.
            EAPBaseApplication.getGAManagerInterface().trackingEvent(
                Event(
                    category = ResourceUtils.getString(R.string.ga_event_applinks_category),
                    action = ResourceUtils.getString(R.string.ga_event_applinks_action),
                    label = ResourceUtils.getString(R.string.ga_event_applinks_label),
                    value = uri.toString()
                )
            )
            return true
        }
        // For other hosts nothing is navigated and nothing is tracked, which leaves the URI for
        // other handlers.
        return false
    }

}
