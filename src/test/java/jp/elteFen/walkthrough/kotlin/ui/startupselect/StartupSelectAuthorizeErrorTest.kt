package jp.elteFen.walkthrough.kotlin.ui.startupselect

import android.os.Looper
import android.view.View
import android.widget.TextView
import jp.elteFen.core.toolkit.sp.SharedPreferencesManager
import jp.elteFen.testing.ApiStandIn
import jp.elteFen.testing.AppLauncher
import jp.elteFen.walkthrough.kotlin.WalkThroughSetting
import jp.elteFen.walkthrough.kotlin.ui.WalkThroughActivityTest.Companion.launchFreshInstall
import jp.elteFen.walkthrough.kotlin.ui.WalkThroughActivityTest.Companion.nextPage
import jp.enoteca.online.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import com.google.android.material.R as MaterialR

@RunWith(RobolectricTestRunner::class)
class StartupSelectAuthorizeErrorTest {

    /** The API refuses the app's key, so POST v1/authorize fails. */
    @get:Rule
    val api = ApiStandIn { it.put("api_key", "another-key") }

    @Test
    fun failedAuthorizeShowsTheErrorWithRetryAndStoresNoMember() {
        val launcher = AppLauncher()
        val activity = launchFreshInstall(launcher)
        // lastIndex is one less than the page count, so this many nextPage calls go from the first
        // page to the last one: four pages take three calls.
        repeat(WalkThroughSetting.pageConfigList.lastIndex) { activity.nextPage() }

        activity.findViewById<View>(R.id.guestButton).performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

        // The failure message lists every request seen. The prefix requires both the method and
        // path and the 403 status.
        assertTrue(api.requests().toString(), api.requests().any { it.startsWith("POST v1/authorize 403 ") })
        assertEquals(activity.getString(R.string.error_general), activity.findViewById<TextView>(MaterialR.id.snackbar_text).text.toString())
        assertEquals(activity.getString(R.string.retry), activity.findViewById<TextView>(MaterialR.id.snackbar_action).text.toString())
        assertEquals(View.GONE, activity.findViewById<View>(R.id.progressLayout).visibility)
        assertEquals("", SharedPreferencesManager.getInstance().token)
        // assertSame requires the very activity launched above to be the current one still, so the
        // failed authorize opened no other screen.
        assertSame(activity, launcher.settle().current)
    }
}
