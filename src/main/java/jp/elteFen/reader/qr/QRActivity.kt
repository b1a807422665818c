/*
 * Runs the QR scanning flow: on creation it starts a ZXing scan whose capture screen is
 * QRReaderActivity, and onActivityResult reads the scanned text. A scan whose URL passes isHttp()
 * and whose host equals the host of the notes_host_url resource is opened in an SSO web view for
 * result. When that web view returns, a NoteWeViewTabLoadEvent is posted and this activity
 * finishes. Any other scan sets showError, which onResume, called after onActivityResult, turns
 * into a rescan dialog. A cancelled or empty scan finishes at once.
 */
package jp.elteFen.reader.qr

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.databinding.DataBindingUtil
import com.google.zxing.integration.android.IntentIntegrator
import jp.elteFen.app.MyApplication
import jp.elteFen.app.databinding.ActivityQrBinding
import jp.elteFen.app.manager.EnotecaPageMoveManager
import jp.elteFen.core.toolkit.log.EAPLogger
import jp.elteFen.core.toolkit.rx.RxEventBus
import jp.elteFen.core.toolkit.str.ResourceUtils
import jp.elteFen.core.toolkit.widget.AlertDialogFragment
import jp.elteFen.core.ui.EAPBaseActivity
import jp.elteFen.datamodel.extensions.isHttp
import jp.elteFen.webview.ui.note.event.NoteWeViewTabLoadEvent
import jp.enoteca.online.R

class QRActivity : EAPBaseActivity() {

    lateinit var binding: ActivityQrBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_qr)

        startActivityScan()
    }

    override fun onResume() {
        super.onResume()
        // Set only by a rejected scan and cleared right after the dialog is shown, so the dialog
        // appears once per rejected scan rather than on every resume.
        if (showError) {
            val dialog = AlertDialogFragment.newInstance(null,
                    ResourceUtils.getString(R.string.qr_read_error_message),
                    null,
                    null,
                    object : AlertDialogFragment.DialogListener {
                        override fun onPositiveButtonClick() {
                            startActivityScan()
                        }

                        override fun onNegativeButtonClick() {

                        }
                    })

            // Not cancelable, so the dialog closes only through its buttons, and only the positive
            // one starts a new scan.
            dialog!!.isCancelable = false
            dialog.show(supportFragmentManager, dialog.tag)
            showError = false
        }
    }

    private fun startActivityScan() {
        val integrator = IntentIntegrator(this)
        integrator.setPrompt("")
        integrator.setBeepEnabled(false)
        integrator.setCaptureActivity(QRReaderActivity::class.java)
        integrator.setDesiredBarcodeFormats(IntentIntegrator.QR_CODE)
        integrator.initiateScan()
    }

    override fun getAnalyticsPageData(): Void? {
        return null
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The web view launched below returns with this code; any other request code is treated as
        // a scan result.
        if (requestCode == REQUEST_CODE_VIEW_NOTE_URL) {
            val handler = Handler(Looper.getMainLooper())
            // Posting to the main looper runs the event and finish after this callback has
            // returned.
            handler.post {
                RxEventBus.post(  NoteWeViewTabLoadEvent(ResourceUtils.getString(R.string.ga_diagnosis_index)))
                this.finish()
            }
        } else {
            val result = IntentIntegrator.parseActivityResult(requestCode, resultCode, data)
            if (result == null || result.contents == null) {
                finish()
                return
            }
            EAPLogger.d("onActivityResult" + result.contents)
            val loadUrl = Uri.parse(result.contents)

            // Only hosts are compared, so the scheme, path and query of the resource do not
            // matter, and any URL passing isHttp() on that host is accepted.
            if (loadUrl.isHttp() && loadUrl.host == Uri.parse(ResourceUtils.getString(R.string.notes_host_url)).host) {
                EnotecaPageMoveManager.startActivityForSsoWebViewForResult(this, result.contents, REQUEST_CODE_VIEW_NOTE_URL)
            } else {
                showError = true
            }
        }
    }

    private var showError:Boolean = false

    companion object {
        private val REQUEST_CODE_VIEW_NOTE_URL = 2050

        fun createIntent(): Intent {
            val intent = Intent()
            intent.setClass(MyApplication.getInstance(), QRActivity::class.java)
            return intent
        }
    }

}
