/*
 * Drives the store map screen by forwarding lifecycle and click events to the view and fetching
 * stores through the store API. The location callbacks decide whether to move the camera, enable
 * the store list and reload. They do this from isFirst and from whether the view already held a
 * location. A fetch with a location sends the coordinates and turns the results into entries with
 * a distance. A fetch without one sends nulls and turns them into entries without a distance. Both
 * fetches return early while loading is true.
 */
package jp.elteFen.store.ui.map.kotlin

import com.google.android.gms.maps.model.LatLng

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import jp.elteFen.api.repository.kotlin.ApiServiceFactory
import jp.elteFen.api.repository.kotlin.StoreApi
import jp.elteFen.api.handler.kotlin.ApiResponseSingleContentObserver
import jp.elteFen.api.response.kotlin.ApiResponse
import jp.elteFen.core.RetryAction
import jp.elteFen.core.ui.ApiErrorReceiver
import jp.elteFen.datamodel.LocationSearchStoreList
import jp.elteFen.datamodel.StoreLocation
import jp.elteFen.datamodel.StoreLocationWithDistance
import jp.elteFen.datamodel.StoreLocationWithoutDistance

/**
 * 店舗マップのプレゼンター
 */
class StoreMapPresenter(override val view: StoreMapContract.View)
    : StoreMapContract.Presenter {
    override var loading = false
    /**
     * The view must also implement ApiErrorReceiver, or this cast throws when the presenter is
     * constructed.
     */
    override val apiErrorReceiver: ApiErrorReceiver = view as ApiErrorReceiver
    /**
     * Stays true until the first location outcome (update, unavailable or failure) is handled.
     * onDeepLinkTransition sets it back so that the next outcome is treated as the first again.
     */
    private var isFirst = true
    private val service: StoreApi = ApiServiceFactory.createServiceFor(StoreApi::class.java)

    override fun onViewCreated() {
        view.setupViews()
    }

    /**
     * onStartのタイミングで位置情報サービスを開始する
     */
    override fun onStart() {
        view.startLocationService()
    }

    override fun onStop() {
        view.stopLocationService()
    }

    override fun onClickSearch() {
        view.showStorePrefectureList()
    }

    override fun onClickClose() {
        view.closeStorePrefectureList()
    }

    override fun onSubmitSearchQuery(query: String) {
        view.goSearch(query)
    }

    override fun onClickCurrentLocation() {
        // With no known location this only moves the camera and does not reload.
        view.currentLocation?.let {
            load(it)
        }
        view.moveToCurrentLocation()
    }

    override fun onClickMap() {
        view.toggleStoreListView()
    }

    override fun onClickStoreListHeader() {
        view.toggleStoreListView()
    }

    override fun onLocationServiceStart() {
        view.startLocationService()
    }

    override fun onLocationServiceAvailable() {
        val hadLocation = view.currentLocation != null
        // The store list is enabled and the spinner shown only on the first outcome or when no
        // location is held. Otherwise only the location updates are restarted.
        if (isFirst || !hadLocation) {
            view.activateStoreList()
            view.setLoading(true)
        }
        view.startLocationUpdate()
    }

    override fun onLocationServiceUnavailable() {
        val hadLocation = view.currentLocation != null
        view.currentLocation = null
        view.setLoading(false)
        // The first time, the map falls back to the default location and stores load without
        // distances. Later, this only reacts if a location had been held, and it reloads only when
        // the view state is UNAVAILABLE.
        if (isFirst) {
            view.moveToDefaultLocation()
            view.deactivateStoreList()
            load()
        } else {
            if (hadLocation) {
                view.deactivateStoreList()
                if (view.state == StoreMapContract.LoadingState.UNAVAILABLE) {
                    load()
                }
            }
        }
        isFirst = false
    }

    override fun onDidUpdateLocation(location: LatLng) {
        val hadLocation = view.currentLocation != null
        view.currentLocation = location
        // A first fix, or a fix after having none, moves the camera and loads. Later fixes reload
        // only while the state is not LIST_LOADED, so once a list has loaded, further updates do
        // not refetch.
        if (isFirst || !hadLocation) {
            view.moveToCurrentLocation()
            load(location)
        } else {
            if (view.state != StoreMapContract.LoadingState.LIST_LOADED) {
                load(location)
            }
        }
        isFirst = false
    }

    override fun onDidFailToUpdateLocation() {
        val hadLocation = view.currentLocation != null
        view.currentLocation = null
        view.setLoading(false)
        // Same branching as onLocationServiceUnavailable, except the camera is not moved to the
        // default location.
        if (isFirst) {
            view.deactivateStoreList()
            load()
        } else {
            if (hadLocation) {
                view.deactivateStoreList()
                if (view.state == StoreMapContract.LoadingState.UNAVAILABLE) {
                    load()
                }
            }
        }
        isFirst = false
    }

    override fun onClickStore(storeLocation: StoreLocation) {
        view.moveToStoreDetail(storeLocation)
    }

    override fun onClickLocationServiceSettings() {
        view.showLocationServiceSettingsDialog()
    }

    override fun onDeepLinkTransition() {
        isFirst = true
    }

    /**
     * Unlike load(location), this neither shows the spinner nor clears it on completion.
     */
    fun load() {
        if (loading) return
        // Null coordinates ask for stores with no reference point. subscribeOn runs the request on
        // the io scheduler, and observeOn delivers results on the main thread.
        service.search(null, null)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(object : ApiResponseSingleContentObserver<LocationSearchStoreList, ApiResponse<LocationSearchStoreList>>(this@StoreMapPresenter) {
                    override fun onRetryAction(): RetryAction {
                        // A retry repeats the same request without a location.
                        return RetryAction { load() }
                    }

                    override fun onRequestSuccess(content: LocationSearchStoreList) {
                        view.onDidLoadStoreListWithoutDistance(
                                content.stores.map {
                                    // The distance field is not carried over.
                                    StoreLocationWithoutDistance(it.id, it.storeCode, it.name, it.prefectureCode, it.prefecture, it.city, it.address, it.lat, it.lng)
                                }
                        )
                    }
                })
    }

    fun load(location: LatLng) {
        if (loading) return
        // The spinner is cleared in onRequestComplete below.
        view.setLoading(true)
        service.search(location.latitude, location.longitude)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(object : ApiResponseSingleContentObserver<LocationSearchStoreList, ApiResponse<LocationSearchStoreList>>(this@StoreMapPresenter) {
                    override fun onRetryAction(): RetryAction {
                        // A retry reuses the same coordinates that were captured for this request.
                        return RetryAction { load(location) }
                    }

                    override fun onRequestSuccess(content: LocationSearchStoreList) {
                        view.onDidLoadStoreListWithDistance(
                                content.stores.map {
                                    // Because of !!, any store returned without a distance throws
                                    // a NullPointerException inside onRequestSuccess.
                                    StoreLocationWithDistance(it.id, it.storeCode, it.name, it.prefectureCode, it.prefecture, it.city, it.address, it.lat, it.lng, it.distance!!)
                                }
                        )
                    }

                    override fun onRequestComplete() {
                        view.setLoading(false)
                    }
                })
    }
}
