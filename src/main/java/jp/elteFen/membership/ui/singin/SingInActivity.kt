/*
 * Hosts SingInFragment in the container of the activity_restore layout, with a toolbar close icon
 * that acts as back. Callers build the launch intent with createIntent, which stores a URL under
 * TARGET_URL_KEY. The fragment ends the activity through nonAnimationMoveToFinishPage once a web
 * login or sign-up succeeds.
 */
package jp.elteFen.membership.ui.singin

import android.content.Intent

import androidx.fragment.app.Fragment

import jp.elteFen.app.MyApplication
import jp.elteFen.app.databinding.ActivityRestoreBinding
import jp.elteFen.core.ui.kotlin.FragmentContainerActivity
import jp.elteFen.core.ui.kotlin.StartupCancelSetting
import jp.enoteca.online.R

class SingInActivity : FragmentContainerActivity<ActivityRestoreBinding>(), StartupCancelSetting {

    companion object {
        const val TARGET_URL_KEY = "TARGET_URL_KEY"

        /**
         * The intent targets the application instance, so it can be built without an activity
         * context.
         */
        fun createIntent(url: String): Intent {
            val intent = Intent()
            intent.setClass(MyApplication.getInstance(), SingInActivity::class.java)
            intent.putExtra(TARGET_URL_KEY, url)
            return intent;
        }
    }

    /**
     * 起動元からパラメータで受け取るWebViewのURL
     */
    private val targetUrl: String by lazy {
        // Because the value is lazy, the check runs on first read, not at launch. A missing extra
        // then throws IllegalStateException.
        intent.extras?.getString(TARGET_URL_KEY) ?: throw IllegalStateException("$TARGET_URL_KEY must be set.")
    }

    override val viewResourceId: Int = R.layout.activity_restore
    override val containerViewResourceId: Int = R.id.container
    /**
     * Starts true and is cleared only just before a finish requested by the fragment.
     */
    var moveAnimation: Boolean = true

    override fun setupViews() {
        binding.toolbar.apply {
            setNavigationIcon(R.drawable.ic_close_accent_24dp)
            setNavigationOnClickListener { onBackPressed() }
        }
    }

    override fun createFragment(): Fragment = SingInFragment.createFromIntent()

    override fun finish() {
        super.finish()
    }

    /**
     * The flag is set before finish() so it already reads false while the activity finishes.
     */
    fun nonAnimationMoveToFinishPage() {
        moveAnimation = false
        finish()
    }
}
