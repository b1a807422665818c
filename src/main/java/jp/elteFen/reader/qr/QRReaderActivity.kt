/*
 * Provides the capture screen that QRActivity's scan launches: a barcode view driven by a
 * CaptureManager, which onCreate builds from the launching intent and then starts decoding. The
 * manager is lateinit, so onCreate must build it before the onResume, onPause, onSaveInstanceState
 * and onDestroy callbacks forward to it. onResume also reports the screen view and may request
 * camera permission. Key presses go to the barcode view before the default handling.
 */
package jp.elteFen.reader.qr

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.journeyapps.barcodescanner.CaptureManager
import jp.co.brimetec.engagementanalytics.ScreenView
import jp.elteFen.app.MyApplication
import jp.elteFen.app.databinding.ActivityQrReaderBinding
import jp.elteFen.core.EAPBaseApplication
import jp.elteFen.core.toolkit.str.ResourceUtils
import jp.elteFen.core.ui.EAPBaseActivity
import jp.enoteca.online.R

class QRReaderActivity : EAPBaseActivity() {

    override fun getAnalyticsPageData(): Void? {
        return null
    }

    private lateinit var capture: CaptureManager
    lateinit var binding: ActivityQrReaderBinding
    private var isSetting = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_qr_reader)

        initToolbar()
        binding.barcodeView.viewFinder.visibility = View.INVISIBLE


        capture = CaptureManager(this, binding.barcodeView)
        // The launching intent carries the scan options set through IntentIntegrator in
        // QRActivity, and the bundle from scanBarcode carries any saved state.
        capture.initializeFromIntent(intent, scanBarcode(savedInstanceState))
        capture.decode()
    }

    private fun scanBarcode(savedInstanceState: Bundle?): Bundle? {
        // On first launch savedInstanceState is null and null is returned; on a restore the same
        // bundle object is returned with BEEP_ENABLED set to false.
        var savedInstanceState: Bundle? = savedInstanceState
        savedInstanceState?.putBoolean("BEEP_ENABLED", false)
        return savedInstanceState
    }

    private fun initToolbar() {
        binding.icon.setOnClickListener {
            onBackPressed()
        }

    }

    override fun onResume() {
        super.onResume()

        capture.onResume()
        // Runs only while isSetting is true and the camera is still not granted; isSetting is
        // cleared first, so one request is made each time the flag has been set.
        if (isSetting && ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            isSetting = false
            ActivityCompat.requestPermissions(this,
                    arrayOf(Manifest.permission.CAMERA), CAMERA_PERMISSION_REQ_CODE)
        }

        // QR読み取り画面の表示をGAに送信
        EAPBaseApplication.getGAManagerInterface().trackingPage(ResourceUtils.getString(R.string.ga_diagnosis_qrcode))
        EAPBaseApplication.getGAManagerInterface().trackingPage(ScreenView(ResourceUtils.getString(R.string.ga_diagnosis_qrcode)))
    }

    override fun onPause() {
        super.onPause()
        capture.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        capture.onDestroy()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        capture.onSaveInstanceState(outState)
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        var granted = false
        if (requestCode == CAMERA_PERMISSION_REQ_CODE) {
            // An empty grantResults, as when the request is interrupted, counts as denied.
            if (grantResults.size > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                granted = true
            }
            if (!granted) {
                displayPermissionMessage()
            }
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Keys the barcode view handles are consumed there; others fall back to the default
        // handling.
        return binding.barcodeView.onKeyDown(keyCode, event) || super.onKeyDown(keyCode, event)
    }

    /**
     * パーミッション設定用メッセージ
     */
    private fun displayPermissionMessage() {
        if (isFinishing) return

    }

    companion object {

        /**
         * Matched in onRequestPermissionsResult; results for other request codes are ignored
         * there.
         */
        private val CAMERA_PERMISSION_REQ_CODE = 250

        fun createIntent(): Intent {

            val intent = Intent()
            intent.setClass(MyApplication.getInstance(), QRReaderActivity::class.java)
            return intent
        }
    }
}
