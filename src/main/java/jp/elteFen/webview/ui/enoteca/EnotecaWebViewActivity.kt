/*
 * Shows a web page in a fragment, taking the URL from the intent's data. The companion factories
 * clear cookies before they build the intent. onCreate subscribes to a tasting-login event on the
 * event bus, and onDestroy disposes that subscription. When the event arrives and the intent URL
 * points to a login page that carries an item code, the activity opens a note-creation page in the
 * SSO web view and then finishes.
 */
package jp.elteFen.webview.ui.enoteca

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.webkit.CookieManager

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable

import jp.elteFen.app.MyApplication
import jp.elteFen.app.manager.EnotecaPageMoveManager
import jp.elteFen.app.manager.LoginManager
import jp.elteFen.core.toolkit.log.EAPLogger
import jp.elteFen.core.toolkit.rx.RxEventBus
import jp.elteFen.core.toolkit.str.ResourceUtils
import jp.elteFen.webview.ui.WebViewTastingLoginEvent
import jp.elteFen.webview.ui.base.BaseWebViewActivity
import jp.enoteca.online.R

class EnotecaWebViewActivity : BaseWebViewActivity() {

    override fun pushFragmentImpl(savedInstanceState: Bundle?) {
        val url = intent.data
        // The fragment is added only on first creation, because after recreation the fragment
        // manager restores it. If the intent has no URL, no fragment is added.
        if (savedInstanceState == null && url != null) {
            supportFragmentManager.beginTransaction()
                    .replace(R.id.container, EnotecaWebViewFragment.newInstance(url.toString(), null, null), FRAGMENT_TAG)
                    .addToBackStack(null)
                    .commit()
        }
    }

    /**
     * Holds the event-bus subscription until onDestroy disposes it.
     */
    private val compositeDisposable = CompositeDisposable()

    companion object {

        private val FRAGMENT_TAG = EnotecaWebViewActivity::class.java.name

        fun createIntent(url: String): Intent {
            val intent = Intent(MyApplication.getInstance(), EnotecaWebViewActivity::class.java)
            // The cookie removal is asynchronous, so the intent is returned before the removal or
            // the flush in its callback has run.
            initCookie()
            intent.setData(Uri.parse(url))
            return intent
        }

        fun createLoginIntent(url: String): Intent {
            val intent = Intent(MyApplication.getInstance(), EnotecaWebViewActivity::class.java)
            initCookie()
            intent.setData(Uri.parse(url))
            return intent
        }

        fun createTastingLoginIntent(url: String): Intent {
            val intent = Intent(MyApplication.getInstance(), EnotecaWebViewActivity::class.java)
            // This factory differs from the other two by removing all cookies, not just session
            // cookies.
            removeCookies()
            intent.setData(Uri.parse(url))
            return intent
        }

        private fun initCookie() {
            CookieManager.getInstance().removeSessionCookies {
                EAPLogger.d("removeSessionCookies")
                CookieManager.getInstance().flush()
            }
        }

        private fun removeCookies() {
            var noteHost = ResourceUtils.getString(R.string.notes_host_url)
            // Reduces the configured URL to its host part, which is then used to look up cookies.
            noteHost = Uri.parse(noteHost).getHost()
            val url1 = CookieManager.getInstance().getCookie(noteHost)
            EAPLogger.d("noteCookie:$url1")
            val url = ResourceUtils.getString(R.string.notes_host_url)
            CookieManager.getInstance().getCookie(url)
            CookieManager.getInstance().removeAllCookies(null)
            CookieManager.getInstance().flush()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        subscribeEvent()
    }

    override fun onDestroy() {
        compositeDisposable.dispose()
        super.onDestroy()
    }

    private fun subscribeEvent() {
        compositeDisposable.addAll(
                RxEventBus.toFlowable(WebViewTastingLoginEvent::class.java)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe {
                            val url = intent.data.toString()
                            // Events that arrive after the activity has begun finishing are
                            // ignored.
                            if (!isFinishing) {
                                // Both tests are plain substring checks on the whole URL. For
                                // example, a URL containing loginPage with item_code=123 passes,
                                // and code becomes "123".
                                if (url.contains("loginPage") && url.contains("item_code")) {
                                    val code = intent.data?.getQueryParameter("item_code")
                                    // The string resource is filled with the login and active EC
                                    // parameters followed by the item code.
                                    val urlNote = ResourceUtils.getString(R.string.note_create_url, LoginManager.getLoginECParameter(), LoginManager.getActiveECParameter(), code)
                                    EnotecaPageMoveManager.startActivityForSsoWebView(this, urlNote)
                                    EAPLogger.d("winenote create : $urlNote")
                                    finish()
                                }
                            }
                        }
        )
    }
}
