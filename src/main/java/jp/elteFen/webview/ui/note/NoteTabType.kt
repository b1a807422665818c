/*
 * Each tab's title is the string-array entry at its ordinal, so the array order must match
 * declaration order.
 */
package jp.elteFen.webview.ui.note

import jp.elteFen.core.toolkit.str.ResourceUtils
import jp.enoteca.online.R

enum class NoteTabType {
    WINE_NOTE,
    REPORT,
    DIAGNOSIS;

    val title: String
        get() = ResourceUtils.getStringArray(R.array.note_tab_names)[ordinal]
}
