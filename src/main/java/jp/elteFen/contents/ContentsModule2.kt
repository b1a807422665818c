/*
 * Supplies ContentsBaseModule's values for this module: news in bottom tab 1, the book bottom menu
 * and its item, and a host string resource, with get() returning one lazily created shared
 * instance.
 */
package jp.elteFen.contents

import jp.enoteca.online.R

class ContentsModule2 : ContentsBaseModule() {

    /** ニュースを表示する底部タブのインデックス */
    override val newsBottomTabIndex: Int get() = 1

    /** ボトムメニューのリソースIDを返す */
    override val bottomMenuResourceId: Int = R.menu.bottom_menu_book

    /** ボトムメニューのID */
    override val itemId: Int get() = R.id.menu_books

    /** HOST名リソースIDを返す */
    override val hostStringId: Int get() {
        return R.string.app_host_news2
    }

    companion object {
        private val instance: ContentsModule2 by lazy {
            ContentsModule2()
        }

        fun get(): ContentsModule2 {
            return instance
        }
    }
}
