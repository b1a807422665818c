/*
 * Starts the app from its launcher intent through AppLauncher with nobody signed in, settles until
 * the splash hands over to WalkThroughActivity, and steps its ViewPager with the next button.
 * nextPage() taps and then polls, since the location page answers from a Play services thread. The
 * companion's helpers take any AppLauncher and any WalkThroughActivity.
 */
package jp.elteFen.walkthrough.kotlin.ui

import android.os.Looper
import android.os.Parcelable
import android.view.View
import android.webkit.WebView
import android.widget.Button
import androidx.appcompat.widget.Toolbar
import androidx.viewpager.widget.ViewPager
import jp.elteFen.testing.ApiStandIn
import jp.elteFen.testing.AppLauncher
import jp.elteFen.walkthrough.kotlin.WalkThroughSetting
import jp.elteFen.walkthrough.kotlin.domain.model.ButtonType
import jp.enoteca.online.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class WalkThroughActivityTest {

    /**
     * Answers the splash's API calls, and after each test closes the activities still alive.
     */
    @get:Rule
    val api = ApiStandIn()

    @Test
    fun freshInstallFromTheLauncherShowsTheSettingsPagesInOrder() {
        val activity = launchFreshInstall()
        val pages = WalkThroughSetting.pageConfigList
        pages.forEachIndexed { index, config ->
            // Each page's fragment carries its config; the next button is the page's.
            assertSame(config, activity.pageFragment(index).requireArguments().getParcelable<Parcelable>("config"))
            val next = activity.findViewById<Button>(R.id.nextButton)
            // A page with a GONE button does not advance, so reaching the last index below needs
            // every earlier page to show its button.
            if (config.page.navigationButtonItem.type == ButtonType.GONE) {
                assertEquals(View.INVISIBLE, next.visibility)
            } else {
                assertEquals(config.page.navigationButtonItem.text, next.text.toString())
                activity.nextPage()
            }
        }
        assertEquals(pages.lastIndex, activity.findViewById<ViewPager>(R.id.container).currentItem)
    }

    @Test
    fun termsPageShowsTheTermsUrl() {
        val activity = launchFreshInstall()
        // Taps once per page before the terms page; a config not in the list gives indexOf -1 and
        // no taps.
        repeat(WalkThroughSetting.pageConfigList.indexOf(WalkThroughSetting.termsPageConfig)) { activity.nextPage() }

        val terms = activity.pageFragment(activity.findViewById<ViewPager>(R.id.container).currentItem).requireView()
        assertEquals(activity.getString(R.string.terms_url_walk_through), shadowOf(terms.findViewById<WebView>(R.id.main)).lastLoadedUrl)
        assertEquals(activity.getString(R.string.walkthrough_terms_title), terms.findViewById<Toolbar>(R.id.toolbar).title)
    }

    companion object {
        /** Starts the app from the launcher with nobody signed in: the splash opens the walkthrough. */
        fun launchFreshInstall(launcher: AppLauncher = AppLauncher()): WalkThroughActivity =
            launcher.launch().settle { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) }.current as WalkThroughActivity

        /**
         * The tag FragmentPagerAdapter gives a page's fragment, view id and item id (the position
         * by default); !! fails for a page not yet created.
         */
        fun WalkThroughActivity.pageFragment(index: Int) =
            supportFragmentManager.findFragmentByTag("android:switcher:${R.id.container}:$index")!!

        /**
         * Taps the next button and waits for the following page (the location page's settings
         * check answers from a Play services thread).
         */
        fun WalkThroughActivity.nextPage() {
            val pager = findViewById<ViewPager>(R.id.container)
            val index = pager.currentItem
            findViewById<Button>(R.id.nextButton).performClick()
            // Each round moves the main looper's clock on 1 s, then waits 50 ms of real time for
            // the other thread; after 100 rounds it fails, naming the page.
            repeat(100) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
                if (pager.currentItem == index + 1) return
                Thread.sleep(50)
            }
            error("page $index did not move on")
        }
    }
}
