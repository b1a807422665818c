/*
 * Describes one content list tab: the fragment it shows, its deep link URI, and the default page
 * setting for its tab.
 */
package jp.elteFen.contents

import android.net.Uri

import androidx.fragment.app.Fragment

interface ContentListTabInterface {
    /**
     * コンテンツ一覧のFragmentを作成
     */
    fun createFragment(): Fragment
    /**
     * DeepLinkのURLを指定
     */
    val deeplinkUrl: Uri

    /**
     * タブ設定のデフォルト値
     */
    val newsPageSetting: NewsPageSetting
}
