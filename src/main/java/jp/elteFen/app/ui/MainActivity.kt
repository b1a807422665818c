package jp.elteFen.app.ui

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.Menu

import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.core.view.GravityCompat
import androidx.databinding.DataBindingUtil

import jp.elteFen.app.MyApplication
import jp.elteFen.app.databinding.ActivityMainBinding
import jp.elteFen.app.event.StartNotificationEvent
import jp.elteFen.app.manager.CartCountReceiver
import jp.elteFen.app.manager.CartManager
import jp.elteFen.app.manager.LoginManager
import jp.elteFen.app.manager.NotificationLogManager
import jp.elteFen.app.manager.UserInfoManagerManager
import jp.elteFen.app.manager.UserInfoManagerReceiver
import jp.elteFen.app.service.NotificationService
import jp.elteFen.core.EAPBaseApplication
import jp.elteFen.core.TabFragmentManager
import jp.elteFen.core.toolkit.log.EAPLogger
import jp.elteFen.core.toolkit.rx.RxEventBus
import jp.elteFen.core.ui.BottomNavigationViewHandler
import jp.elteFen.core.ui.EAPBaseActivity
import jp.elteFen.core.ui.toolbar.MainToolbarView
import jp.elteFen.core.ui.util.UriPageMoveListener
import jp.elteFen.core.ui.util.UriPageMoveManager
import jp.elteFen.datamodel.Membership
import jp.elteFen.navigation.NavigationDrawerItem
import jp.elteFen.navigation.SideMenu
import jp.elteFen.navigation.ToolbarMenu
import jp.elteFen.navigation.domain.model.NavigationItem
import jp.elteFen.navigation.ui.NavigationListAdapter
import jp.enoteca.online.R

/**
 * The main screen: the bottom tabs of MyApplication.getBottomNavigationModules, the side menu, the
 * toolbar with the cart badge, and the entry of deep links, push messages and tab requests.
 */
class MainActivity : EAPBaseActivity(), UriPageMoveListener, NavigationDrawerItem.OnCallListener,
        NavigationListAdapter.OnRecyclerListener, CartCountReceiver, UserInfoManagerReceiver {

    companion object {
        /** Menu id of the bottom tab to show. */
        const val KEY_MAIN_SELECT_TAB = "KEY_MAIN_SELECT_TAB"

        /** Host of an app link whose screen is a tab, sent with the link as data. */
        const val KEY_URL_SCHEME = "url_scheme"

        /**
         * Saved-state key for handledTimestamp.
         */
        private const val KEY_HANDLED_TIMESTAMP = "handledTimestamp"
    }

    private lateinit var binding: ActivityMainBinding
    private lateinit var tabFragmentManager: TabFragmentManager
    private lateinit var bottomNavigationViewHandler: BottomNavigationViewHandler
    /**
     * Created with the activity; onCreateOptionsMenu fills it each time the menu is rebuilt.
     */
    private val mainToolbarView = MainToolbarView.init()

    /**
     * Count shown on the cart badge of the toolbar; empty hides the badge.
     */
    var cartCount: String = ""
        /**
         * Set only by onUnreadCount, which then rebuilds the toolbar.
         */
        private set

    /**
     * Senders stamp each intent (KeyNotificationTimestamp), so an intent seen again after the
     * screen is recreated is not handled twice.
     */
    private var handledTimestamp = 0L

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main)
        setSupportActionBar(binding.toolbar)
        // syncState after adding the listener, so the toggle icon matches the drawer's current
        // state.
        ActionBarDrawerToggle(this, binding.mainDrawer, binding.toolbar, R.string.side_menu_open, R.string.side_menu_close).also {
            binding.mainDrawer.addDrawerListener(it)
            it.syncState()
        }

        // The tab manager fills the bottom menu from the modules, which the handler then lays out.
        tabFragmentManager = TabFragmentManager(binding.bottomNavigation, savedInstanceState, R.id.container,
                supportFragmentManager, MyApplication.getInstance().bottomNavigationModules)
        bottomNavigationViewHandler = BottomNavigationViewHandler(binding.bottomNavigation, tabFragmentManager)
        binding.bottomNavigation.setOnNavigationItemSelectedListener(bottomNavigationViewHandler)
        binding.bottomNavigation.setOnNavigationItemReselectedListener(bottomNavigationViewHandler)

        // Restored before handleIntent runs, so a stamp seen before the recreation is still
        // recognised.
        handledTimestamp = savedInstanceState?.getLong(KEY_HANDLED_TIMESTAMP) ?: 0L
        // A fresh start handles the launch intent; after recreation only a stamped intent is
        // passed on, and handleIntent skips it if its stamp was already handled.
        if (savedInstanceState == null || intent.getLongExtra(NotificationService.KEY_NOTIFICATION_TIMESTAMP, 0L) != 0L) handleIntent(intent)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Stored so getIntent returns this intent, and a later recreation sees it instead of the
        // launch intent.
        setIntent(intent)
        handleIntent(intent)
    }

    override fun onResume() {
        super.onResume()
        setToolbarMenuState()
        // Without a connected account the side menu needs no member data.
        if (!LoginManager.isAccountConnected) initMenu(null)
        // Its answer comes back through initNavigationDrawer, which fills the side menu with the
        // member's data.
        UserInfoManagerManager.getUserInfo(this)
        CartManager.getUnreadCount(this, this)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Restored from the same bundle given to TabFragmentManager in onCreate.
        tabFragmentManager.onSaveInstanceState(outState)
        outState.putLong(KEY_HANDLED_TIMESTAMP, handledTimestamp)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Login or sign-up in the shop's web view (toolbar and side menu) changes the menus and
        // the personal pages.
        if ((requestCode == LoginManager.REQUEST_CODE_INTENT_FOR_ENOTECA_LOGIN ||
                        requestCode == LoginManager.REQUEST_CODE_INTENT_FOR_ENOTECA_NEW_ACCOUNT) && resultCode == Activity.RESULT_OK) {
            setToolbarMenuState()
            updateForYouPage()
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // Back closes an open drawer first and leaves the screen only when the drawer is closed.
        if (binding.mainDrawer.isDrawerOpen(GravityCompat.START)) {
            binding.mainDrawer.closeDrawer(GravityCompat.START)
        } else {
            super.onBackPressed()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Returning true keeps the toolbar menu shown.
        mainToolbarView.initToolbar(ToolbarMenu.toolBerItems, this, menuInflater, menu)
        return true
    }

    override fun getAnalyticsPageData(): Any? = null

    private fun handleIntent(intent: Intent) {
        val timestamp = intent.getLongExtra(NotificationService.KEY_NOTIFICATION_TIMESTAMP, 0L)
        // A timestamp of 0 means the intent is unstamped; it is always handled, and it resets the
        // stored stamp.
        if (timestamp != 0L && timestamp == handledTimestamp) return
        handledTimestamp = timestamp

        // 0 means no tab was asked for.
        val tabId = intent.getIntExtra(KEY_MAIN_SELECT_TAB, 0)
        if (tabId != 0) selectTab(tabId)

        // An opened push message is logged and announced.
        if (intent.hasExtra(NotificationService.KEY_NOTIFICATION_ID)) {
            // The id is read as an Int, 0 if it has another type, and logged as a Long.
            NotificationLogManager.log(intent.getIntExtra(NotificationService.KEY_NOTIFICATION_ID, 0).toLong())
            RxEventBus.post(StartNotificationEvent(intent))
        }

        // The intent's data wins, then the push message's url scheme, then KEY_URL_SCHEME appended
        // to appSchemePass, so a host "x" becomes appSchemePass + "x".
        val link = intent.data
                ?: intent.getStringExtra(NotificationService.KEY_NOTIFICATION_URLSCHEME)?.let { Uri.parse(it) }
                ?: intent.getStringExtra(KEY_URL_SCHEME)?.let { Uri.parse(getString(R.string.appSchemePass) + it) }
        link?.let { callDeepLink(it) }
    }

    /**
     * Shows the bottom tab of the menu item; a menu id that is no tab here is ignored.
     */
    private fun selectTab(menuId: Int) {
        // Setting selectedItemId runs the item-selected listener, which shows the tab's fragment.
        if (binding.bottomNavigation.menu.findItem(menuId) != null) {
            binding.bottomNavigation.selectedItemId = menuId
        }
    }

    override fun callDeepLink(uri: Uri) {
        // A link the router cannot take is logged; the screen stays as it is.
        runCatching {
            UriPageMoveManager.openUri(uri, this)
        }.onFailure {
            EAPLogger.w(it)
        }
    }

    /**
     * Called by the modules for a link they took: the tab of menu id [id] is shown, and a host
     * ([actionId]) with a detail id ([url]) opens that detail screen.
     */
    override fun moveUriEvent(actionId: String?, url: String?, id: Int?, uri: Uri?) {
        // A null id leaves the current tab.
        id?.let { selectTab(it) }
        // Both the host and the detail id are needed; with either missing only the tab changes.
        if (actionId != null && url != null) {
            EAPBaseApplication.getInstance().moveUriEvent(this, actionId, url)
        }
    }

    override fun getActivity(): Activity = this

    /**
     * Updates the toolbar's buttons: cart or login after the account state, and the cart badge.
     */
    fun setToolbarMenuState() {
        // Makes onCreateOptionsMenu run again, which rebuilds the toolbar from the current account
        // state and cartCount.
        invalidateOptionsMenu()
    }

    /**
     * Rebuilds the shown tab, so its personal content follows a login.
     */
    fun updateForYouPage() {
        val menu = binding.bottomNavigation.menu
        // Index of the selected item in the bottom menu; null when no item matches, and then
        // nothing is rebuilt.
        val position = (0 until menu.size()).firstOrNull { menu.getItem(it).itemId == binding.bottomNavigation.selectedItemId }
        position?.let { tabFragmentManager.clearStackAndNewInstance(it) }
    }

    override fun onUnreadCount(unreadCount: Int?) {
        // Null, 0 and negative counts hide the badge; 3 shows "3".
        cartCount = if (unreadCount == null || unreadCount <= 0) "" else unreadCount.toString()
        setToolbarMenuState()
    }

    override fun initNavigationDrawer(membership: Membership) {
        initMenu(membership)
    }

    /**
     * The side menu rows of the account state; the account row shows the member's data.
     */
    private fun initMenu(membership: Membership?) {
        // filterNotNull drops empty rows from the chosen menu list.
        val items = if (LoginManager.isAccountConnected) SideMenu.navigationDrawerLoginUserItems else SideMenu.navigationDrawerDefaultItems
        binding.navigationView.initMenu(binding.navigationRecyclerView, items.filterNotNull(), this, membership)
    }

    override fun onClickMenu(navigationItem: NavigationItem) {
        // The drawer is closed before the row's page opens.
        binding.mainDrawer.closeDrawer(GravityCompat.START)
        navigationItem.onClickNavigationMovePage(this)
    }
}
