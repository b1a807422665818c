/*
 * Robolectric tests that start DevelopActivity through AppLauncher and drive it by clicks. tap
 * clicks a view in launcher.current, then settles the launcher before the next step, and
 * launcher.started keeps every started intent in order. One test follows the chain from the
 * developer screen to the barcode reader. The other checks the web view page's layout and the URL
 * and headers it loaded.
 */
package jp.elteFen.develop.ui

import android.view.View
import android.webkit.WebView
import android.widget.EditText
import jp.elteFen.app.ui.MainActivity
import jp.elteFen.reader.barcode.BarcodeActivity
import jp.elteFen.reader.barcode.BarcodeReaderActivity
import jp.elteFen.testing.ApiStandIn
import jp.elteFen.testing.AppLauncher
import jp.elteFen.testing.layOut
import jp.enoteca.online.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The developer screen started from its intent. */
@RunWith(RobolectricTestRunner::class)
class DevelopActivityTest {

    @get:Rule
    val api = ApiStandIn()

    /**
     * JUnit creates a new test instance per test, so each test gets its own launcher.
     */
    private val launcher = AppLauncher()

    private fun tap(id: Int) = launcher.current!!.findViewById<View>(id).performClick().also { launcher.settle() }

    @Test
    fun barcodeDeepLinkOpensTheWineNoteReaderThroughTheMainScreen() {
        // Only this test signs in, as member 100000001, before the deep link runs.
        api.signIn("100000001")
        launcher.start(DevelopActivity.createIntent())
        tap(R.id.message6)

        // Exactly these four starts, in this order; started[2] is the BarcodeActivity intent,
        // whose extra must name the wine note reader type.
        assertEquals(listOf(DevelopActivity::class, MainActivity::class, BarcodeActivity::class, BarcodeReaderActivity::class)
            .map { it.java.name }, launcher.started.map { it.component!!.className })
        assertEquals(BarcodeActivity.RESULT_TYPE_BARCODE_CREATE_WIN, launcher.started[2].getStringExtra(BarcodeActivity.RESULT_TYPE))
    }

    @Test
    fun webViewTestPageLoadsThePresetWithTheGuestLoginHeaders() {
        launcher.start(DevelopActivity.createIntent())
        // message5 opens the web view page, login2 is clicked, the guest code is typed into
        // gestNamber, and Load URL is then clicked.
        tap(R.id.message5)
        tap(R.id.login2)
        launcher.current!!.findViewById<EditText>(R.id.gestNamber).setText("G-0001")
        tap(R.id.loadURLButton)
        // One column on the screen: the two preset rows, the code fields, the URL, Load URL, the sent headers, then the page below them.
        val page = launcher.current!!.apply { layOut() }
        val column = listOf(R.id.nestedScrollView1, R.id.nestedScrollView2, R.id.mainNamber, R.id.gestNamber, R.id.urlParameter,
            R.id.loadURLButton, R.id.hedderParam, R.id.webView).map { page.findViewById<View>(it) }
        // Each view must have height and end at or above the next view's top; the web view must be
        // taller than 400 px and end within 1920 px, the screen height layOut gives.
        assertTrue(column.zipWithNext().all { (above, below) -> above.height > 0 && above.bottom <= below.top }
            && column.last().run { height > 400 && IntArray(2).also(::getLocationInWindow)[1] + height <= 1920 })

        val web = shadowOf(launcher.current!!.findViewById<WebView>(R.id.web_view))
        assertEquals("https://shop.example/auth/login", web.lastLoadedUrl)
        // The headers map must hold exactly these two entries: the typed guest code and the
        // app-call marker.
        assertEquals(mapOf("X-Guest-Member-Code" to "G-0001", "X-App-Call" to "android-app"), web.lastAdditionalHttpHeaders)
    }
}
