/*
 * Shows a note detail page in a web view by hosting a NoteDetailWebViewFragment. createIntent puts
 * the URL into the intent's data, sets the SSO flag to false, and clears session cookies while it
 * builds the intent. When the activity starts, pushFragmentImpl reads that URL and adds the
 * fragment under a fixed tag. resetLoadUrl uses the same tag to find the fragment and forward a
 * new URL to it.
 */
package jp.elteFen.webview.ui.note.detail

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.webkit.CookieManager
import jp.elteFen.app.MyApplication
import jp.elteFen.core.toolkit.log.EAPLogger
import jp.elteFen.webview.ui.base.BaseWebViewActivity
import jp.enoteca.online.R

/**
 * note詳細Webviewに表示されている記事アクション
 */
class NoteDetailWebViewActivity : BaseWebViewActivity() {

    companion object {
        /**
         * The same tag is used to add the fragment and to look it up in resetLoadUrl, so both must
         * agree.
         */
        private val FRAGMENT_TAG = NoteDetailWebViewActivity::class.java.name
        /** SSO付属モードKey */
        private const val BUNDLE_KEY_SSO = "BUNDLE_KEY_SSO"

        /**
         * 遷移インテント作成
         *
         * @param url url
         * @return intent
         */
        fun createIntent(url: String): Intent {
            val intent = Intent(MyApplication.getInstance(), NoteDetailWebViewActivity::class.java).apply {
                // Runs while the intent is built, before the activity starts. Cookie removal
                // finishes asynchronously, so it may still be pending when the page begins to
                // load.
                initCookie()
                data = Uri.parse(url)
                putExtra(BUNDLE_KEY_SSO, false)
            }
            return intent
        }

        /**
         * Cookie初期化
         */
        private fun initCookie() {
            // The flush runs in the removal callback, so the cleared cookie state is persisted
            // only after the removal is done.
            CookieManager.getInstance().removeSessionCookies {
                EAPLogger.d("removeSessionCookies")
                CookieManager.getInstance().flush()
            }
        }
    }

    override fun pushFragmentImpl(savedInstanceState: Bundle?) {

        intent.data?.let { uri ->
            if (savedInstanceState == null) {
                val transaction = supportFragmentManager.beginTransaction()
                transaction.replace(
                        R.id.container,
                        NoteDetailWebViewFragment.newInstance(uri.toString(), null, null),
                        FRAGMENT_TAG)
                        .addToBackStack(null)
                        .commit()
            }
        }
    }

    fun resetLoadUrl(url: String) {
        // Does nothing if no fragment has this tag or if the fragment found is of another type.
        val fragment = supportFragmentManager.findFragmentByTag(FRAGMENT_TAG)

        fragment?.let {
            if (it is NoteDetailWebViewFragment) {
                it.resetLoadUrl(url)
            }
        }
    }
}
