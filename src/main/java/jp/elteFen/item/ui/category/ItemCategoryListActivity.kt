/*
 * Hosts the category list fragment inside a modal layout whose toolbar back arrow closes the
 * activity.
 */
package jp.elteFen.item.ui.category

import android.content.Context
import android.content.Intent

import androidx.fragment.app.Fragment

import jp.elteFen.app.MyApplication
import jp.elteFen.core.databinding.ActivityEapModalBinding
import jp.elteFen.core.ui.kotlin.FragmentContainerActivity
import jp.enoteca.online.R

class ItemCategoryListActivity : FragmentContainerActivity<ActivityEapModalBinding>() {
    override val viewResourceId = R.layout.activity_eap_modal

    override val containerViewResourceId = R.id.content

    override fun setupViews() {
        binding.toolbar.setNavigationIcon(R.drawable.ic_arrow_back_accent_24dp)
        binding.toolbar.setNavigationOnClickListener { finish() }
    }

    /**
     * Supplies the fragment placed in the view whose id is containerViewResourceId; each call
     * creates a new instance.
     */
    override fun createFragment(): Fragment {
        return ItemCategoryListFragment.newInstance()
    }

    companion object {
        fun createIntent(): Intent {
            // Uses the application instance as the context, so callers can build the intent
            // without a Context of their own.
            return Intent(MyApplication.getInstance() as Context, ItemCategoryListActivity::class.java)
        }
    }
}
