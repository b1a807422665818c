/*
 * Declares one callback, didSelectTab, so a list fragment can react to its tab being selected.
 */
package jp.elteFen.contents.ui.list

interface ContentListFragmentInterface {
    fun didSelectTab()
}
