/*
 * Hosts the item feature list fragment in a modal layout whose toolbar back arrow closes the
 * activity. It gives the base class the layout id, the container id and the fragment from
 * createFragment.
 */
package jp.elteFen.item.ui.shopping

import android.content.Intent
import androidx.fragment.app.Fragment
import jp.elteFen.app.MyApplication
import jp.elteFen.core.databinding.ActivityEapModalBinding
import jp.elteFen.core.ui.kotlin.FragmentContainerActivity
import jp.elteFen.item.ui.feature.ItemFeatureListFragment
import jp.enoteca.online.R

class ShoppingFeatureActivity :
    FragmentContainerActivity<ActivityEapModalBinding>() {

    override val viewResourceId: Int = R.layout.activity_eap_modal

    override val containerViewResourceId: Int = R.id.content

    override fun setupViews() {
        // Setup toolbar
        binding.toolbar.apply {
            setNavigationIcon(R.drawable.ic_arrow_back_accent_24dp)
            setNavigationOnClickListener { finish() }
        }
    }

    override fun createFragment(): Fragment = ItemFeatureListFragment.newInstance()

    companion object {
        // Built from the application instance, so callers need no context of their own.
        fun createIntent(): Intent = Intent(MyApplication.getInstance(), ShoppingFeatureActivity::class.java)
    }
}
