/*
 * Hosts the information detail screen as a single fragment inside a modal layout whose toolbar
 * back arrow triggers back navigation. Callers build the launch intent through the companion,
 * which takes the extras prepared by the fragment's createIntent and only adds this activity as
 * the target class. createFragment later hands that same intent back to the fragment to decode.
 */
package jp.elteFen.information.ui.detail.kotlin

import android.content.Intent
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import jp.elteFen.app.MyApplication
import jp.elteFen.core.databinding.ActivityEapModalBinding
import jp.elteFen.core.ui.kotlin.FragmentContainerActivity
import jp.elteFen.datamodel.Information
import jp.enoteca.online.R

/**
 * Activity for presenting detail of specific information
 */
class InformationDetailActivity : FragmentContainerActivity<ActivityEapModalBinding>() {

    @LayoutRes
    override val viewResourceId: Int = R.layout.activity_eap_modal

    @IdRes
    override val containerViewResourceId: Int = R.id.content

    override fun setupViews() {
        binding.toolbar.setNavigationIcon(R.drawable.ic_arrow_back_accent_24dp)
        binding.toolbar.setNavigationOnClickListener { onBackPressed() }
    }

    override fun createFragment(): Fragment {
        // A missing intent is treated as an error rather than producing an empty fragment.
        return InformationDetailFragment.createFromIntent(intent ?: throw IllegalStateException("intent must be needed."))
    }

    companion object {
        fun createIntent(informationId: Long): Intent {
            return InformationDetailFragment.createIntent(informationId).apply {
                setClass(MyApplication.getInstance(), InformationDetailActivity::class.java)
            }
        }

        fun createIntent(information: Information): Intent {
            return InformationDetailFragment.createIntent(information).apply {
                setClass(MyApplication.getInstance(), InformationDetailActivity::class.java)
            }
        }
    }
}
