/*
 * Reads the tab_index query parameter of a URI as an Int, returning null when it is absent or
 * non-numeric, e.g. "abc".
 */
package jp.elteFen.webview.ui.note

import android.net.Uri

class NoteTabExt {
    companion object {
        private const val TAB_ID_KEY = "tab_index"

        fun getTabId(uri: Uri): Int? {
            return uri.getQueryParameter(TAB_ID_KEY)?.toIntOrNull()
        }
    }
}
