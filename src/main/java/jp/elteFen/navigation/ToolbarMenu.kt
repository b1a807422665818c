/*
 * Defines the main toolbar actions (search, barcode scan, cart and login) as enum constants that
 * each wrap a MainToolbarListener, and exposes them as one cached list in declaration order. Each
 * listener supplies a menu resource and item id, a setup step for the created menu item, a
 * visibility rule and a tap action. Cart and login read the same account flag with opposite
 * results, so for any one value only one of the two is visible. Search, barcode and cart report an
 * analytics event before starting their screen, while login starts its screen for a result without
 * reporting one.
 */
package jp.elteFen.navigation

import android.app.Activity
import android.content.Intent
import android.view.MenuItem
import android.view.View
import android.widget.TextView

import jp.co.brimetec.engagementanalytics.Event
import jp.elteFen.app.manager.LoginManager
import jp.elteFen.app.ui.MainActivity
import jp.elteFen.core.EAPBaseApplication
import jp.elteFen.core.toolkit.str.ResourceUtils
import jp.elteFen.core.ui.toolbar.MainToolbarListener
import jp.elteFen.reader.barcode.BarcodeActivity
import jp.elteFen.webview.ui.enoteca.EnotecaWebViewActivity
import jp.enoteca.online.R

object ToolbarMenu {
    // Toolbarコンテンツ
    enum class MainToolbar {
        /**
         * Always visible. A tap records the search event and opens the item search page in the
         * in-app web view.
         */
        SearchMenu(object : MainToolbarListener {
            override fun getToolbarMenuId(): Int {
                return R.menu.top_menu_item_search
            }

            override fun getToolbarMenuItemId(): Int {
                return R.id.menu_item_search
            }

            override fun initMenuItem(activity: Activity, item: MenuItem) {
            }

            override fun isVisibleMenuItem(): Boolean {
                return true
            }

            override fun onClick(activity: Activity, menu: MenuItem) {
                // Each tap reports the event twice: once through the string-argument trackingEvent
                // here and once wrapped in an Event object just below. The three tracking
                // constants all follow this pattern.
                EAPBaseApplication.getGAManagerInterface().trackingEvent(
                    ResourceUtils.getString(R.string.ga_event_search),
                    "",
                    null,
                    null
                )
                EAPBaseApplication.getGAManagerInterface().trackingEvent(
                    Event(
                        ResourceUtils.getString(R.string.ga_event_search),
                        "",
                        null,
                        null
                    )
                )
                // The result of createIntent is copied into a new Intent through the Intent copy
                // constructor before the activity starts.
                activity.startActivity(
                    Intent(EnotecaWebViewActivity.createIntent(ResourceUtils.getString(R.string.item_search_url)))
                )
            }

            // Returns null for every constant, since Void? admits no other value.
            override fun getGaLabel(): Void? {
                return null
            }
        }),
        BarcodeMenu(object : MainToolbarListener {
            override fun getToolbarMenuId(): Int {
                return R.menu.top_menu_item_barcode
            }

            override fun getToolbarMenuItemId(): Int {
                return R.id.menu_item_barcode
            }

            override fun initMenuItem(activity: Activity, item: MenuItem) {}

            override fun isVisibleMenuItem(): Boolean {
                return true
            }

            override fun onClick(activity: Activity, menu: MenuItem) {
                EAPBaseApplication.getGAManagerInterface().trackingEvent(
                    ResourceUtils.getString(R.string.ga_event_barcode_scan),
                    "",
                    null,
                    null
                )
                EAPBaseApplication.getGAManagerInterface().trackingEvent(
                    Event(
                        ResourceUtils.getString(R.string.ga_event_barcode_scan),
                        "",
                        null,
                        null
                    )
                )
                // The string constant goes to BarcodeActivity.createIntent as is. The scanner
                // starts without a request code, so no result comes back to the calling activity.
                activity.startActivity(BarcodeActivity.createIntent("RESULT_TYPE_BARCODE_SCAN"))
            }

            override fun getGaLabel(): Void? {
                return null
            }
        }),
        CartMenu(object : MainToolbarListener {
            override fun getToolbarMenuId(): Int {
                return R.menu.top_menu_item_cart
            }

            override fun getToolbarMenuItemId(): Int {
                return R.id.menu_item_cart
            }

            // Replaces the plain icon with a layout that holds a badge. Once a menu item shows an
            // action view, taps land on that view instead of the menu item's selection callback,
            // which is why a click listener is attached at the end.
            override fun initMenuItem(activity: Activity, item: MenuItem) {
                item.setActionView(R.layout.view_order_cart_with_badge)
                val actionView = item.actionView

                // MainActivityの場合はカート件数をバッジに表示
                if (activity is MainActivity) {
                    // Only MainActivity supplies a cart count. Other activities get the badge
                    // layout with whatever text it holds by default.
                    val cartCount = activity.cartCount
                    // The !! throws if setActionView produced no view.
                    val badgeTextView: TextView = actionView!!.findViewById<TextView>(R.id.badgeText)
                    badgeTextView.setText(cartCount)
                    // An empty count hides the badge with INVISIBLE, which keeps its layout space.
                    // For example, "" hides the badge, and "3" shows it with the text 3.
                    if (cartCount.isEmpty()) {
                        badgeTextView.setVisibility(View.INVISIBLE)
                    } else {
                        badgeTextView.setVisibility(View.VISIBLE)
                    }
                }

                // Forwards action view taps to this listener's onClick with the same item, so they
                // get the same analytics and navigation as a plain menu tap.
                actionView!!.setOnClickListener(View.OnClickListener { onClick(activity, item) })
            }

            // Visible only while an account is connected; the login constant uses the negation of
            // the same flag.
            override fun isVisibleMenuItem(): Boolean {
                return LoginManager.isAccountConnected
            }

            override fun onClick(activity: Activity, menu: MenuItem) {
                EAPBaseApplication.getGAManagerInterface().trackingEvent(
                    ResourceUtils.getString(R.string.ga_event_cart),
                    "",
                    null,
                    null
                )
                EAPBaseApplication.getGAManagerInterface().trackingEvent(
                    Event(
                        ResourceUtils.getString(R.string.ga_event_cart),
                        "",
                        null,
                        null
                    )
                )
                activity.startActivity(
                    Intent(EnotecaWebViewActivity.createIntent(ResourceUtils.getString(R.string.cart_url)))
                )
            }

            override fun getGaLabel(): Void? {
                return null
            }
        }),
        LoginMenu(object : MainToolbarListener {
            override fun getToolbarMenuId(): Int {
                return R.menu.top_menu_item_login
            }

            override fun getToolbarMenuItemId(): Int {
                return R.id.menu_item_login
            }

            override fun initMenuItem(activity: Activity, item: MenuItem) {
            }

            override fun isVisibleMenuItem(): Boolean {
                return !LoginManager.isAccountConnected
            }

            override fun onClick(activity: Activity, menu: MenuItem) {
                // Uses the login-specific intent and request code 2637. The activity's result
                // handling sees this same number when the login screen returns.
                activity.startActivityForResult(
                    Intent(EnotecaWebViewActivity.createLoginIntent(ResourceUtils.getString(R.string.login_url))),
                    2637
                )
            }

            override fun getGaLabel(): Void? {
                return null
            }
        });

        /**
         * Null only through the no-argument constructor, which no constant uses.
         */
        var toolBerListener: MainToolbarListener? = null
            private set

        constructor() {
            toolBerListener = null
        }

        constructor(item: MainToolbarListener) {
            this.toolBerListener = item
        }
    }

    /**
     * Builds the list once on first read and then returns the same ArrayList every time. An
     * element that a caller adds or removes therefore persists for all later readers. The order
     * follows the enum entries: search, barcode, cart, login.
     */
    @JvmStatic
    val toolBerItems: ArrayList<MainToolbarListener>?
        get() {
            if (sList == null) {
                // Listが作成されていない場合は作成
                sList = java.util.ArrayList<MainToolbarListener>()
                for (toolbar in MainToolbar.entries.toTypedArray<MainToolbar>()) {
                    val item = toolbar.toolBerListener
                    // Skips constants without a listener, so the list can be shorter than the
                    // number of entries.
                    if (item != null) {
                        sList!!.add(item)
                    }
                }
            }
            return sList
        }

    /**
     * Cache behind toolBerItems; null means the list has not been built yet.
     */
    private var sList: kotlin.collections.ArrayList<MainToolbarListener>? = null
}
