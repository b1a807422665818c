/*
 * Fragment hosting the active and inactive coupon tabs in a ViewPager. Before inflating, it saves
 * the container's layout params and those of the window's toolbar and bottom navigation. While
 * resumed, it removes the container's bottom margin and makes the toolbar scroll, enter always and
 * snap; on pause it restores the saved margin and flags. `setupViews` builds the pager and, if a
 * coupon id arrived in the arguments, opens that coupon's detail screen.
 */
package jp.elteFen.coupon.kotlin.ui.container

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.coordinatorlayout.widget.CoordinatorLayout

import com.google.android.material.appbar.AppBarLayout

import jp.enoteca.online.R
import jp.elteFen.app.databinding.FragmentCouponContainerBinding
import jp.elteFen.core.ui.kotlin.FragmentBase
import jp.elteFen.coupon.domain.model.CouponTabType
import jp.elteFen.coupon.kotlin.ui.detail.CouponDetailActivity

class CouponTabContainerFragment : FragmentBase<CouponTabContainerContract.View, CouponTabContainerContract.Presenter, FragmentCouponContainerBinding>(), CouponTabContainerContract.View {

    companion object {

        /**
         * Shared by the intent extra written in `createIntent` and the argument bundle read in
         * `newInstance`.
         */
        private const val COUPON_DETAIL_ID_KEY = "COUPON_DETAIL_ID_KEY"

        fun newInstance(vararg intents: Intent): CouponTabContainerFragment {
            val fragment = CouponTabContainerFragment()

            val bundle = Bundle()
            // Each intent with extras writes the same key, so the last one wins. An intent with
            // extras but without this key writes 0 through `getLong`'s default.
            for (intent in intents) {
                if (intent.extras != null) {
                    bundle.putLong(COUPON_DETAIL_ID_KEY, intent.extras!!.getLong(COUPON_DETAIL_ID_KEY))
                }
            }
            fragment.arguments = bundle

            return fragment
        }

        fun createIntent(vararg ids: Long?): Intent {
            val intent = Intent()
            // Later non-null ids overwrite earlier ones; if all ids are null, the intent carries
            // no extra.
            for (id in ids) {
                if (id != null) {
                    intent.putExtra(COUPON_DETAIL_ID_KEY, id)
                }
            }
            return intent
        }
    }

    private lateinit var pagerAdapter: CouponTabContainerFragmentPagerAdapter
    private var layoutParams: CoordinatorLayout.LayoutParams? = null
    private var appBarParams: AppBarLayout.LayoutParams? = null
    private var bottomNavLayoutParams: CoordinatorLayout.LayoutParams? = null
    private var layoutBottomMargin: Int = 0
    private var appBarScrollFlags: Int = 0
    private var rootView: ViewGroup? = null

    override val viewResourceId: Int = R.layout.fragment_coupon_container

    override fun createPresenter(): CouponTabContainerContract.Presenter = CouponTabContainerPresenter(this)

    /**
     * Read once. It is null when the arguments lack the key, so no detail screen is opened.
     */
    private val couponDetailId: Long? by lazy {
        if (arguments?.containsKey(COUPON_DETAIL_ID_KEY) == true) {
            arguments?.getLong(COUPON_DETAIL_ID_KEY)
        } else null
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Captured before `super` inflates or reuses the view, so the saved params are the
        // container's defaults.
        container?.let { retrieveDefaultLayoutParams(with = it) }
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter.onViewCreated()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        requireActivity().invalidateOptionsMenu()
    }

    override fun onResume() {
        super.onResume()
        setLayoutParams(apply = true)
    }

    override fun onPause() {
        setLayoutParams(apply = false)
        super.onPause()
    }

    override fun setupViews() {
        setupViewPager()
    }

    private fun setLayoutParams(apply: Boolean) {
        if (apply) {
            // These params are the same objects the views already hold, so `setMargins` changes
            // them in place; the reassignment below makes the views pick up the change.
            layoutParams?.setMargins(0, 0, 0, 0)
            appBarParams?.scrollFlags = AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL or AppBarLayout.LayoutParams.SCROLL_FLAG_ENTER_ALWAYS or AppBarLayout.LayoutParams.SCROLL_FLAG_SNAP
        } else {
            // Puts back the bottom margin and scroll flags saved in `retrieveDefaultLayoutParams`.
            layoutParams?.setMargins(0, 0, 0, layoutBottomMargin)
            appBarParams?.scrollFlags = appBarScrollFlags
        }

        rootView?.let { view ->
            view.layoutParams = layoutParams
            // Assumes views `bottomNavigation` and `toolbar` exist in the window's view tree. The
            // bottom navigation gets its own unchanged params back.
            view.rootView.findViewById<View>(R.id.bottomNavigation).layoutParams = bottomNavLayoutParams
            view.rootView.findViewById<View>(R.id.toolbar).layoutParams = appBarParams
            view.invalidate()
        }
    }

    private fun retrieveDefaultLayoutParams(with: ViewGroup) {
        // Only a container inside a CoordinatorLayout is recorded; otherwise `rootView` stays null
        // and `setLayoutParams` changes nothing.
        if (with.layoutParams is CoordinatorLayout.LayoutParams) {
            rootView = with
            layoutParams = with.layoutParams as CoordinatorLayout.LayoutParams
            layoutBottomMargin = layoutParams!!.bottomMargin
            // Throws if the toolbar's params are not `AppBarLayout.LayoutParams`.
            appBarParams = with.rootView.findViewById<View>(R.id.toolbar).layoutParams as AppBarLayout.LayoutParams
            appBarScrollFlags = appBarParams!!.scrollFlags
            bottomNavLayoutParams = with.rootView.findViewById<View>(R.id.bottomNavigation).layoutParams as CoordinatorLayout.LayoutParams
        }
    }

    private fun setupViewPager() {
        pagerAdapter = CouponTabContainerFragmentPagerAdapter(childFragmentManager)
        pagerAdapter.addType(CouponTabType.ACTIVE)
        pagerAdapter.addType(CouponTabType.INACTIVE)

        binding.viewPager.adapter = pagerAdapter
        // With the limit equal to the tab count (2), both tab pages stay alive when switching
        // tabs.
        binding.viewPager.offscreenPageLimit = pagerAdapter.tabItems.size
        binding.tabs.setupWithViewPager(binding.viewPager)

        // Opens the detail screen each time this runs, because the lazy id stays cached after the
        // first read.
        couponDetailId?.let {
            startActivity(CouponDetailActivity.createIntent(it))
        }
    }
}
