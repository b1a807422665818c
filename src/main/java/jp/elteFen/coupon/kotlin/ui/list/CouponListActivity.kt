/*
 * Hosts the coupon tab container fragment inside a modal layout with a toolbar. createIntent
 * builds the intent through the fragment's own factory and points it at this activity.
 * createFragment hands the received intent back to the fragment, so the ids travel in the intent
 * extras.
 */
package jp.elteFen.coupon.kotlin.ui.list

import android.content.Intent
import jp.elteFen.app.MyApplication
import jp.elteFen.core.databinding.ActivityEapModalBinding
import jp.elteFen.core.toolkit.str.ResourceUtils
import jp.elteFen.core.ui.kotlin.FragmentContainerActivity
import jp.elteFen.coupon.kotlin.ui.container.CouponTabContainerFragment
import jp.enoteca.online.R

class CouponListActivity : FragmentContainerActivity<ActivityEapModalBinding>() {

    override val viewResourceId: Int = R.layout.activity_eap_modal
    override val containerViewResourceId: Int = R.id.content

    companion object {
        fun createIntent(vararg ids: Long?): Intent {
            return CouponTabContainerFragment.createIntent(*ids).apply {
                // Uses the application as the context because createIntent is called without an
                // activity.
                setClass(MyApplication.getInstance(), CouponListActivity::class.java)
            }
        }
    }


    override fun setupViews() {
        binding.toolbar.apply {
            title = ResourceUtils.getString(R.string.coupon_title)
            setNavigationIcon(R.drawable.ic_arrow_back_accent_24dp)
            // The back arrow just finishes the activity.
            setNavigationOnClickListener {
                finish()
            }
        }
    }

    override fun createFragment(): CouponTabContainerFragment {
        return CouponTabContainerFragment.newInstance(intent)
    }
}
