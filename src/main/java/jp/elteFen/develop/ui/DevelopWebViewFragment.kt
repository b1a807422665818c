/*
 * Extends the web-view fragment to intercept links whose scheme matches the app's web scheme
 * pattern. For login-completed, sign-up-completed and SSO-completed hosts it hands the URI to
 * LoginManager and shows a dialog with the URL, while logout and token-error hosts only show a
 * dialog. Any other host or scheme falls through to the parent handling.
 */
package jp.elteFen.develop.ui

import android.net.Uri
import android.os.Bundle

import jp.elteFen.app.manager.LoginManager
import jp.elteFen.core.toolkit.str.ResourceUtils
import jp.elteFen.core.toolkit.widget.AlertDialogFragment
import jp.elteFen.webview.ui.enoteca.EnotecaWebViewFragment
import jp.enoteca.online.R

/**
 * 開発用WebViewFragment
 */
open class DevelopWebViewFragment : EnotecaWebViewFragment() {

    companion object {
        private const val CONTENT_URL = "target_URL"
        /**
         * Stores the URL in the arguments under CONTENT_URL, so it is kept along with the other
         * arguments if the fragment is recreated.
         */
        fun newInstance(url: String): DevelopWebViewFragment {
            val fragment = DevelopWebViewFragment()
            val bundle = Bundle().apply {
                putString(CONTENT_URL, url)
            }
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun shouldOverrideUrlLoadingAction(uri: Uri): Boolean {
        // A URI with no scheme returns false at once, without calling the parent.
        uri.scheme ?: return false
        return when {
            // The resource string is used as a regular expression that must match the whole
            // scheme, and it is compiled on each call.
            Regex(ResourceUtils.getString(R.string.appWebScheme)).matches(uri.scheme) -> {
                // The host is compared to each string resource in order and the first equal one
                // wins; every matched case returns true.
                when (uri.host) {
                // ログイン完了
                    ResourceUtils.getString(R.string.enoteca_url_scheme_login_completed) -> {
                        (LoginManager.setAccountConnectedUri(uri))
                        showDialog("ログイン完了", uri.toString())
                        true
                    }
                // 新規登録完了
                    ResourceUtils.getString(R.string.enoteca_url_scheme_sign_up_completed) -> {
                        (LoginManager.setAccountConnectedUri(uri))
                        showDialog("新規登録完了", uri.toString())
                        true
                    }
                // アクセストークン更新
                    ResourceUtils.getString(R.string.enoteca_url_scheme_sso_completed) -> {
                        (LoginManager.setAccountConnectedUri(uri))
                        showDialog("アクセストークン更新", uri.toString())
                        true
                    }
                //ログアウト
                    ResourceUtils.getString(R.string.enoteca_url_scheme_logout) -> {
                        showDialog(R.string.enoteca_web_view_develop_logout_error, uri.toString())
                        true
                    }
                //トークンエラー
                    ResourceUtils.getString(R.string.enoteca_url_scheme_error) -> {
                        showDialog(R.string.enoteca_web_view_develop_token_error, uri.toString())
                        true
                    }
                    else ->
                        super.shouldOverrideUrlLoadingAction(uri)
                }
            }
            else ->
                super.shouldOverrideUrlLoadingAction(uri)
        }
    }

    private fun showDialog(messageId: Int, url: String) {
        showDialog(ResourceUtils.getString(messageId), url)
    }

    /**
     * Shows an AlertDialogFragment with the message, the URL, a positive label and null; the
     * positive button only dismisses it, and the negative callback does nothing.
     */
    private fun showDialog(message: String, url: String) {
        val fragment = AlertDialogFragment.newInstance(
                message,
                url,
                getString(R.string.settings_app_end_yes),
                null
        )
        fragment.setDialogListener(object : AlertDialogFragment.DialogListener {
            override fun onPositiveButtonClick() {
                fragment.dismiss()
            }

            override fun onNegativeButtonClick() {}
        })
        // Throws NullPointerException if the fragment is not attached, since fragmentManager is
        // then null.
        fragment.show(fragmentManager!!, null)
    }
}
