package jp.elteFen.core.ui.navigation

import android.app.Activity

/**
 * One row of the side menu: its texts, icon and type, and what a tap on it does.
 */
interface NavigationItemListener {
    /**
     * None of these members has a default, so every row must provide all of them.
     */
    val navigationTitle: String?

    /** Second line under the title; null shows none. */
    val navigationNote: String?

    /** Drawable resource id; null shows no icon. */
    val icon: Int?

    /** A disabled row is shown as a label. */
    val navigationEnabled: Boolean

    /** Row type for the list; null lets navigationEnabled decide. */
    val navigationItemType: Int?

    val gaLabel: String?

    fun onClickNavigationMovePage(activity: Activity)
}
