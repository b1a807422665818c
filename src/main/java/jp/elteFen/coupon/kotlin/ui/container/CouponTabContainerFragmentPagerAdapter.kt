/*
 * Shows one pager page per tab type, in the order the types were added through addType. The page
 * count, the fragment built for a position and its title all read the same tabItems list, so they
 * stay in step. Types are meant to be added before the pager first reads the count, because
 * addType does not notify the pager of the change.
 */
package jp.elteFen.coupon.kotlin.ui.container

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import jp.elteFen.coupon.domain.model.CouponTabType
import jp.elteFen.coupon.kotlin.ui.list.active.CouponActiveGridFragment
import jp.elteFen.coupon.kotlin.ui.list.inactive.CouponInactiveListFragment

/**
 *  クーポンタブコンテナのPagerAdapterです
 */
class CouponTabContainerFragmentPagerAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm) {

    /**
     * Duplicates are kept, so adding ACTIVE twice gives two active-grid pages.
     */
    val tabItems = mutableListOf<CouponTabType>()

    fun addType(type: CouponTabType) {
        tabItems.add(type)
    }

    override fun getCount(): Int {
        return tabItems.size
    }

    override fun getItem(position: Int): Fragment {
        // Kotlin requires this when to cover every CouponTabType, so a new type needs a branch
        // here. A fresh fragment is built on each call.
        return when (tabItems[position]) {
            CouponTabType.ACTIVE -> CouponActiveGridFragment.newInstance()
            CouponTabType.INACTIVE -> CouponInactiveListFragment.newInstance()
        }
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return tabItems[position].title
    }

}
