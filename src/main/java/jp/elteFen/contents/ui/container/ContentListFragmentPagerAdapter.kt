/*
 * Turns a fixed list of tabs into ViewPager pages, one per entry in list order, with each page's
 * fragment and title taken from its tab. Destroyed pages are removed from their fragment manager,
 * and clearAll forces that for every page.
 */
package jp.elteFen.contents.ui.container

import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.fragment.app.FragmentTransaction
import androidx.viewpager.widget.ViewPager

import jp.elteFen.contents.ContentListTabInterface

class ContentListFragmentPagerAdapter(fragmentManager: FragmentManager, val tabs: List<ContentListTabInterface>)
    : FragmentPagerAdapter(fragmentManager) {
    override fun getItem(position: Int): Fragment {
        return tabs[position].createFragment()
    }

    override fun getCount(): Int {
        return tabs.size
    }

    override fun getPageTitle(position: Int): CharSequence {
        val _tab = tabs[position]
        return _tab.newsPageSetting.title
    }

    override fun destroyItem(container: ViewGroup, position: Int, any: Any) {
        super.destroyItem(container, position, any)
        // Removing the fragment, rather than only detaching it as the base class does, makes a
        // later visit to this position rebuild it through getItem. The commit runs at once, even
        // after state has been saved.
        if (position < count) {
            (any as? Fragment)?.fragmentManager?.beginTransaction()?.let {
                it.remove(any as Fragment)
                it.commitNowAllowingStateLoss()
            }
        }
    }

    fun clearAll(pager: ViewPager) {
        for (i in 0 until count) {
            try {
                val container = pager
                val any = instantiateItem(pager, i)
                destroyItem(container, i, any)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

    }
}
