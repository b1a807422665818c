/*
 * Hosts AccountConnectionFragment in a modal layout whose toolbar carries the connection title and
 * a close icon. Other screens open it through createIntent.
 */
package jp.elteFen.membership.ui.account.connection

import android.content.Intent

import jp.elteFen.app.MyApplication
import jp.elteFen.core.databinding.ActivityEapModalBinding
import jp.elteFen.core.ui.kotlin.FragmentContainerActivity
import jp.enoteca.online.R

class AccountConnectionActivity : FragmentContainerActivity<ActivityEapModalBinding>() {

    companion object {

        fun createIntent(): Intent {

            // The intent is built from the application instance, so callers need no Activity
            // context to create it.
            return Intent(MyApplication.getInstance(), AccountConnectionActivity::class.java)
        }
    }

    /*****************************************************
     * RequiredImplements
     *****************************************************/

    override val viewResourceId: Int = R.layout.activity_eap_modal

    override val containerViewResourceId: Int = R.id.content

    override fun setupViews() {
        binding.toolbar.setTitle(R.string.account_connection_title)
        binding.toolbar.setNavigationIcon(R.drawable.ic_close_accent_24dp)
        // The close icon goes through onBackPressed, so it leaves the screen the same way the
        // system back button does.
        binding.toolbar.setNavigationOnClickListener { onBackPressed() }
    }

    /*****************************************************
     * Contents
     *****************************************************/

    override fun createFragment(): AccountConnectionFragment {

        return AccountConnectionFragment()
    }
}
