package jp.elteFen.testing

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Looper
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.TestScheduler
import java.util.concurrent.TimeUnit
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/**
 * Plays the system's part for activity starts under Robolectric, which only records them: it
 * starts the launcher activity from its MAIN/LAUNCHER intent (with a deep link URI as data when
 * given), then each activity the app starts, and takes down the ones the app finishes (the one
 * below a finished front activity gets the result it asked for and resumes).
 */
class AppLauncher {

    private val controllers = mutableListOf<ActivityController<out Activity>>()

    /** The activity in front. */
    val current: Activity? get() = controllers.lastOrNull()?.get()

    /** The intents of every activity started so far, in order. */
    val started = mutableListOf<Intent>()

    fun launch(data: Uri? = null): AppLauncher {
        val application = RuntimeEnvironment.getApplication()
        val intent = application.packageManager.getLaunchIntentForPackage(application.packageName)!!
        if (data != null) intent.setAction(Intent.ACTION_VIEW).setData(data)
        start(intent)
        return this
    }

    /**
     * Launches and settles with the splash's 3 s wait on a test clock (RxJava's computation
     * scheduler from here on) that each settling round advances.
     */
    fun launchPastSplash(data: Uri? = null): AppLauncher {
        val clock = TestScheduler()
        RxJavaPlugins.setComputationSchedulerHandler { clock }
        return launch(data).settle { clock.advanceTimeBy(3, TimeUnit.SECONDS) }
    }

    /**
     * Runs the main looper and [tick] (e.g. a clock advance) until no activity is started or
     * finished any more, at most [rounds] times.
     */
    fun settle(rounds: Int = 20, tick: () -> Unit = {}): AppLauncher {
        repeat(rounds) {
            shadowOf(Looper.getMainLooper()).idle()
            tick()
            shadowOf(Looper.getMainLooper()).idle()
            val finished = controllers.filter { it.get().isFinishing }
            val topFinished = controllers.lastOrNull() in finished
            if (topFinished) handResultBelow(controllers.last())
            finished.forEach { it.pause().stop().destroy() }
            controllers.removeAll(finished)
            // A permission request is the system's dialog, left unanswered here.
            val next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
                ?.takeIf { it.action != PackageManager.ACTION_REQUEST_PERMISSIONS }
            if (next != null) start(next) else if (finished.isEmpty()) return this
            // The activity below the one that closed comes back to the front.
            else if (topFinished) controllers.lastOrNull()?.restart()?.start()?.resume()
        }
        return this
    }

    /** Takes the app to the background and back, as the user does with the home button. */
    fun returnToForeground(): AppLauncher {
        controllers.last().pause().stop()
        controllers.last().restart().start().resume()
        return settle()
    }

    /** The activity below [done] gets the result it asked for, when it started [done] for one. */
    private fun handResultBelow(done: ActivityController<out Activity>) {
        val below = controllers.getOrNull(controllers.lastIndex - 1)?.get()?.takeIf { !it.isFinishing } ?: return
        runCatching { shadowOf(below).receiveResult(done.intent, shadowOf(done.get()).resultCode, shadowOf(done.get()).resultIntent) }
    }

    /** Starts the activity of [intent] in front, as the system does for the app. */
    @Suppress("UNCHECKED_CAST")
    fun start(intent: Intent) {
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        val below = controllers.lastOrNull()
        below?.takeIf { !it.get().isFinishing }?.pause()
        controllers += Robolectric.buildActivity(type, intent).setup()
        started += intent
        below?.takeIf { !it.get().isFinishing }?.stop()
    }
}
