/*
 * Hosts the camera preview that ZXing's IntentIntegrator opens as its capture activity. A
 * CaptureManager bound to the layout's barcode view reads the scan settings from the launching
 * intent and starts decoding in onCreate. It is then fed every lifecycle callback and the saved
 * state in step with the activity. The decoded code is handed back to the launching activity as
 * its result. Each resume also records an analytics page view and may ask for camera permission.
 */
package jp.elteFen.reader.barcode

import android.Manifest.permission.CAMERA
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
import jp.elteFen.app.databinding.ActivityBarcodeReaderBinding
import jp.elteFen.core.EAPBaseApplication
import jp.elteFen.core.toolkit.str.ResourceUtils
import jp.elteFen.core.ui.EAPBaseActivity
import jp.enoteca.online.R

class BarcodeReaderActivity : EAPBaseActivity() {
    private lateinit var capture: CaptureManager

    private var isSetting = false
    lateinit var binding: ActivityBarcodeReaderBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_barcode_reader)
        initToolbar()

        // The viewfinder overlay is hidden, leaving only the plain camera preview visible.
        binding.barcodeView.viewFinder.visibility = View.INVISIBLE

        capture = CaptureManager(this, binding.barcodeView)

        // This must run before decode(), since it applies the intent's settings, such as the
        // EAN_13 format that BarcodeActivity requested.
        capture.initializeFromIntent(intent, scanBarcode(savedInstanceState))
        capture.decode()
    }


    /**
     * With no saved state, as on a first launch, nothing is added and null is passed on. Otherwise
     * the beep flag is forced off in the restored bundle before CaptureManager reads it.
     */
    private fun scanBarcode(savedInstanceState: Bundle?): Bundle? {
        //ビープ音を停止
        savedInstanceState?.putBoolean("BEEP_ENABLED", false)
        return savedInstanceState
    }

    private fun initToolbar() {
        //ツールバーの表示
        binding.icon.setOnClickListener {
            onBackPressed()
        }
    }

    override fun onResume() {
        super.onResume()

        // The capture manager is resumed first, mirroring the forwarding in onPause, onDestroy and
        // onSaveInstanceState below.
        capture.onResume()
        //カメラへのパーミッション状態の確認
        if ((isSetting &&
                    ContextCompat.checkSelfPermission(
                        this, CAMERA
                    ) != PackageManager.PERMISSION_GRANTED)
        ) {
            // The flag is cleared before the request, so one raising of it leads to at most one
            // permission prompt.
            isSetting = false
            ActivityCompat.requestPermissions(
                this,
                arrayOf(CAMERA),
                CAMERA_PERMISSION_REQ_CODE
            )
        }
        val tracker = EAPBaseApplication.getGAManagerInterface()
        tracker.trackingPage(ResourceUtils.getString(R.string.ga_winenote_barcode))
        tracker.trackingPage(ScreenView(ResourceUtils.getString(R.string.ga_winenote_barcode)))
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

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == CAMERA_PERMISSION_REQ_CODE) {
            // An empty result array, which arrives when the request is interrupted, is treated the
            // same as a denial.
            if (grantResults.size <= 0 ||
                grantResults[0] != PackageManager.PERMISSION_GRANTED
            ) {
                displayPermissionMessage()
            }
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // The barcode view gets the first chance at each key, and only keys it does not consume
        // fall through to default handling.
        return binding.barcodeView.onKeyDown(
            keyCode,
            event
        ) || super.onKeyDown(keyCode, event)
    }

    private fun displayPermissionMessage() {
        if (isFinishing) return
    }

    override fun getAnalyticsPageData(): Nothing? = null

    companion object {
        /**
         * This value ties the permission callback back to the request made in onResume.
         */
        private const val CAMERA_PERMISSION_REQ_CODE = 250
        fun createIntent(): Intent  =  Intent().apply { setClass(MyApplication.getInstance(), BarcodeReaderActivity::class.java) }
    }
}
