package jp.elteFen.testing

import android.os.Looper
import com.google.firebase.FirebaseApp
import com.squareup.picasso.Picasso
import jp.elteFen.core.toolkit.sp.SharedPreferencesManager
import jp.elteFen.core.ui.snackbar.SnackbarManager
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin

/**
 * Makes each test a new start of the app's process, as on a device. Robolectric runs the tests of a
 * class in one JVM, where static state outlives a test; before each test's Application is created,
 * this drops what a new process would not have: the preferences and snackbar singletons (bound to
 * the last test's application), Picasso's singleton (its threads taken down), the Firebase apps
 * (with any component a test added) and the last sandbox's uncaught-exception handler.
 * Registered in META-INF/services.
 */
class NewProcess : TestEnvironmentLifecyclePlugin {

    /**
     * Runs before each test's Application is created.
     */
    override fun onSetupApplicationState() {
        clear(SharedPreferencesManager::class.java, "instance")
        clear(SnackbarManager::class.java, "instance")
        // Picasso's class sets up on the main looper, which is there once an earlier test ran.
        if (Looper.getMainLooper() != null) (clear(Picasso::class.java, "singleton") as Picasso?)?.shutdown()
        // Without this, the next test finds the earlier FirebaseApp and its components.
        FirebaseApp.clearInstancesForTest()
        // Drops the earlier sandbox's handler.
        Thread.setDefaultUncaughtExceptionHandler(null)
    }

    /** Sets the static [field] of [type] to null; returns what it held. */
    private fun clear(type: Class<*>, field: String): Any? =
        type.getDeclaredField(field).apply { isAccessible = true }.let { it.get(null).also { _ -> it.set(null, null) } }
}
