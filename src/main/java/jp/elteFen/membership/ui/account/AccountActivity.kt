/*
 * Shows an AccountFragment inside a modal layout whose toolbar close icon finishes the activity.
 * The fragment is built from this activity's own intent, so that intent must carry the extras that
 * createIntent adds.
 */
package jp.elteFen.membership.ui.account

import android.content.Intent

import androidx.fragment.app.Fragment

import jp.elteFen.app.MyApplication
import jp.elteFen.core.databinding.ActivityEapModalBinding
import jp.elteFen.core.ui.kotlin.FragmentContainerActivity
import jp.enoteca.online.R

class AccountActivity : FragmentContainerActivity<ActivityEapModalBinding>() {
    override val viewResourceId = R.layout.activity_eap_modal

    override val containerViewResourceId = R.id.content

    override fun setupViews() {
        binding.toolbar.setTitle(R.string.membership_detail_title)
        binding.toolbar.setNavigationIcon(R.drawable.ic_close_accent_24dp)
        binding.toolbar.setNavigationOnClickListener { finish() }
    }

    override fun createFragment(): Fragment {
        // A missing intent is an error here, because the is_first flag comes only from the
        // intent's extras.
        return AccountFragment.createFromIntent(intent ?: throw IllegalStateException("intent must be needed."))
    }

    companion object {
        fun createIntent(isFirst: Boolean): Intent {
            // The extras come from AccountFragment.createIntent, and only the target class is set
            // here, so the key is defined in one place.
            return AccountFragment.createIntent(isFirst).setClass(MyApplication.getInstance(), AccountActivity::class.java)
        }
    }
}
