/*
 * Sends a notification log entry for an id to the server through NotificationLogApi, with the
 * request on an io thread and its result on the main thread. The service is kept only for one
 * request: log creates it and the completion callback clears it.
 */
package jp.elteFen.app.manager

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import jp.elteFen.api.handler.kotlin.ApiResponseEmptyContentSimpleObserver
import jp.elteFen.api.kotlin.ApiReceiver
import jp.elteFen.api.repository.kotlin.ApiServiceFactory
import jp.elteFen.api.repository.kotlin.NotificationLogApi

object NotificationLogManager : ApiReceiver{
    override var loading = false
    private var service: NotificationLogApi? = null

    fun log(id: Long) {

        // While loading is true, the id is dropped without being sent.
        if (loading) return

        service = ApiServiceFactory.createServiceFor(NotificationLogApi::class.java)
        service!!.log(NotificationLogApi.NotificationLogParameters(id))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(object : ApiResponseEmptyContentSimpleObserver(this) {
                    override fun onRequestSuccess() {

                    }

                    override fun onRequestComplete() {
                        service = null
                    }
                })
    }
}
