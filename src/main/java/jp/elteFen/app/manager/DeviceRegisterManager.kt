package jp.elteFen.app.manager

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import jp.elteFen.api.handler.kotlin.ApiResponseSingleContentSimpleObserver
import jp.elteFen.api.kotlin.ApiReceiver
import jp.elteFen.api.repository.kotlin.ApiServiceFactory
import jp.elteFen.api.repository.kotlin.DeviceApi
import jp.elteFen.api.response.kotlin.ApiResponse
import jp.elteFen.core.toolkit.log.EAPLogger
import jp.elteFen.core.toolkit.sp.SharedPreferencesManager
import jp.elteFen.datamodel.Empty

/**
 * Registers this device's FCM token with the server (POST v1/devices). The token registered last
 * is stored, so a token is sent again only when it changed or was removed (removeFBToken).
 */
object DeviceRegisterManager : ApiReceiver {

    /**
     * Checked in register(); while true, a call sends nothing.
     */
    override var loading = false

    fun register() {
        // Registration needs the app token, so nothing is sent before the user has one.
        if (loading || !LoginManager.isLogin()) return

        // The token is fetched on an io thread and checked on the main thread; a failure is only
        // logged, and the next register() call tries again.
        LoginManager.fireBaseTokenSingle()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ token ->
                    if (SharedPreferencesManager.getInstance().isUpdateFBToken(token)) register(token)
                }, { EAPLogger.w(it) })
    }

    /**
     * Sends the given token whether or not it differs from the stored one; the caller does that
     * check.
     */
    private fun register(token: String) {
        ApiServiceFactory.createServiceFor<DeviceApi>().register(DeviceApi.RegisterParameters(token))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : ApiResponseSingleContentSimpleObserver<Empty, ApiResponse<Empty>>(this) {
                    // Stored only once the server has it, so a failed registration is retried on
                    // the next call.
                    override fun onRequestSuccess(content: Empty) {
                        SharedPreferencesManager.getInstance().putFBToken(token)
                    }
                })
    }
}
