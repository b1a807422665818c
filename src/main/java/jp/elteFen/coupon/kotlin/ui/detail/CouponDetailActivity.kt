/*
 * Hosts a coupon detail fragment in a modal layout with a back-arrow toolbar. createIntent stores
 * either a full Coupon or only its id. createFragment then turns that extra into the matching
 * CouponDetailFragment.newInstance call, and the fragment's titles are shown in the toolbar.
 */
package jp.elteFen.coupon.kotlin.ui.detail

import android.content.Intent
import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import jp.elteFen.app.MyApplication
import jp.elteFen.core.databinding.ActivityEapModalBinding
import jp.elteFen.core.ui.kotlin.FragmentContainerActivity
import jp.elteFen.core.ui.kotlin.StartupDelaySetting
import jp.elteFen.datamodel.Coupon
import jp.enoteca.online.R

/**
 *  クーポン詳細Activityです
 */
class CouponDetailActivity : FragmentContainerActivity<ActivityEapModalBinding>(), StartupDelaySetting {
    override val viewResourceId: Int = R.layout.activity_eap_modal

    @IdRes
    override val containerViewResourceId: Int = R.id.content

    override fun setupViews() {
        binding.toolbar.setNavigationIcon(R.drawable.ic_arrow_back_accent_24dp)
        binding.toolbar.setNavigationOnClickListener { onBackPressed() }
    }

    override fun createFragment(): Fragment {
        // Without an intent there is no coupon to show, so the activity refuses to start.
        val intent = this.intent ?: throw IllegalStateException("intent must be needed.")
        when {
            // The full coupon is checked first, so if both extras were present the coupon wins and
            // the id is ignored.
            intent.hasExtra(KEY_COUPON) -> return CouponDetailFragment.newInstance(intent.getParcelableExtra(KEY_COUPON))
            // The elvis branch throws only when extras is null.
            intent.hasExtra(KEY_COUPON_ID) ->
                return CouponDetailFragment.newInstance(intent.extras?.getLong(KEY_COUPON_ID) ?: throw IllegalStateException("either coupon or KEY_COUPON_ID must be needed"))
            else -> throw IllegalStateException("either coupon or couponId must be needed")
        }
    }

    override fun setTitle(title: CharSequence?) {
        // A null title is ignored, so the toolbar keeps the title it already had.
        if (title != null) binding.toolbar.title = title
    }

    companion object {
        private const val KEY_COUPON = "key_coupon"
        private const val KEY_COUPON_ID = "key_coupon_id"


        /**
         * Uses the application instance as the context, so the intent can be built without an
         * Activity at hand.
         */
        fun createIntent(coupon: Coupon): Intent {
            return Intent(MyApplication.getInstance(), CouponDetailActivity::class.java).apply {
                putExtra(KEY_COUPON, coupon)
            }
        }

        fun createIntent(couponId: Long): Intent {
            return Intent(MyApplication.getInstance(), CouponDetailActivity::class.java).apply {
                putExtra(KEY_COUPON_ID, couponId)
            }
        }

    }
}
