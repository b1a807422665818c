package jp.elteFen.testing

import android.Manifest
import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.os.Handler
import android.os.Looper
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.Status
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsResponse
import com.google.android.gms.location.LocationSettingsStatusCodes
import com.google.android.gms.location.SettingsClient
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/**
 * Stand in for Google Play services' fused location, absent under Robolectric, by answering from the
 * device's LocationManager (Robolectric's ShadowLocationManager: setLocationEnabled, simulateLocation).
 * Use with @Config(shadows = [ShadowSettingsClient::class, ShadowFusedLocationProviderClient::class]).
 */
private val locationManager get() = RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE) as LocationManager

/** The device is at [lat], [lng], and the user allowed the app its location (coarse and fine, as the splash asks). */
fun placeDevice(lat: Double, lng: Double) {
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
    shadowOf(locationManager).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply { latitude = lat; longitude = lng; time = System.currentTimeMillis() })
}

/** The location settings are satisfied while the device's location is on. */
@Implements(SettingsClient::class)
class ShadowSettingsClient {
    /**
     * The request is ignored: only whether location is on decides the answer.
     */
    @Implementation
    fun checkLocationSettings(request: LocationSettingsRequest): Task<LocationSettingsResponse> =
        if (locationManager.isLocationEnabled) Tasks.forResult(LocationSettingsResponse())
        else Tasks.forException(ApiException(Status(LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE)))
}

/** Location updates report the device's last known GPS location, when it has one. */
@Implements(FusedLocationProviderClient::class)
class ShadowFusedLocationProviderClient {
    @Implementation
    fun requestLocationUpdates(request: LocationRequest, callback: LocationCallback, looper: Looper?): Task<Void> {
        // Updates come once, the last known GPS fix, unlike Play services, which keeps reporting
        // at the request's interval until removed.
        locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER)?.let { location ->
            Handler(looper ?: Looper.getMainLooper()).post { callback.onLocationResult(LocationResult.create(listOf(location))) }
        }
        return Tasks.forResult(null)
    }

    @Implementation
    fun removeLocationUpdates(callback: LocationCallback): Task<Void> = Tasks.forResult(null)
}
