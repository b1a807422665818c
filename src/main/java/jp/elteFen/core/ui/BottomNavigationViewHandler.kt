/*
 * Connects a BottomNavigationView to a TabFragmentSelectListener by turning each menu item into
 * its index in the menu. Selecting an item first notifies an optional extra listener, then asks
 * the tab manager to select that index; reselecting clears that tab's stack instead. Construction
 * restyles the item labels once, and showBadge and hideBadge toggle a badge on an item chosen by
 * index.
 */
package jp.elteFen.core.ui

import android.text.TextUtils
import android.view.MenuItem
import android.widget.TextView

import com.google.android.material.badge.BadgeDrawable
import com.google.android.material.bottomnavigation.BottomNavigationItemView
import com.google.android.material.bottomnavigation.BottomNavigationMenuView
import com.google.android.material.bottomnavigation.BottomNavigationView

import jp.elteFen.core.R
import jp.elteFen.core.TabFragmentSelectListener
import jp.elteFen.core.toolkit.log.EAPLogger
import jp.elteFen.core.toolkit.str.ResourceUtils

class BottomNavigationViewHandler(
    private val bottomNavigationView: BottomNavigationView,
    private val mTabFragmentManager: TabFragmentSelectListener): BottomNavigationView.OnNavigationItemReselectedListener, BottomNavigationView.OnNavigationItemSelectedListener {
    /**
     * Called before the tab switch on each selection; its return value is ignored.
     */
    var onNavigationItemSelectedListener: BottomNavigationView.OnNavigationItemSelectedListener? = null

    init {
        fixBottomNavigationViewLayout(bottomNavigationView)
    }

    fun setOnNavigationItemSelectedCustomListener(listener: BottomNavigationView.OnNavigationItemSelectedListener) {
        onNavigationItemSelectedListener = listener
    }

    override fun onNavigationItemReselected(item: MenuItem) {
        val position = findPositionByMenuItem(item)
        mTabFragmentManager.clearStackAndNewInstance(position)
    }

    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        onNavigationItemSelectedListener?.onNavigationItemSelected(item)
        val position = findPositionByMenuItem(item)
        // BottomNavigationView uses this Boolean to decide whether to show the item as selected.
        return mTabFragmentManager.selectTab(position)
    }

    private fun findPositionByMenuItem(menuItem: MenuItem): Int {
        // Matching is by itemId, so the result is the item's order in the menu; an id not found
        // throws IllegalStateException.
        val bottomMenu = bottomNavigationView.menu
        val size = bottomMenu.size()
        for(i in 0 until size) {
            val item = bottomMenu.getItem(i)
            if (item != null && item.itemId == menuItem.itemId) {
                return i
            }
        }
        throw IllegalStateException("該当するMenuItemが存在しません。")
    }

    private fun fixBottomNavigationViewLayout(view: BottomNavigationView) {
        try {
            // Relies on the menu view being the first child and every child being a
            // BottomNavigationItemView; a failed cast or missing label ends the loop and is only
            // logged.
            val menuView = view.getChildAt(0) as BottomNavigationMenuView

            val childCount = menuView.childCount
            for (i in 0 until childCount) {
                val itemView = menuView.getChildAt(i) as BottomNavigationItemView
                val smallLabel = itemView.findViewById<TextView>(com.google.android.material.R.id.navigation_bar_item_small_label_view)!!
                // TextView.setTextSize(float) takes scaled pixels, so both labels become 9 sp.
                smallLabel.textSize = 9.toFloat()
                val largeLabel = itemView.findViewById<TextView>(R.id.navigation_bar_item_large_label_view)!!
                largeLabel.setPadding(0, 0, 0, 0)
                largeLabel.ellipsize = TextUtils.TruncateAt.END
                largeLabel.textSize = 9.toFloat()
            }
        } catch (e: Exception) {
            EAPLogger.e(e.localizedMessage)
        }
    }

    fun showBadge(idx: Int) {
        // The non-short-circuit or evaluates both sides; an index below 0 or at least the menu
        // size only logs a warning.
        if ((idx < 0) or (idx >= bottomNavigationView.menu.size())) {
            EAPLogger.w("idx must be within menu.size()")
            return
        }

        try {
            bottomNavigationView.menu.getItem(idx).let { showBadge(it) }
        } catch (e: Exception) {
            EAPLogger.w(e)
        }
    }

    private fun showBadge(menuItem: MenuItem) {
        val badge = getBadge(menuItem) ?: return
        // Text color equals the background, so any number on the badge blends in and only a
        // colored dot shows.
        badge.backgroundColor = ResourceUtils.getColor(R.color.app_main_color)
        badge.badgeTextColor = ResourceUtils.getColor(R.color.app_main_color)
        badge.isVisible = true
    }

    fun hideBadge(idx: Int) {
        if ((idx < 0) or (idx >= bottomNavigationView.menu.size())) {
            EAPLogger.w("idx must be within menu.size()")
            return
        }
        try {
            bottomNavigationView.menu.getItem(idx).let { hideBadge(it) }
        } catch (e: Exception) {
            EAPLogger.w(e)
        }
    }

    private fun getBadge(menuItem: MenuItem): BadgeDrawable? {
        try {
            val icon = ResourceUtils.getDimensionPixelSize(R.dimen.default_mini_margin)
            // Every call, including from hideBadge, sets the view's top padding to the mini margin
            // before the badge is fetched.
            bottomNavigationView.setPadding(0, icon, 0, 0)
            // getOrCreateBadge makes a badge if none exists, so hiding can create one too; any
            // exception yields null and the caller does nothing.
            return bottomNavigationView.getOrCreateBadge(menuItem.itemId)
        } catch (ex : Exception) { }
        return null
    }

    private fun hideBadge(menuItem: MenuItem) {
        val badge = getBadge(menuItem) ?: return
        badge.clearNumber()
        badge.isVisible = false
    }
}
