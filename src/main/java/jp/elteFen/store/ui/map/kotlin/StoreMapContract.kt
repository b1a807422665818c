/*
 * Declares the contract between the store map screen's view and its presenter. The View moves the
 * map, shows store lists, dialogs and loading, and starts or stops the location service. The
 * Presenter receives lifecycle, location-service, search and click callbacks, and takes API
 * results through ApiSingleReceiver. The ViewInterface and PresenterInterface type parameters tie
 * the two sides together, each naming the other.
 */
package jp.elteFen.store.ui.map.kotlin

import com.google.android.gms.maps.model.LatLng
import jp.elteFen.api.kotlin.ApiSingleReceiver
import jp.elteFen.app.ui.EnotecaApiErrorReceiver
import jp.elteFen.core.presentation.kotlin.PresenterInterface
import jp.elteFen.core.presentation.kotlin.ViewInterface
import jp.elteFen.datamodel.StoreLocation
import jp.elteFen.datamodel.StoreLocationWithDistance
import jp.elteFen.datamodel.StoreLocationWithoutDistance

object StoreMapContract {

    /**
     * This is the type of View.state, which always reports one of these three values.
     */
    enum class LoadingState {
        UNAVAILABLE,
        MARK_LOADED,
        LIST_LOADED
    }

    interface View : EnotecaApiErrorReceiver, ViewInterface<View, Presenter> {

        val state: LoadingState

        fun setupViews()

        fun activateStoreList()

        fun deactivateStoreList()

        fun toggleStoreListView()

        /**
         * There are two result callbacks because a store list arrives either with or without
         * distances, as its element type shows.
         */
        fun onDidLoadStoreListWithDistance(storeList: List<StoreLocationWithDistance>)

        fun onDidLoadStoreListWithoutDistance(storeList: List<StoreLocationWithoutDistance>)

        fun moveToDefaultLocation()

        fun moveToStoreDetail(storeLocation: StoreLocation)

        fun moveToCurrentLocation()

        fun startLocationUpdate()

        fun showLocationServiceSettingsDialog()

        fun showStorePrefectureList()

        fun closeStorePrefectureList()

        fun goSearch(query: String)

        fun setLoading(isLoading: Boolean)

        fun startLocationService()

        fun stopLocationService()

        /**
         * Unlike state, this is writable, and it is nullable, so callers must handle the case
         * where no location is held.
         */
        var currentLocation: LatLng?
    }

    interface Presenter : PresenterInterface<View, Presenter>, ApiSingleReceiver {

        fun onViewCreated()

        fun onStart()

        fun onStop()

        fun onDeepLinkTransition()

        fun onLocationServiceAvailable()

        fun onLocationServiceUnavailable()

        fun onLocationServiceStart()

        /**
         * Location service callbacks cover availability, start, each new fix as a LatLng and a
         * failed update.
         */
        fun onDidUpdateLocation(location: LatLng)

        fun onDidFailToUpdateLocation()

        fun onClickCurrentLocation()

        fun onClickStoreListHeader()

        fun onClickMap()

        fun onClickClose()

        fun onClickLocationServiceSettings()

        fun onSubmitSearchQuery(query: String)

        fun onClickSearch()

        fun onClickStore(storeLocation: StoreLocation)
    }
}
