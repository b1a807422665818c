package jp.elteFen.webview.ui.base

import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment

import jp.elteFen.app.databinding.FragmentWebviewBaseBinding
import jp.elteFen.core.toolkit.log.EAPLogger
import jp.elteFen.datamodel.extensions.isHttp
import jp.enoteca.online.R

/**
 * A web page (argument "target_URL") in a web view with pull to refresh. Links leave through
 * [shouldOverrideUrlLoadingAction]; subclasses add headers, settings and page hooks.
 */
open class BaseWebViewFragment : Fragment() {

    companion object {
        const val KEY_TARGET_URL = "target_URL"

        fun newInstance(url: String): BaseWebViewFragment {
            return BaseWebViewFragment().apply { arguments = Bundle().apply { putString(KEY_TARGET_URL, url) } }
        }
    }

    lateinit var mBinding: FragmentWebviewBaseBinding

    /** Set before a load that starts a new history; the history is cleared once that page loaded. */
    var clearHistory = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_webview_base, container, false)
        initWebViewSettings(mBinding.webView)
        mBinding.webView.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean =
                    shouldOverrideUrlLoadingAction(request.url)

            override fun onPageFinished(view: WebView, url: String?) {
                if (clearHistory) {
                    clearHistory = false
                    view.clearHistory()
                }
                mBinding.swipeRefreshLayout.isRefreshing = false
                onPageFinishedInterface(view)
                webPageDidLoaded(view)
            }
        }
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
    }

    /** Request headers of every page load. */
    open fun getWebHttpHeaders(): Map<String, String> = emptyMap()

    open fun loadUrl(url: String?) {
        url?.let { mBinding.webView.loadUrl(it, getWebHttpHeaders()) }
    }

    /**
     * True when the link was handled here. Web links load in place; any other scheme (the app's
     * own links, tel:, mailto:...) goes to the app that takes it.
     */
    open fun shouldOverrideUrlLoadingAction(uri: Uri): Boolean {
        if (uri.isHttp) return false
        try {
            startActivity(Intent(Intent.ACTION_VIEW, uri))
        } catch (e: ActivityNotFoundException) {
            EAPLogger.w(e)
        }
        return true
    }

    /** Called when a page finished loading. */
    open fun onPageFinishedInterface(webView: WebView) {}

    /** Called after [onPageFinishedInterface], for changes to the shown page. */
    open fun webPageDidLoaded(webView: WebView?) {}

    /** Rebuilds the toolbar's buttons after the page changed. */
    fun updateButton() {
        activity?.invalidateOptionsMenu()
    }

    /** The web view goes back within its page history; false when there is none. */
    fun goBack(): Boolean {
        if (!::mBinding.isInitialized || !mBinding.webView.canGoBack()) return false
        mBinding.webView.goBack()
        return true
    }
}
