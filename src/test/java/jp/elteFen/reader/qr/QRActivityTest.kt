/*
 * Robolectric tests of the QR reader, started through QRActivity's intent and run by AppLauncher.
 * A decoded QR text is handed straight to the capture view. A notes-site address must open
 * unchanged in the web view. An address on any other site must leave the user on QRActivity with
 * the reader's error dialog.
 */
package jp.elteFen.reader.qr

import android.webkit.WebView
import android.widget.TextView
import com.google.zxing.BarcodeFormat
import jp.elteFen.testing.ApiStandIn
import jp.elteFen.testing.AppLauncher
import jp.elteFen.testing.read
import jp.elteFen.webview.ui.enoteca.EnotecaWebViewActivity
import jp.enoteca.online.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The QR reader started from its intent, its capture screen handed a decoded QR code. */
@RunWith(RobolectricTestRunner::class)
class QRActivityTest {

    @get:Rule
    val api = ApiStandIn()

    private fun scan(text: String): AppLauncher {
        // Settled before the cast so that the capture screen is the current activity.
        val launcher = AppLauncher().apply { start(QRActivity.createIntent()) }.settle()
        (launcher.current as QRReaderActivity).binding.barcodeView.read(text, BarcodeFormat.QR_CODE)
        return launcher.settle()
    }

    @Test
    fun notesSiteCodeOpensItsPageInTheWebView() {
        val url = "https://note.vinoshop.example/notes/12345"
        // The cast fails unless the scan ended on the web view activity.
        val web = scan(url).current as EnotecaWebViewActivity

        assertEquals(url, shadowOf(web.findViewById<WebView>(R.id.web_view)).lastLoadedUrl)
    }

    @Test
    fun codeOfAnotherSiteShowsTheReadersMessage() {
        val launcher = scan("https://other.example/notes/12345")

        // The reader does not move on; the message in the latest dialog must be the
        // qr_read_error_message string.
        assertTrue(launcher.current is QRActivity)
        assertEquals(launcher.current!!.getString(R.string.qr_read_error_message),
            ShadowDialog.getLatestDialog().findViewById<TextView>(android.R.id.message).text.toString())
    }
}
