/*
 * Supplies four NoteWebViewFragment pages in a fixed order, each created with its tab's URL and
 * screen name. The fragment uses getIndexByType to jump to a tab. Only the current page reaches
 * the resumed state.
 */
package jp.elteFen.college.ui

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import jp.elteFen.college.datamodel.WineCollegeSelectModel
import jp.elteFen.core.toolkit.str.ResourceUtils
import jp.elteFen.webview.ui.note.NoteWebViewFragment

class WineCollegeTabContainerFragmentPagerAdapter(
    fm: FragmentManager,
    var reservedTransitionTabModel: WineCollegeSelectModel?
): FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    /**
     * The order sets the indices: ALL is 0, BASIC 1, AREA 2 and QUIZ 3.
     */
    val tabItems = mutableListOf(
        WineCollegeTabType.ALL,
        WineCollegeTabType.BASIC,
        WineCollegeTabType.AREA,
        WineCollegeTabType.QUIZ)

    private fun getType(idx: Int): WineCollegeTabType? {
        return if(idx >= 0 && idx < tabItems.size) {
            tabItems[idx]
        } else {
            null
        }
    }

    /**
     * Returns null rather than -1 when the type is not in tabItems.
     */
    fun getIndexByType(type: WineCollegeTabType): Int? {
        return tabItems.indexOfFirst { it == type }.run {
            if(this >= 0) {
                this
            } else  {
                null
            }
        }
    }

    override fun getCount(): Int {
        return tabItems.size
    }

    override fun getItem(i: Int): Fragment {
        // Relies on the pager asking only for positions below getCount, so getType never returns
        // null here.
        val type = getType(i)!!
        return NoteWebViewFragment.newInstance(
            targetUrl(type),
            type.screen,
            false
        )
    }

    override fun getPageTitle(position: Int): String {
        return ResourceUtils.getString(tabItems[position].titleId)
    }

    /**
     * Reads the companion field, not the constructor property. If a reserved tabId 2 has a
     * viewUrl, the BASIC page loads that URL and every other page loads its resource URL; with no
     * viewUrl the resource URL is used. Only the adapter's own property is nulled here.
     */
    private fun targetUrl(type: WineCollegeTabType): String {
        val reservedModel = WineCollegeTabContainerFragment.reservedTransitionTabModel
        return when {
            reservedModel?.type() == type -> {
                reservedModel?.let { model ->
                    reservedTransitionTabModel = null
                    model.viewUrl ?: ResourceUtils.getString(type.urlResourceId)
                } ?: run {
                    ResourceUtils.getString(type.urlResourceId)
                }
            }
            else -> {
                ResourceUtils.getString(type.urlResourceId)
            }
        }
    }
}
