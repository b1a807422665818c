package jp.elteFen.app.ui

import android.content.Intent
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.graphics.drawable.DrawerArrowDrawable
import androidx.appcompat.widget.Toolbar
import androidx.core.graphics.ColorUtils
import androidx.core.view.GravityCompat
import androidx.viewpager.widget.ViewPager
import androidx.drawerlayout.widget.DrawerLayout
import com.google.android.material.bottomnavigation.BottomNavigationView
import jp.elteFen.app.manager.LoginManager
import jp.elteFen.app.ui.splash.SplashActivity
import jp.elteFen.contents.ui.container.ContentListContainerFragment
import jp.elteFen.contents.ui.detail.ui.kotlin.ContentDetailActivity
import jp.elteFen.coupon.kotlin.ui.detail.CouponDetailActivity
import jp.elteFen.coupon.kotlin.ui.list.CouponListActivity
import jp.elteFen.navigation.SideMenu
import jp.elteFen.testing.ApiStandIn
import jp.elteFen.testing.AppLauncher
import jp.elteFen.testing.layOut
import jp.elteFen.testing.textViewsOnScreen
import jp.elteFen.testing.textsOnScreen
import jp.elteFen.webview.ui.note.NoteWebViewFragment
import jp.enoteca.online.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * A member started from the launcher: the main screen, and a deep link handed to the launcher.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp") // tall enough for every row of the side menu
class MainActivityTest {

    @get:Rule
    val standIn = ApiStandIn()

    /** Member 100000001 of the stand-in's data, with the shop account connected. */
    private fun launchAsMember(link: Uri? = null): AppLauncher {
        // The member and the shop account are stored before the launch, so the splash starts
        // signed in.
        standIn.signIn("100000001")
        LoginManager.setAccountConnected("ec-access", "ec-refresh", "100000001")
        return AppLauncher().launchPastSplash(link)
    }


    @Test
    fun memberSeesTheFiveTabsTheSideMenuAndTheCartCount() {
        val main = launchAsMember().current as MainActivity
        // The splash hands over to the main screen without the app going to the background: the
        // start-up requests (and the first tab's) are sent once.
        for (request in listOf("GET v1/app_configurations", "GET v1/popup", "GET v1/general_news"))
            // The request is the failure message. The trailing space keeps "GET v1/popup " from
            // matching a longer path such as "GET v1/popups".
            assertEquals(request, 1, standIn.requests().count { it.startsWith("$request ") })

        val tabs = main.findViewById<BottomNavigationView>(R.id.bottomNavigation).menu
        // Both the order and the number of tabs are fixed.
        assertEquals(listOf(R.id.menu_contents, R.id.menu_mylist, R.id.menu_item, R.id.menu_note, R.id.menu_memberscard),
            (0 until tabs.size()).map { tabs.getItem(it).itemId })

        // The stand-in's cart holds two items for this member.
        assertEquals("2", main.findViewById<TextView>(R.id.badgeText).text.toString())

        // The app bar's title, action texts and drawer icon are light on the bar's colour.
        val toolbar = main.findViewById<Toolbar>(R.id.toolbar)
        // The cart badge is left out here; its count is checked above.
        val shown = toolbar.textViewsOnScreen().filter { it.id != R.id.badgeText }
        assertEquals(listOf("Vino Shop", "Search", "Scan", "Cart"), shown.map { it.text.toString() })
        // The drawer icon's colour is checked with the texts.
        for (colour in shown.map { it.currentTextColor } + (toolbar.navigationIcon as DrawerArrowDrawable).color)
            // A ratio of 4.5 is the WCAG AA minimum for normal text.
            assertTrue(ColorUtils.calculateContrast(colour, main.getColor(R.color.colorPrimary)) >= 4.5)

        // With false the drawer opens without animation, so a single idle binds its rows.
        main.findViewById<DrawerLayout>(R.id.mainDrawer).openDrawer(GravityCompat.START, false)
        shadowOf(Looper.getMainLooper()).idle()
        val rows = main.findViewById<View>(R.id.navigationRecyclerView).textsOnScreen()
        // The account row shows the member from v1/account/membership, then every titled row in order.
        assertTrue(rows.toString(), "Hanako Sample" in rows)
        // Null entries and typed items are dropped, which leaves the titles of plain rows in menu
        // order.
        val titles = SideMenu.navigationDrawerLoginUserItems.filterNotNull()
            .filter { it.navigationItemType == null }.mapNotNull { it.navigationTitle }
        // Filtering the screen rows keeps their order, so this checks both which titles appear and
        // in what order.
        assertEquals(titles, rows.filter { it in titles })
        // The menu's row texts are readable on their rows' backgrounds.
        val menu = main.findViewById<View>(R.id.navigationRecyclerView)
        // Each text climbs its parents, stopping short of the menu, and takes the nearest
        // GradientDrawable as its row's background. Texts without one are skipped.
        val onRows = menu.textViewsOnScreen().mapNotNull { text ->
            generateSequence(text as View) { it.parent as? View }.takeWhile { it != menu }
                .firstNotNullOfOrNull { it.background as? GradientDrawable }?.let { text to it.color!!.defaultColor }
        }
        // This keeps the contrast loop from passing on an empty list.
        assertTrue(onRows.isNotEmpty())
        for ((text, background) in onRows)
            assertTrue(text.text.toString(), ColorUtils.calculateContrast(text.currentTextColor, background) >= 4.5)

        // The wine reading row links to the configured tab titled "Reading" and opens it.
        val reading = ArrayList<View>().apply { main.findViewById<View>(R.id.navigationRecyclerView).findViewsWithText(this, "Wine reading", View.FIND_VIEWS_WITH_TEXT) }
        // The text view itself has no listener, so the click goes to the nearest ancestor that has
        // one.
        generateSequence(reading.single()) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val pager = main.supportFragmentManager.fragments.filterIsInstance<ContentListContainerFragment>().single().requireView().findViewById<ViewPager>(R.id.viewPager)
        assertEquals("Reading", pager.adapter!!.getPageTitle(pager.currentItem))
    }

    @Test
    fun anArticleLinkGivenToTheLauncherShowsTheArticle() {
        // The link is handed to the launcher intent and must pass through the splash.
        val launcher = launchAsMember(Uri.parse("enoteca-app://news?news_id=5"))

        assertEquals(ContentDetailActivity::class.java.name, launcher.current!!.javaClass.name)
        val detail = launcher.current!!.window.decorView.textsOnScreen()
        assertTrue(detail.toString(), detail.containsAll(listOf("Red wine for winter", "2024/02/20", "About red wine for winter.")))
        // The category ("Reading") and the date stand apart.
        val article = launcher.current!!.apply { layOut() }
        // The date's left edge lies beyond the category's right edge, so they do not overlap.
        // layOut() above gives them their positions.
        assertTrue(article.findViewById<View>(R.id.createDay).left > article.findViewById<View>(R.id.customFontTextView2).right)
    }

    @Test
    fun couponLinkGivenToTheLauncherOpensTheCouponList() {
        val launcher = launchAsMember(Uri.parse("enoteca-app://coupon?coupon_id=1"))

        // The splash hands the link to the main screen, whose coupon module opens the coupon list on
        // that coupon, which shows its detail.
        assertEquals(listOf(SplashActivity::class, MainActivity::class, CouponListActivity::class, CouponDetailActivity::class)
            .map { it.java.name }, launcher.started.map { it.component!!.className })
        // Index 2 is the coupon list. The default 0 would mean the extra is missing, so 1 proves
        // coupon_id=1 was parsed.
        assertEquals(1L, launcher.started[2].getLongExtra("COUPON_DETAIL_ID_KEY", 0))
        val detail = launcher.current!!.window.decorView.textsOnScreen()
        assertTrue(detail.toString(), "10% off one bottle" in detail)
    }

    @Test
    fun aCouponLinkWhoseIdIsNoNumberOpensTheCouponList() {
        val launcher = launchAsMember(Uri.parse("enoteca-app://coupon?coupon_id=spring"))

        // A coupon_id that does not parse still opens the list, and no detail is shown.
        assertEquals(CouponListActivity::class.java.name, launcher.current!!.javaClass.name)
    }

    @Test
    fun aLinkHandedToTheMainScreenIsFollowedOnceThoughTheScreenIsRecreated() {
        standIn.signIn("100000001")
        val app = RuntimeEnvironment.getApplication()
        val main = Robolectric.buildActivity(MainActivity::class.java,
            Intent(app, MainActivity::class.java).setData(Uri.parse("enoteca-app://coupon?coupon_id=1"))).setup()
        standIn.idle()
        assertEquals(CouponListActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)

        // A turn of the screen makes the main screen anew from its saved state.
        main.recreate()
        standIn.idle()
        // Nothing is started after the recreate, so the restored intent's link is not followed a
        // second time.
        assertEquals(null, shadowOf(app).nextStartedActivity)
    }

    @Test
    fun appLinkOpenedOutsideTheAppOpensItsTab() {
        val link = Uri.parse("https://www.vinoshop.example/mywine/list")
        val main = launchAsMember(link).current as MainActivity

        // The splash takes the link (its App Links filter) and the main screen opens the notes tab on it.
        assertEquals(R.id.menu_note, main.findViewById<BottomNavigationView>(R.id.bottomNavigation).selectedItemId)
        val note = main.supportFragmentManager.findFragmentById(R.id.container) as NoteWebViewFragment
        // The web view must load exactly the link it was given.
        assertEquals(link.toString(), shadowOf(note.mBinding.webView).lastLoadedUrl)
    }
}
