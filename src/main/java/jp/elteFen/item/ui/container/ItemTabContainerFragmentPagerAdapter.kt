/*
 * Supplies the item tab pages to a ViewPager from an ordered list of tab types, where the order of
 * addType calls fixes each tab's position, page fragment and title. Lookups by index or by type
 * return null for an unknown value instead of failing.
 */
package jp.elteFen.item.ui.container

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import jp.elteFen.core.toolkit.str.ResourceUtils
import jp.elteFen.item.ui.category.ItemCategoryListFragment
import jp.elteFen.item.ui.feature.ItemFeatureListFragment
import jp.elteFen.item.ui.recommend.ItemRecommendListFragment

class ItemTabContainerFragmentPagerAdapter(
    fm: FragmentManager,
    private val resourceUtils: ResourceUtils = ResourceUtils
) : FragmentPagerAdapter(fm) {

    private val tabItemList: MutableList<ItemTabType> = mutableListOf()

    fun getTabItems(): List<ItemTabType> = tabItemList

    fun addType(type: ItemTabType) {
        tabItemList.add(type)
    }

    /**
     * Range-checked, unlike getItem and getPageTitle, which index the list directly and throw when
     * out of range.
     */
    fun getType(idx: Int): ItemTabType? = if (idx in 0 until tabItemList.size) tabItemList[idx] else null

    /**
     * Position of the first match, or null when absent: with only CATEGORY and FEATURE added,
     * RECOMMEND yields -1 and so null.
     */
    fun getIndexByType(type: ItemTabType): Int? = tabItemList.indexOfFirst { it == type }.takeIf { it >= 0 }

    override fun getCount(): Int = tabItemList.size

    override fun getItem(i: Int): Fragment {
        // A new fragment is built for each request, and the when covers every enum value, so no
        // else branch is needed.
        return when (tabItemList[i]) {
            ItemTabType.CATEGORY -> ItemCategoryListFragment.newInstance()
            ItemTabType.FEATURE -> ItemFeatureListFragment.newInstance()
            ItemTabType.RECOMMEND -> ItemRecommendListFragment.newInstance()
        }
    }

    override fun getPageTitle(position: Int): CharSequence = tabItemList[position].title
}
