/*
 * Hosts the information list screen in a modal layout by giving the FragmentContainerActivity base
 * its layout, the container id for the fragment and an InformationListFragment from
 * createFragment, while setupViews titles the toolbar and turns its close icon into a back action.
 */
package jp.elteFen.information.ui.list.kotlin

import android.content.Intent
import androidx.fragment.app.Fragment
import jp.elteFen.app.MyApplication
import jp.elteFen.core.databinding.ActivityEapModalBinding
import jp.elteFen.core.toolkit.str.ResourceUtils
import jp.elteFen.core.ui.kotlin.FragmentContainerActivity
import jp.enoteca.online.R

class InformationListActivity : FragmentContainerActivity<ActivityEapModalBinding>() {

    override val viewResourceId: Int = R.layout.activity_eap_modal

    override val containerViewResourceId: Int = R.id.content

    override fun setupViews() {
        binding.toolbar.title = ResourceUtils.getString(R.string.sidemenu_information)
        binding.toolbar.setNavigationIcon(R.drawable.ic_close_accent_24dp)
        // The close icon goes through onBackPressed, so it behaves exactly like the system back
        // key.
        binding.toolbar.setNavigationOnClickListener { this@InformationListActivity.onBackPressed() }
    }

    override fun createFragment(): Fragment = InformationListFragment()

    companion object {
        fun createIntent(): Intent = Intent().apply {
            setClass(MyApplication.getInstance(), InformationListActivity::class.java)
        }
    }
}
