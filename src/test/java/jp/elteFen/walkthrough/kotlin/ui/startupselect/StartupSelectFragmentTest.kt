package jp.elteFen.walkthrough.kotlin.ui.startupselect

import android.view.View
import jp.elteFen.app.ui.MainActivity
import jp.elteFen.core.toolkit.sp.SharedPreferencesManager
import jp.elteFen.testing.ApiStandIn
import jp.elteFen.testing.AppLauncher
import jp.elteFen.testing.FcmTokenStandIn
import jp.elteFen.walkthrough.kotlin.WalkThroughSetting
import jp.elteFen.walkthrough.kotlin.ui.WalkThroughActivityTest.Companion.launchFreshInstall
import jp.elteFen.walkthrough.kotlin.ui.WalkThroughActivityTest.Companion.nextPage
import jp.enoteca.online.R
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StartupSelectFragmentTest {

    @get:Rule
    val api = ApiStandIn()

    private val launcher = AppLauncher()

    @Test
    fun guestAuthorizesRegistersTheDeviceAndOpensTheMainScreen() {
        // This has to come before the launch: install restarts FirebaseApp with the token
        // component, and the app's own start then finds it running.
        FcmTokenStandIn.install()
        val activity = launchFreshInstall(launcher)
        repeat(WalkThroughSetting.pageConfigList.lastIndex) { activity.nextPage() }

        activity.findViewById<View>(R.id.guestButton).performClick()
        // The token task answers on Firebase's executor; the device registration follows it.
        val deadline = System.currentTimeMillis() + 5000
        // Polls every 20 ms for at most 5 s. If the deadline passes, the loop just ends, and the
        // last assertion reports the failure.
        while (launcher.settle().current !is MainActivity && System.currentTimeMillis() < deadline) Thread.sleep(20)

        val prefs = SharedPreferencesManager.getInstance()
        assertFalse(prefs.token.isEmpty())
        assertFalse(prefs.userCode.isNullOrEmpty())
        // v1/devices answers only to a member token that v1/authorize issued.
        assertTrue(api.requests().toString(), api.requests().any {
            it.startsWith("POST v1/devices 200 ") && FcmTokenStandIn.TOKEN in it
        })
        assertTrue(launcher.current is MainActivity)
    }
}
