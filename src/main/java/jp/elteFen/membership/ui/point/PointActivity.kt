/*
 * Hosts the point history list in a modal-style screen. The toolbar gets a formatted title and a
 * back icon that finishes the activity, and createFragment supplies a PointHistoryListFragment for
 * the content container.
 */
package jp.elteFen.membership.ui.point

import android.content.Intent
import androidx.fragment.app.Fragment
import jp.elteFen.app.MyApplication
import jp.elteFen.core.databinding.ActivityEapModalBinding
import jp.elteFen.core.toolkit.str.ResourceUtils
import jp.elteFen.core.ui.kotlin.FragmentContainerActivity
import jp.enoteca.online.R

class PointActivity : FragmentContainerActivity<ActivityEapModalBinding>() {
    override val viewResourceId = R.layout.activity_eap_modal

    override val containerViewResourceId = R.id.content

    override fun setupViews() {
        // The title string is formatted with the point name string as its argument, so the point
        // name is defined in one place.
        binding.toolbar
            .setTitle(
                ResourceUtils
                    .getString(R.string.membership_info_point_link_name, ResourceUtils
                        .getString(R.string.point_name))
            )
        binding.toolbar.setNavigationIcon(R.drawable.ic_arrow_back_accent_24dp)
        binding.toolbar.setNavigationOnClickListener {
            finish() }
    }

    override fun createFragment(): Fragment {
        return PointHistoryListFragment()
    }

    companion object {
        fun createIntent(): Intent {
            // The intent targets this activity through the application context and carries no
            // extras.
            val intent = Intent()
            intent.setClass(MyApplication.getInstance(), PointActivity::class.java)
            return intent
        }
    }
}
