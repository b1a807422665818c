/*
 * Shows the event info web page inside an Enoteca web view fragment. The companion stores the URL,
 * analytics name, and bottom-icon flag in the arguments, and newEventInfoInstance fills them from
 * string resources. Each loaded page has its header hidden and scrolls to the top. Any link the
 * base class does not handle opens in the SSO web view, with the user code put into the URI.
 */
package jp.elteFen.contents.webview

import android.app.Activity
import android.net.Uri
import android.os.Bundle
import android.webkit.WebView
import jp.elteFen.app.manager.EnotecaPageMoveManager
import jp.elteFen.core.toolkit.net.URLUtils.replaceWithUserCode
import jp.elteFen.core.toolkit.str.ResourceUtils
import jp.elteFen.webview.ui.enoteca.EnotecaWebViewFragment
import jp.enoteca.online.R

open class EventInfoWebViewFragment : EnotecaWebViewFragment() {

    var screen: String? = null

    companion object {

        /**
         * The same screenName is stored under both analytics keys, so the name and the view
         * tracked are the same value.
         */
        fun newInstance(url: String, screenName: String?, isShowBottomIcon: Boolean): EventInfoWebViewFragment {
            val instance = EventInfoWebViewFragment()
            instance.arguments = Bundle().apply {
                putString("target_URL", url)
                putString("BUNDLE_KEY_ANALYTICS_NAME", screenName)
                putString("BUNDLE_KEY_ANALYTICS_VIEW", screenName)
                putBoolean("BUNDLE_KEY_BUTTOM_ICON", isShowBottomIcon)
            }
            return instance
        }

        fun eventInfoUrl(): String = ResourceUtils.getString(R.string.event_info_url)

        /**
         * Uses fixed resource values and always turns the bottom icon off.
         */
        fun newEventInfoInstance(): EventInfoWebViewFragment {
            return newInstance(eventInfoUrl(), ResourceUtils.getString(R.string.ga_event_info_index), false)
        }
    }

    /**
     * The injected script depends on the page providing $. The scroll to the top runs whether or
     * not the script worked.
     */
    override fun webPageDidLoaded(webView: WebView?) {
        // Hide the page header and remove its top padding.
        webView?.apply { evaluateJavascript("$('.l-header').css('display', 'none'); $('.l-contents').css('padding-top', '0px');", null) }

        // Scroll to top
        webView?.scrollTo(0, 0)
    }

    /**
     * Returns true in both branches, so a clicked link is never loaded inside this fragment.
     */
    override fun shouldOverrideUrlLoadingAction(uri: Uri): Boolean {
        // Let the base class handle the link first.
        if(super.shouldOverrideUrlLoadingAction(uri)){
            return true
        }
        // Open in the SSO web view.
        openWebSite(uri)
        return true
    }

    /**
     * The user code is put into the URI before the SSO web view activity starts.
     */
    fun openWebSite(uri: Uri) {
        val replaceUri = replaceWithUserCode(uri)
        EnotecaPageMoveManager.startActivityForSsoWebView(activity as Activity?, replaceUri.toString())
    }


}
