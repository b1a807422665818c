package jp.elteFen.app.manager

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.location.LocationManager

import androidx.core.content.ContextCompat

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import jp.elteFen.api.handler.kotlin.ApiResponseSingleContentSimpleObserver
import jp.elteFen.api.kotlin.ApiReceiver
import jp.elteFen.api.repository.kotlin.ApiServiceFactory
import jp.elteFen.api.repository.kotlin.StoreApi
import jp.elteFen.api.response.kotlin.ApiResponse
import jp.elteFen.app.MyApplication
import jp.elteFen.datamodel.DetectedStore

/**
 * Finds the store the user is in: the device's last known position is sent to GET v1/stores/near,
 * and a store found there goes to analytics as the detected store with an in-store event.
 */
class InStoreDetectionManager : ApiReceiver {

    override var loading = false

    fun update(activity: Activity) {
        // Needs a user with a token (the API call sends it) and the location permission.
        if (!LoginManager.isLogin()) return
        // Either fine or coarse permission is enough; only when both are missing does it stop.
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) return

        // The newest of the providers' last fixes; nothing is done without one.
        val locationManager = activity.getSystemService(Context.LOCATION_SERVICE) as? LocationManager ?: return
        // Only enabled providers count, those with no fix are dropped, and an empty list gives
        // null and a return.
        val location = locationManager.getProviders(true)
                .mapNotNull { locationManager.getLastKnownLocation(it) }
                .maxByOrNull { it.time } ?: return

        ApiServiceFactory.createServiceFor<StoreApi>().detectStore(location.latitude, location.longitude)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : ApiResponseSingleContentSimpleObserver<DetectedStore, ApiResponse<DetectedStore>>(this) {
                    override fun onRequestSuccess(content: DetectedStore) {
                        // A null store means none was found near, and analytics is left unchanged.
                        content.store?.let { MyApplication.getCustomizedGAManager().setCustomDimensionDetectedStore(it) }
                    }
                })
    }
}
