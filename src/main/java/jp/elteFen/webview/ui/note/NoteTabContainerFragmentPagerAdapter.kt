/*
 * Gives the pager one fragment per note tab type, in the fixed order wine note, report, diagnosis
 * set in init. Tab positions therefore equal list indices.
 */
package jp.elteFen.webview.ui.note

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class NoteTabContainerFragmentPagerAdapter(
    fm: FragmentManager
) : FragmentPagerAdapter(fm) {

    // スライドするタブアイテム一覧
    val tabItems: List<NoteTabType>
        get() = tabItemList

    private val tabItemList = mutableListOf<NoteTabType>()

    init {
        addType(NoteTabType.WINE_NOTE)
        addType(NoteTabType.REPORT)
        addType(NoteTabType.DIAGNOSIS)
    }

    private fun addType(type: NoteTabType) {
        tabItemList.add(type)
    }

    override fun getCount(): Int {
        return tabItems.size
    }

    override fun getItem(position: Int): Fragment {
        // FragmentPagerAdapter asks for a fragment only when none exists yet for that position, so
        // a fresh instance is built each time.
        return when (tabItems[position]) {
            NoteTabType.WINE_NOTE -> NoteWebViewFragment.newNoteInstance()
            NoteTabType.REPORT -> NoteWebViewFragment.newReportInstance()
            NoteTabType.DIAGNOSIS -> NoteWebViewFragment.newDiagnosisInstance()
        }
    }

    override fun getPageTitle(position: Int): CharSequence {
        // The title is looked up by the type's ordinal, which matches position only because the
        // list follows declaration order.
        return tabItems[position].title
    }
}
