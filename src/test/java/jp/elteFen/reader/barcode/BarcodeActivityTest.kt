/*
 * Robolectric tests of the barcode reader, started through BarcodeActivity's intent and run by
 * AppLauncher, which records every intent started. The capture view is handed CODE as a decoded
 * EAN-13 code. The mode passed to createIntent decides which web page opens: the scan page, or the
 * signed-in member's note for that code. A third test checks the capture screen's layout and that
 * its close icon ends every activity.
 */
package jp.elteFen.reader.barcode

import android.graphics.Color
import com.google.zxing.BarcodeFormat
import jp.elteFen.app.manager.LoginManager
import jp.elteFen.testing.ApiStandIn
import jp.elteFen.testing.AppLauncher
import jp.elteFen.testing.layOut
import jp.elteFen.testing.read
import jp.elteFen.webview.ui.enoteca.EnotecaWebViewActivity
import jp.enoteca.online.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The barcode reader started from its intent, its capture screen handed a decoded EAN-13 code. */
@RunWith(RobolectricTestRunner::class)
class BarcodeActivityTest {

    @get:Rule
    val api = ApiStandIn()

    private val app = RuntimeEnvironment.getApplication()

    /** The reader in [type] mode reads [CODE] and opens a web page. */
    private fun scan(type: String?): AppLauncher {
        // The launcher is settled after the start so that the reader's capture screen exists
        // before it is cast.
        val launcher = AppLauncher().apply { start(BarcodeActivity.createIntent(type)) }.settle()
        (launcher.current as BarcodeReaderActivity).binding.barcodeView.read(CODE, BarcodeFormat.EAN_13)
        return launcher.settle().also {
            // Both modes must go through the same three activities in this order, with the web
            // view last.
            assertEquals(listOf(BarcodeActivity::class, BarcodeReaderActivity::class, EnotecaWebViewActivity::class).map { it.java.name },
                it.started.map { it.component!!.className })
        }
    }

    @Test
    fun searchModeOpensTheScanPageOfTheCode() {
        val opened = scan(BarcodeActivity.RESULT_TYPE_BARCODE_SCAN).started.last()

        // In this mode the page is the scan_url string filled in with the code.
        assertEquals(app.getString(R.string.scan_url, CODE), opened.dataString)
    }

    @Test
    fun noteModeOpensTheMembersNoteOfTheWine() {
        api.signIn("100000001")
        // The member code "100000001" is both the signed-in member and the connected account; it
        // is the second value in the expected note address.
        LoginManager.setAccountConnected("ec-access", "ec-refresh", "100000001")
        val opened = scan(null).started.last()

        // With a null type, the page is notes_detail_url filled in with "1", the member code and
        // the scanned code.
        assertEquals(app.getString(R.string.notes_detail_url, "1", "100000001", CODE), opened.dataString)
    }

    @Test
    fun theCloseIconOverTheScannerLeavesTheReader() {
        val launcher = AppLauncher().apply { start(BarcodeActivity.createIntent(BarcodeActivity.RESULT_TYPE_BARCODE_SCAN)) }.settle()
        // Laid out first, so the sizes and positions checked below are not zero.
        val binding = (launcher.current as BarcodeReaderActivity).apply { layOut() }.binding
        val scanner = binding.barcodeView
        // The close icon shows at the top of the scanner, and the prompt in white over its lower edge.
        assertTrue(binding.icon.run { isShown && width > 0 && bottom < scanner.height / 2 })
        assertTrue(binding.customFontTextView5.run { isShown && currentTextColor == Color.WHITE && top > scanner.height / 2 && bottom <= scanner.bottom })

        binding.icon.performClick()
        // No current activity after settling means the close icon finished both the reader and the
        // activity that started it.
        assertNull(launcher.settle().current)
    }

    companion object {
        const val CODE = "4901234567894"
    }
}
