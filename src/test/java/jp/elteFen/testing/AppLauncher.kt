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
 * starts the launcher activity from its MAIN/LAUNCHER intent (or the activity that takes a link
 * given, from a VIEW intent), then each activity the app starts, and takes down the ones the app finishes (the one
 * below a finished front activity gets the result it asked for and resumes).
 */
class AppLauncher {

    /**
     * A stack of activities; the last entry is the one in front.
     */
    private val controllers = mutableListOf<ActivityController<out Activity>>()

    /** The activity in front. */
    val current: Activity? get() = controllers.lastOrNull()?.get()

    /** The intents of every activity started so far, in order. */
    val started = mutableListOf<Intent>()

    fun launch(data: Uri? = null): AppLauncher {
        val application = RuntimeEnvironment.getApplication()
        // Fails when the manifest has no MAIN/LAUNCHER activity.
        val intent = if (data == null) application.packageManager.getLaunchIntentForPackage(application.packageName)!!
        // A link opened outside the app goes to the activity whose intent filter takes it.
        else Intent(Intent.ACTION_VIEW, data).addCategory(Intent.CATEGORY_BROWSABLE).setPackage(application.packageName).let {
            // The intent is made explicit, because start() reads its component.
            it.setClassName(application, application.packageManager.resolveActivity(it, 0)?.activityInfo?.name ?: error("No activity takes $data"))
        }
        start(intent)
        return this
    }

    /**
     * Launches and settles with the splash's 3 s wait on a test clock (RxJava's computation
     * scheduler from here on) that each settling round advances.
     */
    fun launchPastSplash(data: Uri? = null): AppLauncher {
        // A TestScheduler never moves on its own; only advanceTimeBy moves it.
        val clock = TestScheduler()
        RxJavaPlugins.setComputationSchedulerHandler { clock }
        // Each settle round advances 3 s, so the splash wait passes in the first round.
        return launch(data).settle { clock.advanceTimeBy(3, TimeUnit.SECONDS) }
    }

    /**
     * Runs the main looper and [tick] (e.g. a clock advance) until no activity is started or
     * finished any more, at most [rounds] times. In Android's order: a finished activity in front
     * pauses, the next one (or the one below, with its result) comes to the front, then the
     * finished ones stop and are destroyed.
     */
    fun settle(rounds: Int = 20, tick: () -> Unit = {}): AppLauncher {
        // Idle, tick, idle: the second idle runs what the tick's timers posted.
        repeat(rounds) {
            shadowOf(Looper.getMainLooper()).idle()
            tick()
            shadowOf(Looper.getMainLooper()).idle()
            // Collected before start(), so an activity started this round is never in it.
            val finished = controllers.filter { it.get().isFinishing }
            // top is set only when the front activity finishes; finished ones below it are just
            // destroyed.
            val top = controllers.lastOrNull()?.takeIf { it in finished }
            top?.pause()
            // A permission request is the system's dialog, left unanswered here.
            val next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
                ?.takeIf { it.action != PackageManager.ACTION_REQUEST_PERMISSIONS }
            // A newly started activity goes in front before the one below can resume.
            if (next != null) start(next)
            else if (top != null) controllers.lastOrNull { it !in finished }?.let { below ->
                handResult(top, below)
                // start() stopped the activity below, so it restarts before resuming.
                below.restart().start().resume()
            }
            top?.stop()
            finished.forEach { it.destroy() }
            controllers.removeAll(finished)
            // Returns once a round neither starts nor finishes anything; otherwise it stops after
            // rounds.
            if (next == null && finished.isEmpty()) return this
        }
        return this
    }

    /** Takes the app to the background and back, as the user does with the home button. */
    fun returnToForeground(): AppLauncher {
        // Pause and stop, then restart, start and resume: the home button and the return.
        controllers.last().pause().stop()
        controllers.last().restart().start().resume()
        return settle()
    }

    /** [below] gets the result it asked for, when it started [done] for one. */
    private fun handResult(done: ActivityController<out Activity>, below: ActivityController<out Activity>) {
        // runCatching: receiveResult throws when below never asked done for a result.
        runCatching { shadowOf(below.get()).receiveResult(done.intent, shadowOf(done.get()).resultCode, shadowOf(done.get()).resultIntent) }
    }

    /** Starts the activity of [intent] in front, as the system does for the app. */
    @Suppress("UNCHECKED_CAST")
    fun start(intent: Intent) {
        // The intent must be explicit; an intent without a component throws here.
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        val below = controllers.lastOrNull()
        // An activity that is already finishing is not paused again; settle() takes it down.
        below?.takeIf { !it.get().isFinishing }?.pause()
        // The new activity resumes before the one below stops, in Android's order.
        controllers += Robolectric.buildActivity(type, intent).setup()
        started += intent
        below?.takeIf { !it.get().isFinishing }?.stop()
    }
}
