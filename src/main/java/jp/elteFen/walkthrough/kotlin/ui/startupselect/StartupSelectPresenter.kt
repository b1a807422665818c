/*
 * Drives the startup screen where the user picks login, new account or guest entry. Guest entry
 * and a web-view login result both call createAccount, which authorizes, saves the account through
 * LoginManager and then asks the view to start location updates. The view's location callback
 * detects a nearby store, after which the device's push token is registered. Each network call
 * runs on the io scheduler and delivers its result on the Android main thread. The page finishes
 * through the view's coordinator whether or not registration succeeds, and the progress indicator
 * that createAccount shows is hidden at whichever step ends the chain.
 */
package jp.elteFen.walkthrough.kotlin.ui.startupselect

import com.google.android.gms.maps.model.LatLng

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

import jp.elteFen.api.handler.kotlin.ApiResponseSingleContentObserver
import jp.elteFen.api.handler.kotlin.ApiResponseSingleContentSimpleObserver
import jp.elteFen.api.repository.kotlin.ApiServiceFactory
import jp.elteFen.api.repository.kotlin.AuthorizeApi
import jp.elteFen.api.repository.kotlin.DeviceApi
import jp.elteFen.api.repository.kotlin.StoreApi
import jp.elteFen.api.response.kotlin.ApiResponse
import jp.elteFen.app.manager.LoginManager
import jp.elteFen.core.EAPError
import jp.elteFen.core.RetryAction
import jp.elteFen.core.toolkit.log.EAPLogger
import jp.elteFen.core.toolkit.sp.SharedPreferencesManager
import jp.elteFen.core.toolkit.str.ResourceUtils
import jp.elteFen.core.ui.ApiErrorReceiver
import jp.elteFen.datamodel.Authorize
import jp.elteFen.datamodel.DetectedStore
import jp.elteFen.datamodel.Empty
import jp.enoteca.online.R

class StartupSelectPresenter(
    override val view: StartupSelectContract.View,
    private val authorizeService: AuthorizeApi =
        ApiServiceFactory.createServiceFor(AuthorizeApi::class.java),
    private val deviceService: DeviceApi =
        ApiServiceFactory.createServiceFor(DeviceApi::class.java)
) : StartupSelectContract.Presenter {

    override var loading = false

    /**
     * The view must also implement ApiErrorReceiver, or building the presenter fails with a
     * ClassCastException.
     */
    override val apiErrorReceiver: ApiErrorReceiver = view as ApiErrorReceiver

    private val service: StoreApi =
        ApiServiceFactory.createServiceFor(StoreApi::class.java)

    override fun onWebViewResultLogin() {
        createAccount()
    }

    override fun onClickNext() {
        view.coordinator?.onPageFinished()
    }

    override fun onClickLogin() {
        view.moveToLogin()
    }

    override fun onClickNewAccount() {
        view.moveToNewAccount()
    }

    override fun onClickGuest() {
        createAccount()
    }

    override fun onPageStart() {
    }

    /**
     * Called once location updates, started after a successful authorize, report a position.
     */
    override fun onDidUpdateLocation(latLng: LatLng) {
        service.detectStore(latLng.latitude, latLng.longitude)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(object : ApiResponseSingleContentSimpleObserver<DetectedStore, ApiResponse<DetectedStore>>(this) {
                override fun onRequestSuccess(content: DetectedStore) {
                    EAPLogger.d("onRequestSuccess")
                    // The store id is only set when a store was detected; on success or error,
                    // token registration still follows.
                    content.store?.let { view.setStoreId(it.id) }
                    registerDeviceToken()
                }

                override fun onRequestError(error: EAPError) {
                    EAPLogger.d("onRequestError")
                    registerDeviceToken()
                }
            })
    }

    internal fun createAccount() {

        // Returns early while loading is true; this presenter only reads the flag and never sets
        // it.
        if (loading) {
            return
        }
        view.showProgress(true)

        authorizeService.authorize()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ApiResponseSingleContentObserver<Authorize, ApiResponse<Authorize>>(this) {
                override fun onRetryAction(): RetryAction {
                    // A retry reruns the whole account creation, including the loading check and
                    // the progress display.
                    return RetryAction { createAccount() }
                }

                override fun onRequestSuccess(ret: Authorize) {
                    // save account
                    if (!LoginManager.saveAccount(ret, ret.appNewsConfigurations.news)) {
                        view.showProgress(false)

                        // remove
                        SharedPreferencesManager.getInstance().removeMembership()

                        view.showAlert(ResourceUtils.getString(R.string.error_general))

                        return
                    }

                    // The chain continues in onDidUpdateLocation once the view reports a location.
                    view.startLocationUpdate()
                }

                override fun onRequestError(error: EAPError) {
                    // The base observer handles the error first, then progress is hidden and the
                    // stored membership is cleared.
                    super.onRequestError(error)

                    view.showProgress(false)

                    // remove
                    SharedPreferencesManager.getInstance().removeMembership()
                }
            })
    }

    internal fun registerDeviceToken() {

        // Fetches the Firebase token and then registers it with the device API.
        LoginManager.fireBaseTokenSingle()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe (
                Consumer<String> {
                    registerDeviceToken(it)
                },
                Consumer {
                    // Without a token the chain stops here: progress is hidden and the page is not
                    // finished.
                    EAPLogger.w(it)

                    view.showProgress(false)
                }
            )
    }

    internal fun registerDeviceToken(token: String) {
        deviceService.register(DeviceApi.RegisterParameters(token))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ApiResponseSingleContentObserver<Empty, ApiResponse<Empty>>(this) {
                // Progress is hidden on completion, so it goes away after either success or error.
                override fun onRequestComplete() {
                    super.onRequestComplete()
                    view.showProgress(false)
                }

                override fun onRequestSuccess(emptyContent: Empty) {
                    onClickNext()
                }

                override fun onRequestError(error: EAPError) {
                    EAPLogger.w(error)
                    // A registration error is only logged; the page still finishes.
                    onClickNext()
                }
            })
    }
}
