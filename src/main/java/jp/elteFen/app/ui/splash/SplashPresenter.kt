/*
 * Drives the splash screen's decisions. It checks whether any location provider is on, asks the
 * store API for the store nearest a location and passes the result to the view, and reads the
 * display flags from resources and the launching intent. The store request runs on an IO thread
 * and its callbacks run on the main thread. Both success and error end with
 * view.startActivityEvent, so the splash always moves on. setView must be called first, because
 * the callbacks use the lateinit view.
 */
package jp.elteFen.app.ui.splash

import android.content.Context
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import jp.elteFen.api.handler.kotlin.ApiResponseSingleContentSimpleObserver
import jp.elteFen.api.kotlin.ApiReceiver
import jp.elteFen.api.repository.kotlin.ApiServiceFactory
import jp.elteFen.api.repository.kotlin.StoreApi
import jp.elteFen.api.response.kotlin.ApiResponse
import jp.elteFen.app.R
import jp.elteFen.core.EAPError
import jp.elteFen.core.toolkit.log.EAPLogger
import jp.elteFen.core.toolkit.str.ResourceUtils
import jp.elteFen.datamodel.DetectedStore

class SplashPresenter : SplashContract.Presenter, ApiReceiver {
    override var loading: Boolean = false

    private lateinit var view: SplashContract.View

    private val service: StoreApi = ApiServiceFactory.createServiceFor(StoreApi::class.java)

    override fun setView(view: SplashContract.View) {
        this.view = view
    }

    /**
     * True if either the GPS or the network provider is enabled. For example, GPS off and network
     * on gives true.
     */
    override fun isLocationEnabled(context: Context): Boolean {
        val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        val gpsEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
        val networkEnabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
        EAPLogger.d("isLocationEnabled: gpsEnable=$gpsEnabled networkEnable=$networkEnabled")
        return gpsEnabled || networkEnabled
    }

    override fun getStoreNear(location: Location) {
        // While loading is true, the call returns without sending a request, so overlapping
        // lookups are not started.
        if (loading) return
        service.detectStore(location.latitude, location.longitude)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(object : ApiResponseSingleContentSimpleObserver<DetectedStore, ApiResponse<DetectedStore>>(this) {
                // A detected store sends the view to its membership menu by id before the activity
                // event. A null store only triggers the activity event.
                override fun onRequestSuccess(detectedStore: DetectedStore) {
                    detectedStore.store?.let {
                        view.moveMemberShipMenu(it.id)
                    }
                    view.startActivityEvent()
                }
                // A failed lookup is not shown to the user. The splash just continues.
                override fun onRequestError(error: EAPError) {
                    view.startActivityEvent()
                }
            })
    }

    override fun shouldDisplayAccountInfoFirst(): Boolean {
        return ResourceUtils.getBoolean(R.bool.display_account_info_first)
    }

    /**
     * Skips only when the activity was brought to the front and the intent carries no data URI.
     * Reopening with no link gives true, while any data string gives false.
     */
    override fun shouldSkipSplashScreen(intent: Intent): Boolean {
        val broughtToFront = (intent.flags and Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0
        val hasNoData = intent.dataString.isNullOrEmpty()
        return broughtToFront && hasNoData
    }
}
