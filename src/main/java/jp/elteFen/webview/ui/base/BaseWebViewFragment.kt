package jp.elteFen.webview.ui.base

import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment

import jp.elteFen.app.databinding.FragmentWebviewBaseBinding
import jp.elteFen.core.toolkit.log.EAPLogger
import jp.elteFen.core.toolkit.str.ResourceUtils
import jp.elteFen.core.ui.util.UriPageMoveListener
import jp.elteFen.core.ui.util.UriPageMoveManager
import jp.elteFen.datamodel.extensions.isHttp
import jp.elteFen.webview.CustomWebViewViewInterface
import jp.elteFen.webview.download.EnotecaDownloadListener
import jp.enoteca.online.R

/**
 * A web page with pull to refresh. It loads the argument "target_URL" with [getWebHttpHeaders],
 * hands each link to [shouldOverrideUrlLoadingAction], and reports loaded pages to
 * [webPageDidLoaded] and [onPageFinishedInterface].
 */
open class BaseWebViewFragment : Fragment(), CustomWebViewViewInterface {

    companion object {
        const val KEY_TARGET_URL = "target_URL"

        fun newInstance(url: String): BaseWebViewFragment = BaseWebViewFragment().apply {
            arguments = Bundle().apply { putString(KEY_TARGET_URL, url) }
        }
    }

    /**
     * Set only in onCreateView; goBack checks isInitialized because it can be called before the
     * view exists.
     */
    lateinit var mBinding: FragmentWebviewBaseBinding

    /**
     * Set before a load that starts the page afresh: once that page has loaded, the back history
     * before it is dropped.
     */
    var clearHistory = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Pages may add their own toolbar buttons (the note detail's edit and delete).
        setHasOptionsMenu(true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_webview_base, container, false)
        initWebViewSettings(mBinding.webView)
        mBinding.webView.webViewClient = PageClient()
        mBinding.webView.webChromeClient = ProgressClient()
        // Pull to refresh reloads the current page; the spinner is hidden again in onPageFinished.
        mBinding.swipeRefreshLayout.setOnRefreshListener { mBinding.webView.reload() }
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loadUrl(arguments?.getString(KEY_TARGET_URL))
    }

    @SuppressLint("SetJavaScriptEnabled")
    open fun initWebViewSettings(webView: WebView) {
        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true
        // CookieManager is one instance for the whole process, so this turns on cookies for every
        // WebView in the app.
        CookieManager.getInstance().setAcceptCookie(true)
        // Files the pages offer (receipts, PDFs) go to the system's downloads.
        webView.setDownloadListener(EnotecaDownloadListener(requireActivity(), ResourceUtils, CookieManager.getInstance()))
    }

    /**
     * The headers sent with each page this fragment loads.
     */
    open fun getWebHttpHeaders(): Map<String, String> = emptyMap()

    open fun loadUrl(url: String?) {
        // A null URL, such as a missing "target_URL" argument, loads nothing and leaves the view
        // blank.
        url?.let { mBinding.webView.loadUrl(it, getWebHttpHeaders()) }
    }

    /**
     * True when the link was taken here. Web pages stay in this view; other schemes (the app's
     * own links, tel:, mailto:, intent:) go to the app's router or to the app that handles them.
     */
    open fun shouldOverrideUrlLoadingAction(uri: Uri): Boolean {
        // Returning false lets the WebView load the link itself.
        if (uri.isHttp()) return false
        // With no activity the link is still taken, so the WebView never tries to load a non-web
        // scheme itself.
        val activity = activity ?: return true
        if (activity is UriPageMoveListener) {
            UriPageMoveManager.openUri(uri, activity)
        } else {
            // When no app handles the scheme, the failure is only logged and the link still counts
            // as taken.
            try {
                activity.startActivity(Intent(Intent.ACTION_VIEW, uri))
            } catch (e: ActivityNotFoundException) {
                EAPLogger.w(e)
            }
        }
        return true
    }

    /** Called when a page has loaded, after the refresh indicator is hidden. */
    open fun webPageDidLoaded(webView: WebView?) {
    }

    /** Called last when a page has loaded. */
    open fun onPageFinishedInterface(webView: WebView) {
    }

    /**
     * Rebuilds the toolbar's buttons for the page about to load.
     */
    fun updateButton() {
        activity?.invalidateOptionsMenu()
    }

    /**
     * Goes one page back; false when this is the first page.
     */
    override fun goBack(): Boolean {
        if (!::mBinding.isInitialized || !mBinding.webView.canGoBack()) return false
        mBinding.webView.goBack()
        return true
    }

    private inner class PageClient : WebViewClient() {

        override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean =
                shouldOverrideUrlLoadingAction(request.url)

        /**
         * Resets the activity's progress bar to 0 at the start of each page, before
         * onProgressChanged reports on it.
         */
        override fun onPageStarted(view: WebView, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            (activity as? BaseWebViewActivity)?.showProgress(0)
        }

        override fun onPageFinished(view: WebView, url: String?) {
            super.onPageFinished(view, url)
            // A page can finish after the fragment has left its activity; then neither the spinner
            // nor the callbacks are touched.
            if (!isAdded) return
            mBinding.swipeRefreshLayout.isRefreshing = false
            // Cleared only once the new page has finished loading, so it is the one entry left.
            // The flag is reset so later loads keep their history.
            if (clearHistory) {
                clearHistory = false
                view.clearHistory()
            }
            // Subclasses rely on this order: webPageDidLoaded first, then onPageFinishedInterface.
            webPageDidLoaded(view)
            onPageFinishedInterface(view)
        }
    }

    private inner class ProgressClient : WebChromeClient() {

        /**
         * newProgress runs from 0 to 100.
         */
        override fun onProgressChanged(view: WebView, newProgress: Int) {
            (activity as? BaseWebViewActivity)?.showProgress(newProgress)
        }

        override fun onReceivedTitle(view: WebView, title: String?) {
            (activity as? BaseWebViewActivity)?.title = title
        }
    }
}
