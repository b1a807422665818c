/*
 * Asks the server whether this app version must be updated and turns the answer into one of two
 * receiver calls. check subscribes on the io scheduler and delivers on the main thread, so the
 * receiver is always called on the main thread.
 */
package jp.elteFen.app.manager

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import jp.elteFen.api.handler.kotlin.ApiResponseSingleContentSimpleObserver
import jp.elteFen.api.kotlin.ApiReceiver
import jp.elteFen.api.repository.kotlin.ApiServiceFactory
import jp.elteFen.api.repository.kotlin.ForceUpdateApi
import jp.elteFen.api.response.kotlin.ApiResponse
import jp.elteFen.core.EAPError
import jp.elteFen.datamodel.ForceUpdate

/**
 * Asks the server whether this app version must be updated (GET v1/force_update) and tells the
 * receiver.
 */
object ForceUpdateManager : ApiReceiver {

    override var loading = false

    /**
     * While loading is true, the call returns at once and this receiver gets no answer at all.
     */
    fun check(receiver: ForceUpdateReceiver) {
        // Several failing calls may ask at once; one check answers them.
        if (loading) return

        ApiServiceFactory.createServiceFor<ForceUpdateApi>().check()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : ApiResponseSingleContentSimpleObserver<ForceUpdate, ApiResponse<ForceUpdate>>(this) {
                    override fun onRequestSuccess(content: ForceUpdate) {
                        // Any other action type, including null, goes to onNoForceUpdate.
                        if (content.actionType == ForceUpdate.ActionType.FORCE_UPDATE) {
                            receiver.onForceUpdate(content)
                        } else {
                            receiver.onNoForceUpdate()
                        }
                    }

                    override fun onRequestError(error: EAPError) {
                        receiver.onNoForceUpdate()
                    }
                })
    }
}
