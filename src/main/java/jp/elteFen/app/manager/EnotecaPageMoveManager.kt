package jp.elteFen.app.manager

import android.app.Activity
import android.content.Intent
import jp.elteFen.webview.ui.enoteca.EnotecaWebViewActivity
import jp.elteFen.webview.ui.note.detail.NoteDetailWebViewActivity

/**
 * Opens the shop's and the notes site's pages in the app's own web views, which sign the member
 * in (SSO) through their headers and cookies.
 */
object EnotecaPageMoveManager {

    /**
     * Does nothing when the screen is already gone.
     */
    fun startActivityForSsoWebView(activity: Activity?, url: String) {
        // A null activity starts nothing.
        activity?.startActivity(EnotecaWebViewActivity.createIntent(url))
    }

    /**
     * The result comes back to the activity's onActivityResult under requestCode.
     */
    fun startActivityForSsoWebViewForResult(activity: Activity, url: String, requestCode: Int) {
        activity.startActivityForResult(EnotecaWebViewActivity.createIntent(url), requestCode)
    }

    /**
     * Note pages open in their own web view screen, not the shop's.
     */
    fun startActivityNoteWebView(activity: Activity, url: String) {
        activity.startActivity(NoteDetailWebViewActivity.createIntent(url))
    }

    /**
     * The intent for a member's page (my page, points, notes), for the caller to start.
     */
    fun accountUrlIntent(url: String): Intent = EnotecaWebViewActivity.createIntent(url)
}
