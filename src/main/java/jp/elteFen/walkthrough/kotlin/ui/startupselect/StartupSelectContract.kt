package jp.elteFen.walkthrough.kotlin.ui.startupselect

import com.google.android.gms.maps.model.LatLng

import jp.elteFen.api.kotlin.ApiSingleReceiver
import jp.elteFen.app.ui.EnotecaApiErrorReceiver
import jp.elteFen.core.presentation.kotlin.PresenterInterface
import jp.elteFen.core.presentation.kotlin.ViewInterface
import jp.elteFen.walkthrough.kotlin.ui.WalkThroughPageViewInterface

object StartupSelectContract {
    /**
     * The start-up choice: guest, login or sign-up on the shop's web pages, then the user's
     * location for the nearest store.
     */
    interface View : EnotecaApiErrorReceiver, WalkThroughPageViewInterface, ViewInterface<View, Presenter> {
        /**
         * This opens the web login page. Its successful result comes back as onWebViewResultLogin.
         */
        fun moveToLogin()
        fun moveToNewAccount()
        fun setStoreId(storeId: Long)
        /**
         * The view reads the position and answers with onDidUpdateLocation. Without one, it
         * registers the device directly.
         */
        fun startLocationUpdate()
    }

    /**
     * Creates the account (POST v1/authorize), detects the store and registers the device.
     */
    interface Presenter : PresenterInterface<View, Presenter>, ApiSingleReceiver {
        fun onPageStart()
        fun onClickNext()
        fun onClickGuest()
        fun onClickLogin()
        fun onClickNewAccount()
        /**
         * Called after the login or sign-up web page finishes with RESULT_OK.
         */
        fun onWebViewResultLogin()
        fun onDidUpdateLocation(latLng: LatLng)
    }
}
