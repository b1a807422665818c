/*
 * Robolectric tests of the wine college tab as a signed-in member sees it on the main screen.
 * openTheTab signs in through the api rule and builds MainActivity with R.id.menu_mylist as the
 * selected tab. That is the same menu id WineCollegeModule.onTargetUri moves to for its links. The
 * tests then read the tab container from R.id.container and check the pager's four pages, a deep
 * link whose url parameter is off the shop's sites, and the toolbar's scroll flags after switching
 * to another tab.
 */
package jp.elteFen.college.ui

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import androidx.viewpager.widget.ViewPager
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.bottomnavigation.BottomNavigationView
import jp.elteFen.app.ui.MainActivity
import jp.elteFen.testing.ApiStandIn
import jp.elteFen.webview.ui.note.NoteWebViewFragment
import jp.enoteca.online.R
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class WineCollegeTabContainerFragmentTest {

    /** No start-up popup waits for these members. */
    @get:Rule
    val api = ApiStandIn { it.remove("popup") }

    private val app = RuntimeEnvironment.getApplication()

    /** A member's main screen, opened on the wine college tab. */
    private fun openTheTab(): MainActivity {
        api.signIn()
        // setup() takes the activity through create, start and resume, so its fragments exist when
        // get() returns.
        val main = Robolectric.buildActivity(MainActivity::class.java,
                Intent(app, MainActivity::class.java).putExtra(MainActivity.KEY_MAIN_SELECT_TAB, R.id.menu_mylist)).setup().get()
        api.idle()
        return main
    }

    @Test
    fun wineCollegeTabShowsItsFourPages() {
        val main = openTheTab()
        val tab = main.supportFragmentManager.findFragmentById(R.id.container) as WineCollegeTabContainerFragment
        val pager = tab.requireView().findViewById<ViewPager>(R.id.viewPager)

        // Each index is made current and idled before reading, because the pager resumes only the
        // current page's fragment.
        val pages = (0 until pager.adapter!!.count).map { index ->
            pager.currentItem = index
            api.idle()
            // single throws unless exactly one NoteWebViewFragment is resumed, so a page left
            // resumed by the previous index fails the test.
            val page = tab.childFragmentManager.fragments.filterIsInstance<NoteWebViewFragment>()
                    .single { it.isResumed }
            // The pair is the adapter's title for the index and the last URL that page's web view
            // loaded, as recorded by Robolectric's shadow.
            pager.adapter!!.getPageTitle(index).toString() to shadowOf(page.mBinding.webView).lastLoadedUrl
        }

        // The expected order is the adapter's order: all, basic, area, quiz.
        assertEquals(listOf(
                app.getString(R.string.wine_college_title) to app.getString(R.string.wine_college_all_url),
                app.getString(R.string.wine_college_basic_title) to app.getString(R.string.wine_college_basic_url),
                app.getString(R.string.wine_college_area_title) to app.getString(R.string.wine_college_producing_area_url),
                app.getString(R.string.wine_college_quiz_title) to app.getString(R.string.wine_college_quiz_url)), pages)
    }

    @Test
    fun aLinkOpensTheTabItNamesOnAPageOfTheShopsOwnSitesOnly() {
        api.signIn()
        // The host names the basic tab. onTargetUri keeps the url parameter only when
        // EnotecaWebViewFragment.isAppSiteUrl accepts it, and this one is off-site, so the tab
        // falls back to its own basic page.
        val main = Robolectric.buildActivity(MainActivity::class.java, Intent(app, MainActivity::class.java)
                .setData(Uri.parse("enoteca-app://winecollege_basic?url=https://elsewhere.example/page"))).setup().get()
        // idleFor advances the main looper clock by one second and runs every task due in that
        // time, including delayed posts from the link's page move.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

        val tab = main.supportFragmentManager.findFragmentById(R.id.container) as WineCollegeTabContainerFragment
        val page = tab.childFragmentManager.fragments.filterIsInstance<NoteWebViewFragment>().single { it.isResumed }
        assertEquals(app.getString(R.string.wine_college_basic_url), shadowOf(page.mBinding.webView).lastLoadedUrl)
    }

    @Test
    fun leavingTheTabHandsTheToolbarBack() {
        val main = openTheTab()
        // Selecting another bottom navigation item is how the wine college tab is left.
        main.findViewById<BottomNavigationView>(R.id.bottomNavigation).selectedItemId = R.id.menu_memberscard
        api.idle()
        // The members card tab gets the toolbar with the layout's scroll flags: none.
        assertEquals(0, (main.findViewById<View>(R.id.toolbar).layoutParams as AppBarLayout.LayoutParams).scrollFlags)
    }
}
