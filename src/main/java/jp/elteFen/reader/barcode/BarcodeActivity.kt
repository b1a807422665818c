/*
 * Runs a barcode scan on behalf of the app and turns the scanned code into a web page to open.
 * onCreate shows a layout and immediately launches ZXing's scanner, with BarcodeReaderActivity as
 * its capture screen and decoding limited to EAN-13. The decoded text comes back through
 * onActivityResult. There the RESULT_TYPE extra, set by createIntent, chooses the URL: a scan URL
 * opened in EnotecaWebViewActivity, or a notes-detail URL built with the login parameters. Each is
 * reported to analytics first, and the activity finishes on every path, so it lives only as long
 * as one scan.
 */
package jp.elteFen.reader.barcode

import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.google.zxing.integration.android.IntentIntegrator
import jp.co.brimetec.engagementanalytics.Event
import jp.co.brimetec.engagementanalytics.ScreenView
import jp.elteFen.app.MyApplication
import jp.elteFen.app.databinding.ActivityQrBinding
import jp.elteFen.app.manager.EnotecaPageMoveManager
import jp.elteFen.app.manager.LoginManager
import jp.elteFen.core.EAPBaseApplication
import jp.elteFen.core.toolkit.log.EAPLogger
import jp.elteFen.core.toolkit.str.ResourceUtils
import jp.elteFen.core.ui.EAPBaseActivity
import jp.elteFen.webview.ui.enoteca.EnotecaWebViewActivity
import jp.enoteca.online.R

class BarcodeActivity : EAPBaseActivity() {

    lateinit var binding: ActivityQrBinding
    /**
     * Read lazily, on first access in onActivityResult. An intent without the extra throws, but
     * createIntent always sets it, falling back to RESULT_TYPE_BARCODE_CREATE_WIN.
     */
    val resultType: String by lazy {
        val lintent = intent.extras
        lintent?.getString(RESULT_TYPE) ?: throw IllegalStateException("RESULT_TYPE must be set.")
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {

        // parseActivityResult yields null for request codes that are not the scanner's, so such
        // results skip straight to the finish() below. A cancelled scan has null contents and ends
        // the same way.
        IntentIntegrator.parseActivityResult(requestCode, resultCode, data)?.apply {
            when (resultType) {
                RESULT_TYPE_BARCODE_SCAN -> {
                    contents?.let {
                        // Shorter codes are padded with a leading zero to 13 digits
                        val content = if (it.length < 13) "0$it" else it
                        // At most one zero is prepended, so 12 digits become 13 and 11 would
                        // become 12. The result is then formatted into the scan_url resource.
                        val url = ResourceUtils.getString(R.string.scan_url, content)
                        EAPBaseApplication.getGAManagerInterface().trackingEvent(
                            ResourceUtils.getString(R.string.ga_event_barcode_web),
                            ResourceUtils.getString(R.string.ga_event_barcode_web_action),
                            url,
                            null
                        )
                        // The same event is reported a second time as an Event object, through the
                        // other trackingEvent overload.
                        EAPBaseApplication.getGAManagerInterface().trackingEvent(
                            Event(
                                ResourceUtils.getString(R.string.ga_event_barcode_web),
                                ResourceUtils.getString(R.string.ga_event_barcode_web_action),
                                url,
                                null
                            )
                        )

                        startActivity(EnotecaWebViewActivity.createIntent(url))
                        finish()
                        // Because let is inline, this return leaves onActivityResult itself, so
                        // the finish() at the end is skipped and finish runs only once.
                        return
                    }
                }
                RESULT_TYPE_BARCODE_CREATE_WIN -> {
                    contents?.let {
                        EAPLogger.d("onActivityResult$contents")
                        val tracker = EAPBaseApplication.getGAManagerInterface()
                        // The page view is named with the raw scanned text, while the URL below
                        // uses the zero-padded form.
                        tracker.trackingPage( ResourceUtils.getString(R.string.ga_wine_note_search, it))
                        tracker.trackingPage( ScreenView(ResourceUtils.getString(R.string.ga_wine_note_search, it)))
                        val content = if (it.length < 13) "0$it" else it

                        // The notes-detail URL combines the login and active parameters from
                        // LoginManager with the padded code, and EnotecaPageMoveManager wraps it
                        // in the intent that is started.
                        startActivity(
                            EnotecaPageMoveManager.accountUrlIntent(
                                ResourceUtils.getString(
                                    R.string.notes_detail_url,
                                    LoginManager.getLoginECParameter(),
                                    LoginManager.getActiveECParameter(),
                                    content
                                )
                            )
                        )
                        finish()
                        return
                    }
                }
            }
        }
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_qr)
        // The scan starts straight from onCreate, so each new instance opens the camera screen at
        // once without user action.
        startActivityScan()
    }

    private fun startActivityScan() {
        IntentIntegrator(this)
            .setPrompt("")
            .setBeepEnabled(false)
            .setCaptureActivity(BarcodeReaderActivity::class.java)
            .setDesiredBarcodeFormats("EAN_13")
            .initiateScan()
    }

    override fun getAnalyticsPageData(): Nothing? = null

    companion object {
        const val RESULT_TYPE = "RESULT_TYPE"
        const val RESULT_TYPE_BARCODE_SCAN = "RESULT_TYPE_BARCODE_SCAN"
        const val RESULT_TYPE_BARCODE_CREATE_WIN = "RESULT_TYPE_BARCODE_CREATE_WIN"
        /**
         * A null type falls back to RESULT_TYPE_BARCODE_CREATE_WIN. The class is resolved against
         * the application instance, so callers need no Activity context to build the intent.
         */
        fun createIntent(type: String? = null): Intent = Intent().apply {
            putExtra(RESULT_TYPE, type ?: RESULT_TYPE_BARCODE_CREATE_WIN)
            setClass(MyApplication.getInstance(), BarcodeActivity::class.java)
        }
    }
}
