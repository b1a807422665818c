/*
 * Registers the wine note tab, together with its side-menu entry and deep-link handling. Clicking
 * the side-menu entry builds a deep link from the app scheme and the note host and sends it to
 * MainActivity. onTargetUri handles that same host by switching to the note tab item. Most other
 * navigation fields return null, and the analytics label is empty.
 */
package jp.elteFen.webview

import android.app.Activity
import android.content.Intent
import android.net.Uri
import jp.elteFen.app.ui.MainActivity
import jp.elteFen.core.TabModule
import jp.elteFen.core.toolkit.str.ResourceUtils
import jp.elteFen.core.ui.navigation.NavigationItemListener
import jp.elteFen.core.ui.util.UriModelListener
import jp.elteFen.core.ui.util.UriPageMoveListener
import jp.elteFen.webview.ui.note.NoteWebViewFragment
import jp.enoteca.online.R

class NoteModule : TabModule, NavigationItemListener, UriModelListener {

    companion object {
        @JvmStatic
        fun init(): NoteModule {
            return NoteModule()
        }
    }

    override val navigationItemType: Nothing? get() = null

    override val navigationTitle: String get() = ResourceUtils.getString(R.string.side_menu_note_change)

    override val navigationNote: Nothing? get() = null

    override val navigationEnabled: Boolean get() = true

    override val icon: Nothing? get() = null

    /**
     * Other activity types are ignored, so the click does nothing outside MainActivity.
     */
    override fun onClickNavigationMovePage(activity: Activity) {
        if (activity is MainActivity) {
            // The URI is the scheme string joined directly to the note host string, so it routes
            // back through onTargetUri.
            activity.callDeepLink(Uri.parse(ResourceUtils.getString(R.string.appSchemePass) + ResourceUtils.getString(getTargetUriId())))
        }
    }

    override val gaLabel: String get() {
        return ""
    }

    override fun onAdvanceSelectTab(): Boolean {
        return true
    }

    override fun getRootFragment(): NoteWebViewFragment {
        // Each call creates a new digest fragment.
        return NoteWebViewFragment.newDigestInstance()
    }

    override fun getBottomNavigationMenuId(): Int {
        return R.menu.bottom_menu_wine_note
    }

    override fun getTargetUriId(): Int = R.string.app_host_note

    override fun getTargetDetailIntent(
        activity: Activity?,
        hostName: String?,
        detailId: String?,
    ): Intent? = null

    override fun onTargetUri(
        uriPageMoveListener: UriPageMoveListener,
        hostName: String?,
        uri: Uri?,
    ): Boolean = if (uriPageMoveListener.activity.getString(getTargetUriId()) == hostName) {
        // Passes only the menu item id and the raw URI; the first two arguments are null.
        uriPageMoveListener.moveUriEvent(null, null, R.id.menu_note, uri)
        true
    } else false

}
