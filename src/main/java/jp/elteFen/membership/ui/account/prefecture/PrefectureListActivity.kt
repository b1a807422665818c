/*
 * Hosts the prefecture picker fragment inside a modal layout whose toolbar arrow goes back. The
 * launch intent comes from createIntent. The picked prefecture comes back in the result under
 * PREFECTURE_KEY. REQUEST_CODE_ACCOUNT_ADDRESS_PREFECTURE is the request code kept for this
 * screen.
 */
package jp.elteFen.membership.ui.account.prefecture

import android.content.Intent
import androidx.fragment.app.Fragment
import jp.elteFen.app.MyApplication
import jp.elteFen.core.databinding.ActivityEapModalBinding
import jp.elteFen.core.ui.kotlin.FragmentContainerActivity
import jp.enoteca.online.R

class PrefectureListActivity : FragmentContainerActivity<ActivityEapModalBinding>() {

    override val viewResourceId: Int = R.layout.activity_eap_modal

    override val containerViewResourceId: Int = R.id.content

    override fun setupViews() {
        binding.toolbar.setTitle(R.string.membership_search_title)
        binding.toolbar.setNavigationIcon(R.drawable.ic_arrow_back_accent_24dp)
        binding.toolbar.setNavigationOnClickListener {
            // onBackPressed is deprecated, so the warning is suppressed for this one call.
            @Suppress("DEPRECATION")
            onBackPressed()
        }
    }

    override fun createFragment(): Fragment {
        return PrefectureListFragment.create()
    }

    companion object {

        const val REQUEST_CODE_ACCOUNT_ADDRESS_PREFECTURE = 5002

        const val PREFECTURE_KEY = "prefecture"

        fun createIntent(): Intent {
            val intent = Intent()
            // The application instance serves as the context, so no running activity is needed to
            // build the intent.
            intent.setClass(MyApplication.getInstance(), PrefectureListActivity::class.java)
            return intent
        }
    }
}
