/*
 * Shows a web page in a fragment, reports a screen view when the page becomes visible or resumes
 * again, and opens every link the base class does not handle in a separate SSO web view activity.
 * setUserVisibleHint and onResume both lead to sendScreenNameIfVisible, which sends two GA page
 * hits and a Karte view event only while the user-visible hint is true. onResume reports nothing
 * on its first call, so the first report comes from the visibility change.
 */
package jp.elteFen.item.ui.category

import android.app.Activity
import android.net.Uri
import android.os.Bundle
import android.view.View

import java.util.concurrent.atomic.AtomicBoolean

import jp.co.brimetec.engagementanalytics.ScreenView
import jp.elteFen.app.manager.EnotecaPageMoveManager
import jp.elteFen.app.manager.KarteManager
import jp.elteFen.core.EAPBaseApplication
import jp.elteFen.core.toolkit.net.replaceWithUserCode
import jp.elteFen.core.toolkit.str.ResourceUtils
import jp.elteFen.webview.ui.enoteca.EnotecaWebViewFragment
import jp.enoteca.online.R

class ItemSpecialEnotecaWebViewFragment : EnotecaWebViewFragment() {

    private val screenName = ResourceUtils.getString(R.string.ga_item_special)
    private val screenView = ScreenView(ResourceUtils.getString(R.string.ga_item_special_ea))

    /**
     * Starts false, so the first onResume reports nothing; getAndSet then leaves it true, so only
     * the second and later resumes report the screen again.
     */
    private var isReturnToForeground = AtomicBoolean(false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after super.onViewCreated so the base fragment's setup is in place before the
        // WebView's scrolling mode is changed.
        mBinding.webView.setAdvancedScrolling()
    }

    override fun onResume() {
        super.onResume()

        // getAndSet returns the old value, so it is false on the first call (no send) and true on
        // the second and later calls (send).
        if (isReturnToForeground.getAndSet(true)) {
            sendScreenNameIfVisible()
        }
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)

        // Called on every visibility change, but the send happens only when the hint is now true,
        // so hiding the page reports nothing.
        sendScreenNameIfVisible()
    }

    override fun shouldOverrideUrlLoadingAction(uri: Uri): Boolean {

        // The base class decides first; if it already handled the URL, this override does nothing
        // more.
        if (super.shouldOverrideUrlLoadingAction(uri)) {
            return true
        }

        // Every other URL is rewritten by replaceWithUserCode and opened in a new SSO web view
        // activity; returning true stops this WebView from loading it itself.
        val newUrl = uri.replaceWithUserCode()

        /**
         * URL遷移をオーバーライド
         * 新しいタブ(WebView)で表示する
         */

        EnotecaPageMoveManager.startActivityForSsoWebView(
            activity as Activity,
            newUrl.toString())
        return true
    }

    private fun sendScreenNameIfVisible()
    {
        // This guard is shared by onResume and setUserVisibleHint, so a resume while the page is
        // hidden sends nothing.
        if (userVisibleHint) {
            sendScreen(screenName, screenView)
            KarteManager.sendView(
                ResourceUtils.getString(R.string.karte_event_item_index),
                ResourceUtils.getString(R.string.karte_event_item_index_ja)
            )
        }
    }

    private fun sendScreen(screenName: String, screenView: ScreenView)
    {
        // The same page goes to the GA manager twice: once as the name string and once as the
        // ScreenView object.
        EAPBaseApplication.getGAManagerInterface().trackingPage(screenName)
        EAPBaseApplication.getGAManagerInterface().trackingPage(screenView)
    }

    companion object
    {
        fun newInstance(url: String): ItemSpecialEnotecaWebViewFragment
        {
            // Stores the URL under target_URL and sets BUNDLE_KEY_BUTTOM_ICON to false; the key
            // strings must stay spelled exactly as written here.
            val args = Bundle().apply {
                putString("target_URL", url)
                putBoolean("BUNDLE_KEY_BUTTOM_ICON", false)

            }

            return ItemSpecialEnotecaWebViewFragment().apply {
                arguments = args
            }
        }
    }
}
