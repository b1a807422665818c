/*
 * Handles deep links for two hosts, one that opens a web view and one that opens a note detail
 * page. onTargetUri compares the host name with each host string resource. For a match, it
 * URL-decodes the whole URI and takes the embedded http or https URL, then starts or reuses the
 * matching screen. It returns true when a host matched and false otherwise.
 */
package jp.elteFen.webview

import android.app.Activity
import android.content.Intent
import android.net.Uri
import java.net.URLDecoder
import jp.elteFen.app.manager.EnotecaPageMoveManager
import jp.elteFen.core.EAPAppModule
import jp.elteFen.core.toolkit.str.ResourceUtils
import jp.elteFen.core.ui.util.UriModelListener
import jp.elteFen.core.ui.util.UriPageMoveListener
import jp.elteFen.webview.ui.note.detail.NoteDetailWebViewActivity
import jp.enoteca.online.R

class EnotecaWebViewModule : EAPAppModule(), UriModelListener {

    companion object {
        fun init(): EnotecaWebViewModule {
            return EnotecaWebViewModule()
        }
    }

    override fun getTargetUriId(): Int = R.string.app_host_webview

    override fun getTargetDetailIntent(
        activity: Activity?,
        hostName: String?,
        detailId: String?,
    ): Intent = Intent()

    override fun onTargetUri(
        uriPageMoveListener: UriPageMoveListener,
        hostName: String?,
        uri: Uri?,
    ): Boolean = if (ResourceUtils.getString(getTargetUriId()) == hostName) {
        // Decoding first exposes an encoded http(s) URL inside the query so extractUrl can find
        // it.
        val decodedUri = URLDecoder.decode(uri?.toString(), "UTF-8")
        val url = decodedUri.extractUrl()
        uri?.run {
            EnotecaPageMoveManager.startActivityForSsoWebView(
                uriPageMoveListener.activity,
                url
            )
        }
        true
    } else if (ResourceUtils.getString(R.string.app_host_notedetail) == hostName) {
        val decodedUri = URLDecoder.decode(uri?.toString(), "UTF-8")
        val url = decodedUri.extractUrl()
        uri?.run {
            // An open note detail screen reloads the new URL in place instead of starting another
            // activity.
            if (uriPageMoveListener.activity is NoteDetailWebViewActivity) {
                (uriPageMoveListener.activity as NoteDetailWebViewActivity).resetLoadUrl(url)
            } else {
                EnotecaPageMoveManager.startActivityNoteWebView(
                    uriPageMoveListener.activity,
                    url
                )
            }
        }
        true
    } else false

    private fun String.extractUrl(): String {
        val partternUrl = "(http://|https://)[\\w\\.\\-/:\\#\\?\\=\\&\\;\\%\\~\\+].*".toRegex(
            RegexOption.IGNORE_CASE
        )
        val match = partternUrl.findAll(this)
        return match.map { it.value }.toList().firstOrNull().orEmpty()

    }
}
