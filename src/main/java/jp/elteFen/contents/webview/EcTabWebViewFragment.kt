/*
 * Hosts one news tab's web page and tracks it in analytics. newInstance puts the URL and the
 * NewsPageSetting into the arguments, and lazy fields derive a screen name and a ScreenView from
 * that setting on first use. Screens are sent when the visibility hint changes, on every resume
 * after the first, and through setScreen while started; each send also needs userVisibleHint. When
 * a page loads, its header is hidden and it scrolls to the top. Links the base class does not
 * handle open in the SSO web view, with the user code filled into the URL.
 */
package jp.elteFen.contents.webview

import android.app.Activity
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import java.util.concurrent.atomic.AtomicBoolean
import jp.co.brimetec.engagementanalytics.ScreenView
import jp.elteFen.app.manager.EnotecaPageMoveManager
import jp.elteFen.contents.NewsPageSetting
import jp.elteFen.core.EAPBaseApplication
import jp.elteFen.core.toolkit.net.URLUtils.replaceWithUserCode
import jp.elteFen.core.toolkit.str.ResourceUtils
import jp.elteFen.webview.ui.enoteca.EnotecaWebViewFragment
import jp.enoteca.online.R

/**
 * Sends analytics while visible and started, keeps the web page's header hidden, and opens links
 * elsewhere.
 */
open class EcTabWebViewFragment : EnotecaWebViewFragment() {

    companion object {
        private const val KEY_NEWS_PAGE_SETTING = "key_news_page_setting"

        /**
         * The URL goes under "target_URL" and the setting under this file's own key. The
         * newsPageSetting property reads it back from there.
         */
        fun newInstance(url: String, newsPageSetting: NewsPageSetting): EcTabWebViewFragment {
            val webViewFragment = EcTabWebViewFragment()
            webViewFragment.arguments = Bundle().apply {
                putString("target_URL", url)
                putParcelable(KEY_NEWS_PAGE_SETTING, newsPageSetting)
            }
            return webViewFragment
        }
    }

    var screen: String? = null
    /**
     * True only between onResume and onPause. setScreen sends nothing while it is false.
     */
    private var started = false
    /**
     * Throws if the fragment was created without newInstance, because the setting must be in the
     * arguments. It is first read when onViewCreated reads screenView.
     */
    private val newsPageSetting: NewsPageSetting by lazy {
        arguments?.getParcelable<NewsPageSetting>(KEY_NEWS_PAGE_SETTING) ?: throw IllegalStateException("arguments must be set.")
    }
    /**
     * Stays false until the first onResume. getAndSet returns false that first time, so only later
     * resumes, like returning to the foreground, send the screen.
     */
    private val isReturnToForeground = AtomicBoolean(false)
    private val screenName: String? by lazy {
        newsPageSetting.screenName
    }
    /**
     * Returns null unless both tab indices exist. For example, bottom tab index 0 and tab index 2
     * give the string formatted with 1, the setting's title, and "3".
     */
    private val screenView: ScreenView? by lazy {
        val analyticsNameTop = newsPageSetting.newsTabPosition?.newsBottomTabIndex
        val index = newsPageSetting.newsTabPosition?.tabIndex
        if (analyticsNameTop != null && index != null) {
            ScreenView(
                ResourceUtils.getString(R.string.ga_content_news_ea, analyticsNameTop + 1),
                newsPageSetting.title,
                (index + 1).toString()
            )
        } else {
            null
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?, ) {
        super.onViewCreated(view, savedInstanceState)
        // Set initial screen view if exists
        screenView?.let { setScreen(it) }
        // Call AdvancedScrolling when view created
        mBinding.run { webView.setAdvancedScrolling() }
    }

    /**
     * Runs on every hint change, but sendScreenNameIfAvailable checks userVisibleHint, so it only
     * sends when the tab becomes visible.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        sendScreenNameIfAvailable()
    }

    override fun onResume() {
        super.onResume()
        started = true

        if (isReturnToForeground.getAndSet(true)) {
            sendScreenNameIfAvailable()
        }
    }

    override fun onPause() {
        super.onPause()
        started = false
    }

    /**
     * Each available value is sent on its own, so both the plain screen name and the ScreenView
     * can be tracked in one call.
     */
    protected open fun sendScreenNameIfAvailable() {
        screenName?.let { screen ->
            if (userVisibleHint) {
                sendScreenName(screen)
            }
        }
        screenView?.let { screen ->
            if (userVisibleHint) {
                sendScreenView(screen)
            }

        }
    }

    /**
     * Sends the screen name and view again while started, unless [screenView] has the same screen name as
     * this fragment's own one and [forceSet] is false.
     */
    protected fun setScreen(screenView: ScreenView, tag: String? = null, forceSet: Boolean = false) {
        // If screen name if the same as previous one, it shouldn't send screen name unless force set
        if(this.screenView?.screenName !=  screenView.screenName|| forceSet) {
            // Before onResume or after onPause nothing is sent, even when forceSet is true.
            if (started) {
                sendScreenNameIfAvailable()
            }
        }
    }

    /**
     * This and sendScreenView pass different argument types to the same trackingPage call on the
     * analytics manager.
     */
    private fun sendScreenName(screen: String) {
        EAPBaseApplication.getGAManagerInterface().trackingPage(screen)
    }

    private fun sendScreenView(screenView: ScreenView) {
        EAPBaseApplication.getGAManagerInterface().trackingPage(screenView)
    }

    /**
     * The script uses $ from the loaded page, so it only has effect on pages that define it.
     */
    override fun webPageDidLoaded(webView: WebView?) {
        // Hide the page header and remove its top padding.
        webView?.apply { evaluateJavascript("$('.l-header').css('display', 'none'); $('.l-contents').css('padding-top', '0px');", null) }

        // Scroll to top
        webView?.scrollTo(0, 0)
    }

    /**
     * Always returns true, so the web view itself never loads a clicked link.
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
