/*
 * Shows the shop's web pages in a WebView, sending the member's login state as request headers and
 * cookies and catching custom-scheme links that the pages use to talk to the app. onCreate writes
 * the stored token cookies, onCreateView attaches the JavaScript bridge and subscribes to the
 * tasting-login event, and every loadUrl sends fresh headers. shouldOverrideUrlLoadingAction sorts
 * links first by scheme and then by host, and passes anything it does not handle to
 * WineCollegeModule or the base class. moveToTastingFlag is the one piece of state that carries
 * over between calls: loadUrl sets it and the note-create link handler reads it.
 */
package jp.elteFen.webview.ui.enoteca

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.WebView

import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable

import java.util.HashMap

import jp.co.brimetec.engagementanalytics.ScreenView
import jp.elteFen.app.manager.EnotecaPageMoveManager
import jp.elteFen.app.manager.KarteManager
import jp.elteFen.app.manager.LoginManager
import jp.elteFen.app.ui.MainActivity
import jp.elteFen.college.WineCollegeModule
import jp.elteFen.core.EAPBaseApplication
import jp.elteFen.core.toolkit.log.EAPLogger
import jp.elteFen.core.toolkit.rx.RxEventBus
import jp.elteFen.core.toolkit.sp.SharedPreferencesManager
import jp.elteFen.core.toolkit.str.ResourceUtils
import jp.elteFen.datamodel.extensions.isHttp
import jp.elteFen.walkthrough.kotlin.ui.WalkThroughActivity
import jp.elteFen.webview.ui.WebViewTastingLoginEvent
import jp.elteFen.webview.ui.base.BaseWebViewActivity
import jp.elteFen.webview.ui.base.BaseWebViewFragment
import jp.elteFen.webview.ui.base.WebViewJavaScript
import jp.enoteca.online.R

import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody

open class EnotecaWebViewFragment : BaseWebViewFragment() {

    companion object {
        const val BUNDLE_KEY_BUTTOM_ICON = "BUNDLE_KEY_BUTTOM_ICON"
        const val BUNDLE_KEY_ANALYTICS_NAME = "BUNDLE_KEY_ANALYTICS_NAME"
        const val BUNDLE_KEY_ANALYTICS_VIEW = "BUNDLE_KEY_ANALYTICS_VIEW"

        /**
         * Only the shop's own sites open in the app's web views, which carry the JavaScript bridge
         * and the member's headers.
         */
        fun isAppSiteUrl(url: String): Boolean =
                ResourceUtils.getStringArray(R.array.url_scheme_external_url).any { url.startsWith(it) }

        /**
         * Same as the four-argument overload, with the bottom-icon flag off.
         */
        fun newInstance(url: String, screenName: String?, screenView: String?): EnotecaWebViewFragment {
            return newInstance(url, screenName, screenView, false)
        }

        fun newInstance(url: String, screenName: String?, screenView: String?, icon: Boolean): EnotecaWebViewFragment {
            val fragment = EnotecaWebViewFragment()
            // "target_URL" is read back by the no-argument loadUrl, and the analytics keys are
            // read by fragmentTrackingPage.
            val args = Bundle().apply {
                putString("target_URL", url)
                putString(BUNDLE_KEY_ANALYTICS_NAME, screenName)
                putString(BUNDLE_KEY_ANALYTICS_VIEW, screenView)
                putBoolean(BUNDLE_KEY_BUTTOM_ICON, icon)
            }
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Holds the event-bus subscription. clear() is used rather than dispose(), so the container
     * can still be reused when a new view subscribes again.
     */
    val disposable = CompositeDisposable()

    /**
     * True when the last URL loaded was a tasting-diagnosis top page. The note-create link then
     * gets redirect=1 added.
     */
    var moveToTastingFlag = false

    var buttomIcon = false

    var manager: ReviewManager? = null
    var targetUrl: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Written before any view exists, so the first page request already carries the token
        // cookies.
        updateCookie()

        // getBoolean gives false for a missing key, and the elvis covers a fragment created with
        // no arguments.
        buttomIcon = arguments?.getBoolean(BUNDLE_KEY_BUTTOM_ICON) ?: false

        // Inside MainActivity this fragment adds no options-menu items.
        if (requireActivity() is MainActivity) setHasOptionsMenu(false)
        manager = ReviewManagerFactory.create(requireContext())
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        // Has to follow super.onCreateView, because that is what fills mBinding.
        WebViewJavaScript.addJavascriptInterface(mBinding.webView, requireActivity())
        // Subscribes once per view. onDestroyView clears it, so a recreated view does not end up
        // with two subscriptions.
        subscribeEvent()
        return view
    }

    override fun onResume() {
        super.onResume()
        initView()
        // Sends page tracking on every resume, not only the first time the page is shown.
        fragmentTrackingPage()
    }

    override fun onDestroyView() {
        disposable.clear()
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        disposable.clear()
    }

    fun fragmentTrackingPage() {
        val name = arguments?.getString(BUNDLE_KEY_ANALYTICS_NAME)
        val view = arguments?.getString(BUNDLE_KEY_ANALYTICS_VIEW)
        // Both the name and the view string are needed; if either is blank, nothing is tracked.
        if (name.isNullOrBlank()) return
        if (view.isNullOrBlank()) return

        EAPBaseApplication.getGAManagerInterface().apply {
            trackingPage(name)
            trackingPage(ScreenView(view))
        }
    }

    /**
     * Always sends the call header. The guest member code is added only for a user who is logged
     * in, whose account is not connected, and who has a stored code. For example, with a stored
     * code "123" the map has two entries and a cookie "<master-code-name>=123" is written and
     * flushed.
     */
    override fun getWebHttpHeaders(): Map<String, String> {
        val map = HashMap<String, String>()
        map.put(ResourceUtils.getString(R.string.enoteca_web_header_call),
                ResourceUtils.getString(R.string.enoteca_web_header_call_parameter))
        if (!LoginManager.isAccountConnected) {
            if (LoginManager.isLogin) {
                val gestCode = SharedPreferencesManager.getInstance().getEnotecaGestCode()
                if (gestCode != null) {
                    map.put(ResourceUtils.getString(R.string.enoteca_web_header_guest_member_code), gestCode)
                    setCookie(ResourceUtils.getString(R.string.enoteca_web_header_master_member_code) + "=" + gestCode)
                    CookieManager.getInstance().flush()
                }
            }
        }
        return map
    }

    override fun initWebViewSettings(webView: WebView) {
        super.initWebViewSettings(webView)
    }

    override fun shouldOverrideUrlLoadingAction(uri: Uri): Boolean {
        // A URI with no scheme is left to the WebView.
        uri.scheme ?: return false
        EAPLogger.d("shouldOverrideUrlLoadingAction:$uri")
        // matches() needs the whole scheme to fit the resource pattern, not just part of it.
        if (uri.scheme?.matches(ResourceUtils.getString(R.string.appWebScheme).toRegex()) == true) {
            EAPLogger.d("shouldOverrideUrlLoadingAction:" + uri.host)
            when (uri.host) {
                // Stores the callback URI in LoginManager. callingActivity is non-null only when
                // this activity was started for a result. When WalkThroughActivity is the caller,
                // it gets RESULT_OK and this screen closes; otherwise the member data is refreshed
                // through this fragment.
                ResourceUtils.getString(R.string.enoteca_url_scheme_login_completed) -> {
                    EAPLogger.d("shouldOverrideUrlLoadingAction:login_completed:" + requireActivity().callingActivity)
                    LoginManager.setAccountConnectedUri(uri)
                    val c = requireActivity().callingActivity
                    if (c?.className == WalkThroughActivity::class.java.name) {
                        activity?.setResult(Activity.RESULT_OK)
                        activity?.finish()
                        return true
                    }

                    LoginManager.culbEnotecaMemberUpdate(this)
                    return true
                }
                // Handled the same way as login completion.
                ResourceUtils.getString(R.string.enoteca_url_scheme_sign_up_completed) -> {
                    LoginManager.setAccountConnectedUri(uri)
                    val c = requireActivity().callingActivity
                    if (c?.className == WalkThroughActivity::class.java.name) {
                        activity?.setResult(Activity.RESULT_OK)
                        activity?.finish()
                        return true
                    }

                    LoginManager.culbEnotecaMemberUpdate(this)
                    return true
                }
                ResourceUtils.getString(R.string.enoteca_url_scheme_logout) -> {
                    LoginManager.restartApplicationDialog(null, this)
                    return true
                }
                // This branch returns nothing, so the error host goes on to the WineCollegeModule
                // check below.
                ResourceUtils.getString(R.string.enoteca_url_scheme_error) -> {
                    // handled by WineCollegeModule below
                }
                ResourceUtils.getString(R.string.enoteca_url_scheme_winenote_modal) -> {
                    // If the url parameter is missing or not an app site, the link is still
                    // consumed and nothing loads.
                    val url = uri.getQueryParameter("url")?.takeIf { isAppSiteUrl(it) } ?: return true
                    // Inside a web-view activity the page replaces the current one; from any other
                    // host activity it opens a new screen.
                    if (activity is BaseWebViewActivity) {
                        loadUrl(url)
                    } else {
                        activity?.startActivity(EnotecaWebViewActivity.createIntent(url))
                    }
                    return true
                }
                ResourceUtils.getString(R.string.enoteca_url_scheme_winecollege_modal) -> {
                    val url = uri.getQueryParameter("url")?.takeIf { isAppSiteUrl(it) } ?: return true
                    activity?.startActivity(EnotecaWebViewActivity.createIntent(url))
                    return true
                }
                ResourceUtils.getString(R.string.enoteca_url_scheme_external_browser) -> {
                    // Opens the URL in a browser only if it starts with one of the listed
                    // prefixes, and break stops a second launch. Any other URL is dropped, yet
                    // true is still returned.
                    val url = uri.getQueryParameter("url") ?: return true
                    val listUrl = ResourceUtils.getStringArray(R.array.url_scheme_external_url)
                    for (n in listUrl) {
                        if (url.startsWith(n)) {
                            startActivity(Intent(Intent.ACTION_VIEW,
                                    Uri.parse(url)))
                            break
                        }
                    }
                    return true
                }
            }
            // For example, host "a" and path "/b" give "a/b".
            val target = "${uri.host}${uri.path}"
            // If the module declines, control goes on to the base class.
            if (WineCollegeModule().onWebViewTargetUri(this, target, uri)) return true
        } else {
            if (uri.scheme?.matches(ResourceUtils.getString(R.string.appScheme).toRegex()) == true) {
                if (uri.host == ResourceUtils.getString(R.string.enoteca_url_scheme_winenote_create)) {
                    val janCode = uri.getQueryParameter("jan_code")
                    val url: String
                    // A connected account gets the note-create page in the SSO web view. Otherwise
                    // the login variant opens through the tasting-login intent, whose completion
                    // later fires the event that subscribeEvent listens for.
                    if (LoginManager.isAccountConnected) {
                        url = ResourceUtils.getString(R.string.note_create_url,
                                LoginManager.loginECParameter,
                                LoginManager.activeECParameter,
                                janCode)
                        val parseUrl = if (moveToTastingFlag) {
                            Uri.parse(url).buildUpon().appendQueryParameter("redirect", "1").toString()
                        } else {
                            url
                        }
                        EAPLogger.d("winenote create : $parseUrl")
                        EnotecaPageMoveManager.startActivityForSsoWebView(requireActivity(), parseUrl)
                    } else {
                        url = ResourceUtils.getString(R.string.note_create_login_url,
                                LoginManager.loginECParameter,
                                LoginManager.activeECParameter,
                                janCode)
                        startActivity(EnotecaWebViewActivity.createTastingLoginIntent(url))
                    }
                    return true
                }
            }
            // HTTP links carrying app_modal=off skip the notes-host check below.
            if (isNotAppModal(uri)) return super.shouldOverrideUrlLoadingAction(uri)
            // From a page on the notes host, any link to an EC host opens in a separate web-view
            // screen instead of in place.
            if (Uri.parse(mBinding.webView.url).host == Uri.parse(ResourceUtils.getString(R.string.notes_host_url)).host) {
                if (isEcUrl(uri)) {
                    startActivity(EnotecaWebViewActivity.createIntent(url = uri.toString()))
                    return true
                }
            }
        }
        return super.shouldOverrideUrlLoadingAction(uri)
    }

    /**
     * getQueryParameter throws on opaque URIs such as "mailto:x". That case is logged and counts
     * as false.
     */
    private fun isNotAppModal(baseUri: Uri?): Boolean {
        var result = false
        try {
            if (baseUri != null &&
                    baseUri.isHttp() &&
                    "off" == baseUri.getQueryParameter("app_modal")
            ) {
                result = true
            }
        } catch (e: UnsupportedOperationException) {
            EAPLogger.w("Uriでない:$baseUri")
        }
        return result
    }

    /**
     * Only the hosts are compared, so the path and scheme of the listed URLs play no part.
     */
    private fun isEcUrl(baseUri: Uri?): Boolean {
        for (url in ResourceUtils.getStringArray(R.array.ec_url)) {
            if (baseUri?.host == Uri.parse(url).host) {
                return true
            }
        }
        return false
    }

    fun setMoveToTastingPass(url: String?) {
        url?.let {
            try {
                // Anchored at both ends: "/tasting-diagnosis/42/top" matches, but
                // "/tasting-diagnosis/42/top/x" and "/tasting-diagnosis/top" do not. A null url
                // leaves the flag as it was.
                moveToTastingFlag = ("^/tasting-diagnosis/([0-9]+)/top$")
                        .toRegex()
                        .containsMatchIn(Uri.parse(it).path.toString())
            } catch (e: Exception) {
                EAPLogger.w(e)
            }
        }
    }

    override fun loadUrl(url: String?) {
        EAPLogger.d("loadUrl:$url")
        // Runs before the load so that a note-create link on the new page sees the flag for this
        // URL.
        setMoveToTastingPass(url)
        targetUrl = null
        KarteManager.verifyWebViewTracking(mBinding.webView)
        // Headers are rebuilt on each load, which also rewrites the guest cookie.
        url?.let { mBinding.webView.loadUrl(it, getWebHttpHeaders()) }
    }

    fun reload() {
        // Stops any load in progress before reloading.
        mBinding.webView.stopLoading()
        mBinding.webView.reload()
    }

    fun resetLoadUrl(url: String?) {
        // Sets the inherited clearHistory flag before loading.
        clearHistory = true
        loadUrl(url)
    }

    private fun createHeaderInterceptor(): Interceptor {
        // Turns every request into a POST with an empty JSON object as the body. addHeader
        // appends, so an existing header of the same name is kept alongside the new one.
        return Interceptor { chain ->
            val headerMap = getWebHttpHeaders()
            val requestBuilder = chain.request().newBuilder()
            requestBuilder.post(RequestBody.create("application/json; charset=utf-8".toMediaTypeOrNull(), "{}"))
            headerMap.keys.forEach {
                val v = headerMap[it]
                if (v != null) requestBuilder.addHeader(it, v)
            }
            val response = chain.proceed(requestBuilder.build())
            response
        }
    }

    fun updateCookie() {
        // Each token cookie is written only if that token is stored, and the flush saves the
        // cookies to disk.
        if (SharedPreferencesManager.getInstance().getEnotecaAccessToken() != null) {
            setCookie(ResourceUtils.getString(R.string.enoteca_web_access_token) + "=" + SharedPreferencesManager.getInstance()
                    .getEnotecaAccessToken())
        }
        if (SharedPreferencesManager.getInstance().getEnotecaRefreshToken() != null) {
            setCookie(ResourceUtils.getString(R.string.enoteca_web_refresh_token) + "=" + SharedPreferencesManager.getInstance()
                    .getEnotecaRefreshToken())
        }
        CookieManager.getInstance().flush()
    }

    override fun onPageFinishedInterface(webView: WebView) {
        // Runs again after every page finishes, so each new page gets the script.
        WebViewJavaScript.startJavascript(webView, requireActivity())
    }

    private fun setCookie(param: String) {
        // Every cookie from this fragment is set for one fixed domain.
        CookieManager.getInstance().setCookie(".vinoshop.example", param)
    }

    /**
     * Reloads the URL this fragment was created with, ignoring any later navigation.
     */
    open fun loadUrl( ) = loadUrl( arguments?.getString( "target_URL" ) )

    open fun subscribeEvent() {
        // A tasting-login event reloads the original target URL on the main thread; open so that
        // subclasses can subscribe to more events.
        disposable.add(
                RxEventBus.toFlowable( WebViewTastingLoginEvent::class.java )
                        .observeOn( AndroidSchedulers.mainThread() )
                        .subscribe {
                            loadUrl()
                        }
        )
    }

    fun initView() {
    }
}
