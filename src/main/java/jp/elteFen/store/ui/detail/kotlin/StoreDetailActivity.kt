/*
 * Hosts the store detail screen: a toolbar whose back arrow finishes the activity, and a container
 * holding a fragment. The fragment is built from the same intent that createIntent produced, so
 * its extras pass through unchanged.
 */
package jp.elteFen.store.ui.detail.kotlin

import android.content.Intent

import jp.elteFen.app.MyApplication
import jp.elteFen.app.databinding.ActivityStoreDetailBinding
import jp.elteFen.core.ui.kotlin.FragmentContainerActivity
import jp.enoteca.online.R

class StoreDetailActivity : FragmentContainerActivity<ActivityStoreDetailBinding>() {

    override val viewResourceId = R.layout.activity_store_detail

    override val containerViewResourceId: Int = R.id.store_detail_container

    override fun setupViews() {
        binding.toolbar.setNavigationIcon(R.drawable.ic_arrow_back_accent_24dp)
        binding.toolbar.setNavigationOnClickListener {
            finish()
        }
    }

    override fun createFragment(): StoreDetailFragment {
        return StoreDetailFragment.createFromIntent(intent)
    }

    companion object {
        /**
         * StoreDetailFragment writes the extras, and setClass only points the intent at this
         * activity, using the application as context so no activity is needed to build it.
         */
        fun createIntent(storeId: Long, followSuggestVisibility: Boolean = false): Intent {
            val intent = StoreDetailFragment.createIntent(storeId, followSuggestVisibility)
            intent.setClass(MyApplication.getInstance(), StoreDetailActivity::class.java)
            return intent
        }
    }

}
