/*
 * Hosts the store map fragment under a toolbar whose close icon finishes the screen, and answers
 * that fragment's requests for location access. A check runs in a fixed order: the settings client
 * tests for high-accuracy location settings, a resolvable failure opens the system settings dialog
 * whose answer returns through onActivityResult, and then the fine location permission is checked
 * or requested, with its answer arriving in onRequestPermissionsResult. The pending receiver field
 * is the only state these callbacks share. The paths end in onLocationServiceResult, which clears
 * that field.
 */
package jp.elteFen.webview.ui.enoteca

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.IntentSender
import android.content.pm.PackageManager
import android.os.Bundle

import androidx.core.app.ActivityCompat
import androidx.databinding.DataBindingUtil

import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest

import jp.elteFen.app.MyApplication
import jp.elteFen.app.databinding.ActivityStoreMapBinding
import jp.elteFen.core.ui.EAPBaseActivity
import jp.elteFen.core.ui.LocationServiceSettingsInterface
import jp.elteFen.core.ui.LocationServiceSettingsResultReceiver
import jp.elteFen.store.ui.map.kotlin.StoreMapFragment
import jp.enoteca.online.R

class StoreMapActivity : EAPBaseActivity(), LocationServiceSettingsInterface {

    companion object {
        /**
         * onRequestPermissionsResult and onActivityResult act only on these codes, so any other
         * request the activity makes with the same code would be taken as an answer to the
         * location check.
         */
        private const val LOCATION_SERVICE_SETTINGS_PERMISSIONS_REQUEST_CODE: Int = 58888
        private const val LOCATION_SERVICE_SETTINGS_RESOLUTION_REQUEST_CODE: Int = 59999

        fun createIntent(): Intent {
            return Intent().apply {
                setClass(
                        MyApplication.getInstance(),
                        StoreMapActivity::class.java
                )
            }
        }
    }

    /**
     * Set in onCreate, and read with !! afterwards, so views may only be touched once
     * setContentView has run.
     */
    private var binding: ActivityStoreMapBinding? = null
    /** The map fragment waiting for the answer of the location settings check. */
    private var locationServiceSettingsResultReceiver: LocationServiceSettingsResultReceiver? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_store_map)

        setupViews()
        // After recreation the fragment manager restores the map fragment itself, and injecting
        // again would swap it for a fresh one.
        if (savedInstanceState == null) {
            injectFragment()
        }
    }

    /**
     * Throws if called before onCreate has set the binding.
     */
    fun setupViews() {
        setSupportActionBar(binding!!.toolbar)
        binding!!.toolbar.run {
            setTitle(R.string.store_title)
            setNavigationIcon(R.drawable.ic_close_accent_24dp)
            setNavigationOnClickListener { finish() }
        }
    }

    private fun injectFragment() {
        val mapFragment = StoreMapFragment()
        supportFragmentManager.beginTransaction()
                .replace(R.id.store_detail_container, mapFragment, mapFragment.javaClass.simpleName)
                .commit()
    }

    override fun getAnalyticsPageData(): String? {
        return null
    }

    /**
     * The map fragment asks here for the location: the device's location settings first, then
     * the fine location permission, as the walkthrough's location page does.
     */
    override fun confirmLocationServiceSettings(receiver: LocationServiceSettingsResultReceiver, reconfirm: Boolean) {
        // A new request overwrites a pending receiver, so the earlier one is never answered.
        locationServiceSettingsResultReceiver = receiver
        val request = LocationSettingsRequest.Builder()
                .addLocationRequest(LocationRequest.create().setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY))
                .build()
        LocationServices.getSettingsClient(this)
                .checkLocationSettings(request)
                .addOnSuccessListener { requestLocationServicePermissions() }
                .addOnFailureListener { e ->
                    try {
                        // A settings dialog that can't be shown counts as a refusal.
                        if (e !is ResolvableApiException) throw IntentSender.SendIntentException()
                        // The dialog's answer comes back to onActivityResult under the resolution
                        // request code.
                        startIntentSenderForResult(e.resolution.intentSender, LOCATION_SERVICE_SETTINGS_RESOLUTION_REQUEST_CODE, null, 0, 0, 0, null)
                    } catch (sendIntentException: IntentSender.SendIntentException) {
                        // Also reached when the dialog can't be launched, so the receiver is
                        // answered with unavailable rather than left waiting.
                        onLocationServiceResult(false)
                    }
                }
    }

    private fun requestLocationServicePermissions() {
        // An already granted permission answers available at once, with no dialog.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            onLocationServiceResult(true)
        } else {
            // The answer comes back to onRequestPermissionsResult under the permissions request
            // code.
            requestPermissions(arrayOf(Manifest.permission.ACCESS_FINE_LOCATION), LOCATION_SERVICE_SETTINGS_PERMISSIONS_REQUEST_CODE)
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == LOCATION_SERVICE_SETTINGS_PERMISSIONS_REQUEST_CODE) {
            // An empty result array, as from an interrupted request, counts as a denial, as does
            // any single denied entry.
            onLocationServiceResult(grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED })
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == LOCATION_SERVICE_SETTINGS_RESOLUTION_REQUEST_CODE) {
            // Back from the settings dialog: only RESULT_OK goes on to the permission.
            if (resultCode == Activity.RESULT_OK) requestLocationServicePermissions() else onLocationServiceResult(false)
        }
    }

    /** Each check is answered once, to the receiver that asked for it. */
    private fun onLocationServiceResult(available: Boolean) {
        // With no pending receiver (never asked, or already answered), the result is dropped.
        val receiver = locationServiceSettingsResultReceiver ?: return
        // Cleared before the callback so a receiver that starts a new check from inside it is
        // kept.
        locationServiceSettingsResultReceiver = null
        if (available) receiver.onLocationServiceAvailable() else receiver.onLocationServiceUnavailable()
    }
}
