/*
 * Shows the sign-in choice screen, whose two buttons each open EnotecaWebViewActivity for a
 * result, with a login or sign-up URL taken from string resources. While the web flow runs, the
 * fragment's root stays hidden. On RESULT_OK for either request, the fragment asks the hosting
 * SingInActivity to finish without animation. Any other result or request code makes the root
 * visible again.
 */
package jp.elteFen.membership.ui.singin

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View

import jp.elteFen.app.databinding.SingInFragmentBinding
import jp.elteFen.core.toolkit.log.EAPLogger
import jp.elteFen.core.toolkit.str.ResourceUtils
import jp.elteFen.core.ui.kotlin.FragmentBase
import jp.elteFen.webview.ui.enoteca.EnotecaWebViewActivity
import jp.enoteca.online.R

class SingInFragment : FragmentBase<SingInContract.View, SingInContract.Presenter, SingInFragmentBinding>(), SingInContract.View {
    companion object {
        fun createFromIntent(): SingInFragment = SingInFragment()

        /**
         * These codes tell onActivityResult which web flow returned. Both are handled the same
         * way.
         */
        private const val REQUEST_CODE_SIGNUP_URL = 2637
        private const val REQUEST_CODE_LOGIN_URL = 2638
    }

    override val viewResourceId: Int = R.layout.sing_in_fragment

    override fun createPresenter(): SingInContract.Presenter = SingInPresenter(this)
    override fun onViewCreated(view: android.view.View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter.onViewCreated()
    }

    override fun onStart() {
        super.onStart()
        presenter.onStart()
        // The listeners are set in onStart, so they are reassigned on every start. Each call
        // replaces the previous listener and does not add another.
        binding.startUsingButton.setOnClickListener {
            moveToLogin()
        }
        binding.newAccountButton.setOnClickListener {
            moveToNewAccount()
        }
    }

    /**
     * This is a no-op, because no request runs in this fragment.
     */
    override fun showProgress(loading: Boolean) {}

    // 未登録の場合
    override fun moveToNewAccount() {
        // The screen is hidden before launch, so it stays hidden on return until onActivityResult
        // decides whether to show it again.
        binding.root.visibility = View.GONE
        val intent = EnotecaWebViewActivity.createLoginIntent(ResourceUtils.getString(R.string.signup_url))
        startActivityForResult(intent, REQUEST_CODE_SIGNUP_URL)
    }

    // はじめて利用する場合
    override fun moveToLogin() {
        binding.root.visibility = View.GONE
        val intent = EnotecaWebViewActivity.createLoginIntent(ResourceUtils.getString(R.string.login_url))
        startActivityForResult(intent, REQUEST_CODE_LOGIN_URL)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        EAPLogger.d("onActivityResult requestCode:" + requestCode + " resultCode:"  + resultCode)
        when(requestCode) {
            REQUEST_CODE_SIGNUP_URL -> if (resultCode == Activity.RESULT_OK) {
                moveToEnotecaWebViewActivity()
            } else {
                binding.root.visibility = View.VISIBLE
            }
            REQUEST_CODE_LOGIN_URL -> if (resultCode == Activity.RESULT_OK) {
                moveToEnotecaWebViewActivity()
            } else {
                binding.root.visibility = View.VISIBLE
            }
            else -> {
                // An unrecognised request code also brings the screen back, so it is never left
                // hidden.
                binding.root.visibility = View.VISIBLE
            }
        }
    }

    /**
     * The cast throws ClassCastException if the fragment is hosted by any activity other than
     * SingInActivity.
     */
    private fun moveToEnotecaWebViewActivity() {
        (activity as SingInActivity).nonAnimationMoveToFinishPage()
    }
}
