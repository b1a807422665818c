package jp.elteFen.testing

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.PorterDuff
import android.net.Uri
import android.os.Looper
import android.view.WindowManager
import androidx.core.graphics.withTranslation
import java.io.File
import java.time.Duration
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

/**
 * The start command of the README (not a test: its name keeps it out of `mvn test` unless -Dtest
 * names it). With the API stand-in running, it starts the app as Android would, the Application and
 * then the launcher activity from its MAIN/LAUNCHER intent, lets it settle, prints the activity it
 * settled on, the texts on screen and the requests the stand-in got, and saves the screen, with the dialogs shown over
 * the activity (the start-up popup...) behind their dim, as target/start-screen.png. Google Play
 * services' stand-ins (stubs/playservices) take the place of the device's: the maps module, the FCM
 * token, and fused location at -Dstart.location=LAT,LNG (by default Shibuya station, near the
 * stand-in's Shibuya Store), which the user allowed the app to use.
 * -Dstart.member=CODE first stores the token of the stand-in's member CODE (a new member when empty),
 * -Dstart.link=URI hands the launcher a deep link.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xxhdpi", // a 1080 x 1920 screen
    shadows = [ShadowSettingsClient::class, ShadowFusedLocationProviderClient::class])
/**
 * The class name does not end in Test, so `mvn test` skips it.
 */
class AppStart {

    @get:Rule
    val standIn = ApiStandIn()

    @Test
    fun start() {
        MapsStandIn.install()
        FcmTokenStandIn.install()
        // Expects "LAT,LNG"; a non-number throws NumberFormatException and a single value fails
        // the destructuring.
        val (lat, lng) = System.getProperty("start.location", "35.658,139.7016").split(",").map { it.trim().toDouble() }
        placeDevice(lat, lng)
        // Only when the property is set; an empty value signs in a new member.
        System.getProperty("start.member")?.let { standIn.signIn(it) }
        // An empty link is treated as none, and the launcher activity starts.
        val activity = AppLauncher().launch(System.getProperty("start.link")?.takeIf { it.isNotEmpty() }?.let(Uri::parse))
            .settle().current!!
        // The activity's window, then the dialogs it shows over it.
        val windows = { listOf(activity.window) + ShadowDialog.getShownDialogs().filter { it.isShowing && it.ownerActivity == activity }.map { it.window!! } }
        // Images come through Picasso, which waits for the first layout, loads on its own threads and
        // hands them over in batches 200 ms apart (on the test clock, advanced here).
        repeat(10) {
            // Laid out and pre-drawn every round, because Picasso waits for the first layout
            // before loading.
            windows().forEach { it.layOut(); it.decorView.viewTreeObserver.dispatchOnPreDraw() }
            // Real time for Picasso's threads. Then 250 ms of looper time, past one 200 ms batch.
            Thread.sleep(100)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250))
        }
        println("Settled on ${activity.javaClass.name}")
        windows().forEach { window -> window.decorView.textsOnScreen().forEach { println("  $it") } }
        println("Requests to the API stand-in:")
        standIn.requests().forEach { println("  $it") }
        // w360dp-h640dp at xxhdpi (3x) is 1080 x 1920 px.
        val screen = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(screen)
        for (window in windows()) {
            // The dim is drawn over everything beneath a dialog, never under the activity; a
            // dimAmount of 0.6 gives alpha 153.
            if (window != activity.window && window.attributes.flags and WindowManager.LayoutParams.FLAG_DIM_BEHIND != 0)
                canvas.drawColor(Color.argb((window.attributes.dimAmount * 255).toInt(), 0, 0, 0))
            // The decor view's left and top place a centred dialog where layOut put it.
            window.decorView.run { canvas.withTranslation(left.toFloat(), top.toFloat()) { draw(this) } }
        }
        // Black behind the windows, as on a device, where a surface view (the camera's preview) leaves a hole in them.
        canvas.drawColor(Color.BLACK, PorterDuff.Mode.DST_OVER)
        // Relative to the working directory; tests run in app/.
        val file = File("target/start-screen.png")
        // PNG is lossless, so the quality value 100 has no effect.
        file.outputStream().use { screen.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screen saved as ${file.absolutePath}")
    }

}
