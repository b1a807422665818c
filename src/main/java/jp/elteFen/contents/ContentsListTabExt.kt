/*
 * Reads the deep link query parameters tab_id, tab_name and news_id from a URI. Each getter
 * returns null when its parameter is absent.
 */
package jp.elteFen.contents

import android.net.Uri

class ContentsListTabExt {
    companion object {

        // タブ切り替えタブID
        private const val TAB_ID_KEY = "tab_id"

        /**
         * A tab_id that is not an integer, such as "abc", also gives null.
         */
        fun getTabId(uri: Uri): Int? = uri.getQueryParameter(TAB_ID_KEY)?.toIntOrNull()

        // タブ切り替えタブ名
        private const val TAB_NAME_KEY = "tab_name"

        fun getTabName(uri: Uri): String? = uri.getQueryParameter(TAB_NAME_KEY)

        // コンテンツID
        private const val NEWS_ID_KEY = "news_id"

        fun getNewsId(uri: Uri): String? = uri.getQueryParameter(NEWS_ID_KEY)
    }
}
