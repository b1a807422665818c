/*
 * Robolectric tests of the shop web view screen reached from the side menu. launch signs a member
 * in, optionally records a connected shop account, and runs the app past its splash screen.
 * tapSideMenu opens the drawer, finds the row by its exact text, clicks it and settles on the
 * screen it opens. siteCalls imitates the site navigating by handing a built request to the web
 * view client's shouldOverrideUrlLoading, where true means the app took the URL. The tests check
 * the headers and cookie of a loaded page, the login and logout callbacks with their api requests
 * and stored member, and which modal URLs get loaded.
 */
package jp.elteFen.webview.ui.enoteca

import android.app.Activity
import android.content.DialogInterface
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.WebResourceRequest
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.DialogFragment
import jp.elteFen.app.manager.LoginManager
import jp.elteFen.app.ui.MainActivity
import jp.elteFen.app.ui.splash.SplashActivity
import jp.elteFen.core.toolkit.sp.SharedPreferencesManager
import jp.elteFen.testing.ApiStandIn
import jp.elteFen.testing.AppLauncher
import jp.elteFen.testing.textsOnScreen
import jp.enoteca.online.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Shop pages opened from the side menu, and the site's calls back to the app after login and logout.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp") // tall enough for every row of the side menu
class EnotecaWebViewFragmentTest {

    @get:Rule
    val api = ApiStandIn()

    private val app = RuntimeEnvironment.getApplication()

    /** Member 100000001 of the stand-in's data from the launcher, with the shop account connected or not. */
    private fun launch(connected: Boolean): AppLauncher {
        api.signIn("100000001")
        // With connected set, the access token, refresh token and member code are stored before
        // launch, so the app starts with the account connected.
        if (connected) LoginManager.setAccountConnected("ec-access", "ec-refresh", "100000001")
        return AppLauncher().launchPastSplash()
    }

    /**
     * Returns the view and all its descendants depth-first, parent before children; a view that is
     * not a ViewGroup contributes only itself.
     */
    private fun views(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { views(group.getChildAt(it)) } } ?: emptyList())

    private fun sideMenuTexts(main: Activity): List<String> {
        // The drawer opens without animation (false), so the idle that follows only has to let the
        // recycler lay out its rows.
        main.findViewById<DrawerLayout>(R.id.mainDrawer).openDrawer(GravityCompat.START, false)
        api.idle()
        return main.findViewById<View>(R.id.navigationRecyclerView).textsOnScreen()
    }

    /** Opens the side menu, taps the row titled [title] and settles on the screen it opens. */
    private fun AppLauncher.tapSideMenu(title: String): AppLauncher {
        // The call is made only to open the drawer and lay out its rows; the returned texts are
        // ignored.
        sideMenuTexts(current!!)
        // first throws if no TextView's text equals the title exactly.
        val label = views(current!!.findViewById(R.id.navigationRecyclerView)).first { it is TextView && it.text.toString() == title }
        // The row's click listener may sit on an ancestor of the label. The walk goes up through
        // parents until one has a listener, and throws if none does before the parent stops being
        // a View.
        generateSequence(label) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
        return settle()
    }

    private val EnotecaWebViewActivity.page get() = supportFragmentManager.findFragmentById(R.id.container) as EnotecaWebViewFragment

    /** The site sends the web view to [url]; the web view asks the page's client whether the app takes it. */
    private fun siteCalls(page: EnotecaWebViewFragment, url: String): Boolean {
        // The request describes a top-level navigation: main frame, GET, not a redirect, no
        // gesture, no headers.
        val request = object : WebResourceRequest {
            override fun getUrl() = Uri.parse(url)
            override fun isForMainFrame() = true
            override fun isRedirect() = false
            override fun hasGesture() = false
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        }
        // Returns the client's own answer, so true means the app handled the URL instead of
        // letting the web view load it.
        return shadowOf(page.mBinding.webView).webViewClient.shouldOverrideUrlLoading(page.mBinding.webView, request)
    }

    @Test
    fun shopPageFromTheSideMenuCarriesTheMembersHeadersAndCookie() {
        val launcher = launch(connected = true).tapSideMenu(app.getString(R.string.side_menu_favorite))

        val web = shadowOf((launcher.current as EnotecaWebViewActivity).page.mBinding.webView)
        assertEquals(app.getString(R.string.favorite_url), web.lastLoadedUrl)
        // The extra headers passed with the load must be exactly this one entry.
        assertEquals(mapOf("X-App-Call" to "android-app"), web.lastAdditionalHttpHeaders)
        // The member's shop tokens (the cart count has renewed them), as a cookie for the shop's whole domain,
        // read there: Robolectric's cookie store matches no subdomain to it.
        with(SharedPreferencesManager.getInstance()) {
            assertEquals("access_token=$enotecaAccessToken; refresh_token=$enotecaRefreshToken", CookieManager.getInstance().getCookie(".vinoshop.example"))
        }
    }

    @Test
    fun loginCallbackStoresTheMemberUpdatesItOnTheApiAndTheSideMenu() {
        val launcher = launch(connected = false).tapSideMenu(app.getString(R.string.label_cell_navigation_account_connection_label))
        val page = (launcher.current as EnotecaWebViewActivity).page
        assertEquals(app.getString(R.string.side_menu_login_url), shadowOf(page.mBinding.webView).lastLoadedUrl)

        // The login callback carries both tokens and the member code as query parameters.
        assertTrue(siteCalls(page, "enoteca-web://login_completed?access_token=a-1&refresh_token=r-1&master_member_code=100000001"))

        with(SharedPreferencesManager.getInstance()) {
            assertEquals(listOf("a-1", "r-1", "100000001"), listOf(enotecaAccessToken, enotecaRefreshToken, enotecaMasterMemberCode))
        }
        // Passing the recorded requests as the message prints them if the expected member update
        // is missing.
        assertTrue(api.requests().toString(), "POST v1/club_enoteca/member_update 200 member_code=100000001" in api.requests())
        // The login page closes; the main screen's side menu shows the member.
        assertTrue(sideMenuTexts(launcher.settle().current as MainActivity).contains("Hanako Sample"))
    }

    @Test
    fun aPageOpensOnlyTheShopsOwnSitesInTheAppsWebViews() {
        val shop = launch(connected = true).tapSideMenu(app.getString(R.string.side_menu_favorite)).current as EnotecaWebViewActivity
        val web = shadowOf(shop.page.mBinding.webView)

        // Both modal callbacks are taken even with an off-site url.
        assertTrue(siteCalls(shop.page, "enoteca-web://winenote_modal?url=https://elsewhere.example/page"))
        assertTrue(siteCalls(shop.page, "enoteca-web://winecollege_modal?url=https://elsewhere.example/page"))
        // Taking the off-site callbacks loads nothing: the web view stays on the favorite page and
        // no activity is started.
        assertEquals(app.getString(R.string.favorite_url), web.lastLoadedUrl)
        assertNull(shadowOf(shop).nextStartedActivity)

        // The same callback with a url on the shop's sites loads it in this page's own web view.
        assertTrue(siteCalls(shop.page, "enoteca-web://winenote_modal?url=https://note.vinoshop.example/notes/1"))
        assertEquals("https://note.vinoshop.example/notes/1", web.lastLoadedUrl)
    }

    @Test
    fun logoutCallbackLogsOutOnTheApiAndClearsTheMember() {
        val launcher = launch(connected = true).tapSideMenu(app.getString(R.string.side_menu_favorite))
        val shop = launcher.current as EnotecaWebViewActivity

        assertTrue(siteCalls(shop.page, "enoteca-web://logout"))
        api.idle()
        // The member confirms the app's question.
        val question = shop.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().single().dialog as AlertDialog
        question.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        api.idle()

        assertTrue(api.requests().toString(), api.requests().any { it.startsWith("POST v1/club_enoteca/logout 200") })
        // The connection flag and the stored member code are both cleared after confirming.
        assertFalse(LoginManager.isAccountConnected)
        assertNull(SharedPreferencesManager.getInstance().enotecaMasterMemberCode)
        // The app starts afresh.
        assertEquals(SplashActivity::class.java.name, shadowOf(shop).nextStartedActivity.component!!.className)
    }
}
