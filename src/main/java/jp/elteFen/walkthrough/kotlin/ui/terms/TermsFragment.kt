/*
 * Shows the walkthrough terms page by loading the configured terms URI into a WebView and
 * recording the outcome in termsLoadingState. loadTerms resets the state and starts a load. The
 * WebViewClient callbacks mark FAILURE when the load fails, and onPageFinished sets SUCCESS
 * otherwise. It then hands off to the presenter, which toggles the error layout. The config is
 * read from the arguments that newInstance sets.
 */
package jp.elteFen.walkthrough.kotlin.ui.terms

import android.net.http.SslError
import android.os.Bundle
import android.view.View
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient

import jp.enoteca.online.R
import jp.elteFen.app.databinding.FragmentTermsBinding
import jp.elteFen.walkthrough.kotlin.domain.model.TermsPageConfig
import jp.elteFen.walkthrough.kotlin.ui.WalkThroughFragmentBase

class TermsFragment : WalkThroughFragmentBase<TermsContract.View, TermsContract.Presenter, FragmentTermsBinding>(), TermsContract.View {
    companion object {
        private const val CONFIG_KEY = "config"

        fun newInstance(termsPageConfig: TermsPageConfig): TermsFragment {
            val fragment = TermsFragment()
            val bundle = Bundle().apply {
                putParcelable(CONFIG_KEY, termsPageConfig)
            }
            fragment.arguments = bundle
            return fragment
        }
    }

    // The button becomes usable once the terms page has finished loading, whether or not it failed
    override var buttonEnable = false
        get() = termsLoadingState != TermsContract.LoadingState.NOT_LOADED

    /**
     * Read on first use; throws IllegalStateException if the fragment has no arguments or no
     * config entry, as happens when it is built without newInstance.
     */
    private val config by lazy {
        val bundle = arguments ?: throw IllegalStateException("bundle must be set")
        bundle.getParcelable<TermsPageConfig>(CONFIG_KEY) ?: throw IllegalStateException(
            "config must be set"
        )
    }

    override var termsLoadingState: TermsContract.LoadingState = TermsContract.LoadingState.NOT_LOADED

    override fun onPageStart() {
        presenter.onPageStart()

        // Screen tracking is skipped unless both screen name and screen view are set, but the
        // presenter has already been told the page started.
        val screenName = config.page.screenName ?: return
        val screenView = config.page.screenView ?: return
        setScreen(screenName, screenView)
    }

    override fun onNextPage() {
        presenter.onClickNext()
    }

    override val viewResourceId: Int
        get() = R.layout.fragment_terms

    override fun createPresenter(): TermsContract.Presenter {
        return TermsPresenter(this)
    }

    override fun loadTerms() {
        // A successful load is never repeated. After NOT_LOADED or FAILURE the state is reset
        // first, so buttonEnable stays false until this load reports back.
        if (termsLoadingState != TermsContract.LoadingState.SUCCESS) {
            termsLoadingState = TermsContract.LoadingState.NOT_LOADED
            binding.main.loadUrl(config.termsUri.toString())
        }
    }

    override fun showErrorLayout(show: Boolean) {
        // Exactly one of the two is visible: show=true hides the WebView, and show=false hides the
        // error layout.
        binding.main.visibility = if (show) View.GONE else View.VISIBLE
        binding.errorLayout.visibility = if (show) View.VISIBLE else View.GONE
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (isViewRestored) return
        setupViews()
    }

    override fun onResume() {
        super.onResume()
        presenter.onResume()
    }

    private fun setupViews() {
        binding.toolbar.title = config.page.title
        setupWebView()
    }

    private fun setupWebView() {
        binding.main.run {
            // Clears the WebView cache, disk files included, so the terms are not served from it.
            clearCache(true)
            webViewClient = object : WebViewClient() {
                override fun onPageFinished(view: WebView, url: String) {
                    super.onPageFinished(view, url)
                    // A FAILURE already reported for this load is kept. Otherwise the load counts
                    // as SUCCESS. Either way the presenter is told: an HTTP 404 on the terms URI
                    // leaves FAILURE, and the error layout is shown.
                    if (termsLoadingState != TermsContract.LoadingState.FAILURE) {
                        termsLoadingState = TermsContract.LoadingState.SUCCESS
                    }
                    presenter.onTermsLoaded()
                }

                override fun onReceivedHttpError(view: WebView, request: WebResourceRequest, errorResponse: WebResourceResponse) {
                    super.onReceivedHttpError(view, request, errorResponse)
                    // Only errors on the terms URI itself count; failing images, scripts or other
                    // subresources leave the state alone.
                    if (config.termsUri == request.url) {
                        termsLoadingState = TermsContract.LoadingState.FAILURE
                    }
                }

                override fun onReceivedSslError(view: WebView, handler: SslErrorHandler, error: SslError) {
                    super.onReceivedSslError(view, handler, error)
                    // Unlike the other error callbacks, any SSL error marks the load failed,
                    // whatever URL it came from.
                    termsLoadingState = TermsContract.LoadingState.FAILURE
                }

                override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
                    super.onReceivedError(view, request, error)
                    if (config.termsUri == request.url) {
                        termsLoadingState = TermsContract.LoadingState.FAILURE
                    }
                }

                override fun onReceivedError(view: WebView, errorCode: Int, description: String?, failingUrl: String?) {
                    super.onReceivedError(view, errorCode, description, failingUrl)
                    // This older overload gives only a URL string, so the terms URI is compared as
                    // a string.
                    if (config.termsUri.toString() == failingUrl) {
                        termsLoadingState = TermsContract.LoadingState.FAILURE
                    }
                }
            }
        }
    }
}
