/*
 * Checks where the splash leads. With nothing stored, a launch goes to the walkthrough. With a
 * signed-in member, the splash still moves on to the main screen after being recreated during its
 * wait. The first test uses AppLauncher's launch().settle() and its started list. The second swaps
 * RxJava's computation scheduler for a TestScheduler, so the splash's delay passes only when the
 * test moves the clock forward.
 */
package jp.elteFen.app.ui.splash

import android.os.Looper
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.TestScheduler
import java.util.concurrent.TimeUnit
import jp.elteFen.app.ui.MainActivity
import jp.elteFen.testing.ApiStandIn
import jp.elteFen.testing.AppLauncher
import jp.elteFen.walkthrough.kotlin.ui.WalkThroughActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SplashActivityTest {

    @get:Rule
    val standIn = ApiStandIn()

    @Test
    fun freshInstallGoesToTheWalkthrough() {
        // settle() runs the launch through before started and current are read.
        val launcher = AppLauncher().launch().settle()

        assertEquals(listOf(SplashActivity::class.java.name, WalkThroughActivity::class.java.name),
            launcher.started.map { it.component!!.className })
        assertEquals(WalkThroughActivity::class.java, launcher.current!!::class.java)
    }

    @Test
    fun theSplashMadeAnewWhileItWaitsStillMovesOnToTheMainScreen() {
        standIn.signIn("100000001")
        val clock = TestScheduler()
        // This must be set before the splash is built, or its timer would be scheduled on the real
        // computation scheduler.
        RxJavaPlugins.setComputationSchedulerHandler { clock }
        val app = RuntimeEnvironment.getApplication()
        val splash = Robolectric.buildActivity(SplashActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup()

        // A turn of the screen during the splash's wait makes it anew from its saved state.
        splash.recreate()
        // Five rounds of three seconds give 15 seconds of test time. Idling the looper before each
        // step lets work posted to the main thread schedule the next timed step.
        repeat(5) {
            shadowOf(Looper.getMainLooper()).idle()
            clock.advanceTimeBy(3, TimeUnit.SECONDS)
        }
        // A last idle runs whatever the final clock step posted to the main thread.
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(splash.get().isFinishing)
        // The sequence drains every started intent until the queue gives null. Only the last one
        // must be the main screen.
        val started = generateSequence { shadowOf(app).nextStartedActivity }.toList()
        assertEquals(MainActivity::class.java.name, started.last().component!!.className)
    }
}
