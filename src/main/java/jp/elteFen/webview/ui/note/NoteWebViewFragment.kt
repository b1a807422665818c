/*
 * Shows one of several note-related web pages (my list, note index, digest, report, diagnosis,
 * wine college) in a web view, picked by the analytics screen name stored in the fragment
 * arguments. Factory methods put a URL, most of them built from login parameters, into the
 * arguments bundle. On reload, getUrl maps the screen name back to a freshly built URL so a login
 * change takes effect, and falls back to the stored URL otherwise. onResume and two event bus
 * subscriptions decide when that reload happens.
 */
package jp.elteFen.webview.ui.note

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import io.reactivex.android.schedulers.AndroidSchedulers
import jp.enoteca.online.R
import jp.elteFen.app.manager.LoginManager
import jp.elteFen.core.toolkit.log.EAPLogger
import jp.elteFen.core.toolkit.rx.RxEventBus
import jp.elteFen.core.toolkit.str.ResourceUtils
import jp.elteFen.webview.ui.WebViewTastingLoginEvent
import jp.elteFen.webview.ui.enoteca.EnotecaWebViewFragment
import jp.elteFen.webview.ui.note.event.NoteWeViewTabLoadEvent

class NoteWebViewFragment : EnotecaWebViewFragment() {

    /**
     * Login state recorded in onCreate and refreshed at the end of every onResume, so onResume can
     * notice a login or logout that happened while the fragment was in the background.
     */
    var isLoginView: Boolean? = null
    /**
     * Analytics screen name from the arguments; getUrl, the tab load event filter and the
     * loadPageConfig check all match on it.
     */
    var screen: String? = null

    companion object {
        /**
         * Writes the same screen string under both the name and view keys and stores the bottom
         * icon flag.
         */
        fun newInstance(url: String, screen: String?, icon: Boolean): NoteWebViewFragment {
            val baseFragment = NoteWebViewFragment()
            val bundle = Bundle()
            bundle.putString("target_URL", url)
            bundle.putString("BUNDLE_KEY_ANALYTICS_NAME", screen)
            bundle.putString("BUNDLE_KEY_ANALYTICS_VIEW", screen)
            bundle.putBoolean("BUNDLE_KEY_BUTTOM_ICON", icon)
            baseFragment.arguments = bundle
            return baseFragment
        }

        /**
         * Takes a separate analytics view name and sets no bottom icon flag.
         */
        fun newInstance(url: String, screen: String?, view: String?): NoteWebViewFragment {
            val baseFragment = NoteWebViewFragment()
            val bundle = Bundle()
            bundle.putString("target_URL", url)
            bundle.putString("BUNDLE_KEY_ANALYTICS_NAME", screen)
            bundle.putString("BUNDLE_KEY_ANALYTICS_VIEW", view)
            baseFragment.arguments = bundle
            return baseFragment
        }

        fun newMyListInstance(): NoteWebViewFragment {
            return newInstance(myListUrl(), ResourceUtils.getString(R.string.ga_mylist), ResourceUtils.getString(R.string.ea_mylist))
        }

        private fun myListUrl(): String {
            return ResourceUtils.getString(R.string.mylist_url, LoginManager.getLoginECParameter(), LoginManager.getActiveECParameter())
        }

        fun newDigestInstance(): NoteWebViewFragment {
            // Digest pages share the note index screen name, so this flag is added to the
            // arguments after creation to let getUrl build the digest URL instead of the note URL.
            return newInstance(digestUrl(), ResourceUtils.getString(R.string.ga_wine_note_index), true).apply {
                arguments?.putBoolean("BUNDLE_KEY_DIGEST", true)
            }
        }

        private fun digestUrl(): String {
            return ResourceUtils.getString(R.string.notes_digest_url, LoginManager.getLoginECParameter(), LoginManager.getActiveECParameter())
        }

        // Page to open on the next resume of the fragment whose screen matches screenName
        var loadPageConfig: LoadPageConfig? = null

        fun noteUrl(): String {
            return ResourceUtils.getString(R.string.notes_url, LoginManager.getLoginECParameter(), LoginManager.getActiveECParameter())
        }

        fun newNoteInstance(): NoteWebViewFragment {
            return newInstance(noteUrl(), ResourceUtils.getString(R.string.ga_wine_note_index), true)
        }

        fun newReportInstance(): NoteWebViewFragment {
            return newInstance(reportUrl(), ResourceUtils.getString(R.string.ga_report_index), false)
        }

        fun reportUrl(): String {
            // The account state is checked at call time, so calling this again after a login
            // switches from the login page to the report page.
            return ResourceUtils.getString(if (LoginManager.isAccountConnected()) R.string.report_url else R.string.report_login_url, LoginManager.getLoginECParameter(), LoginManager.getActiveECParameter())
        }

        fun newDiagnosisInstance(): NoteWebViewFragment {
            return newInstance(diagnosisUrl(), ResourceUtils.getString(R.string.ga_diagnosis_index), false)
        }

        fun diagnosisUrl(): String {
            return ResourceUtils.getString(R.string.diagnosis_url)
        }

        fun newWineCollegeInstance(): NoteWebViewFragment {
            return newInstance(wineCollegeUrl(), ResourceUtils.getString(R.string.ga_winecollege_index), false)
        }

        fun wineCollegeUrl(): String {
            return ResourceUtils.getString(if (LoginManager.isAccountConnected()) R.string.wine_college_url else R.string.wine_college_login_url, LoginManager.getLoginECParameter(), LoginManager.getActiveECParameter())
        }
    }

    /**
     * Holds the page URL to open and the screen name of the fragment that should open it.
     */
    data class LoadPageConfig(val url : String,val screenName : String)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isLoginView = LoginManager.isAccountConnected()
        screen = arguments?.getString("BUNDLE_KEY_ANALYTICS_NAME")
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        val rootView = super.onCreateView(inflater, container, savedInstanceState)
        mBinding.webView.setAdvancedScrolling()
        return rootView
    }


    override fun onResume() {
        EAPLogger.d("isLoginView:$isLoginView:${LoginManager.isAccountConnected()}")
        super.onResume()
        // Example: a fragment created while logged out stores false; after a login elsewhere, the
        // next resume sees true, which differs from false, so loadUrl rebuilds the URL. Any
        // pending loadPageConfig is left in place for a later resume.
        if (isLoginView != null && isLoginView != LoginManager.isAccountConnected()) {
            // インスタンス作成から切り替わっているときはロードし直す
            loadUrl()
        }else if (loadPageConfig?.screenName == screen){
            loadUrl(loadPageConfig?.url)
            // Cleared right after use so the requested page opens only once.
            loadPageConfig  = null
        }else {
            // Any other resume just reloads the current page.
            reload()
        }
        // Updated after every branch so the next resume compares against the state that was just
        // loaded.
        isLoginView = LoginManager.isAccountConnected()
    }

    override fun subscribeEvent() {
        disposable.add(RxEventBus.toFlowable(NoteWeViewTabLoadEvent::class.java)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { event ->
                    EAPLogger.d("NoteWeViewTabLoadEvent")
                    // The isAdded check skips events while the fragment is detached. Only the
                    // fragment whose screen matches the event reloads.
                    if (isAdded && event.screen == screen) loadUrl()
                })
        disposable.add(RxEventBus.toFlowable(WebViewTastingLoginEvent::class.java)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    EAPLogger.d("WebViewTastingLoginEvent")
                    // This subscription has no screen filter, so every subscribed instance
                    // reloads.
                    loadUrl()
                })
    }

    override fun loadUrl() {
        EAPLogger.d("loadUrl")
        // Screens that getUrl does not know return an empty string and fall back to the URL stored
        // at creation.
        targetUrl = if (getUrl().isNotEmpty()) {
            getUrl()
        } else {
            arguments?.getString("target_URL")
        }
        initView()
        loadUrl(targetUrl)
    }

    private fun getUrl(): String {
        // Screen names are compared against resource strings looked up on each call. Each URL is
        // rebuilt from the current login parameters.
        return when (screen) {
            ResourceUtils.getString(R.string.ga_mylist) -> myListUrl()
            // Note instances share this screen name with digest instances, so the digest flag
            // in the arguments tells them apart.
            ResourceUtils.getString(R.string.ga_wine_note_index) -> if (arguments?.getBoolean("BUNDLE_KEY_DIGEST") == true) digestUrl() else noteUrl()
            ResourceUtils.getString(R.string.ga_report_index) -> reportUrl()
            ResourceUtils.getString(R.string.ga_diagnosis_index) -> diagnosisUrl()
            ResourceUtils.getString(R.string.ga_winecollege_index) -> wineCollegeUrl()
            else -> ""
        }
    }


}
