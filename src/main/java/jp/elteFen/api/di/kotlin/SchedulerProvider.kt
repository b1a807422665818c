/*
 * Default RxJava schedulers: the Android main thread for UI work and the shared IO pool for
 * blocking calls.
 */
package jp.elteFen.api.di.kotlin

import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

object SchedulerProvider : SchedulerProviderInterface {
    override fun mainThread(): Scheduler = AndroidSchedulers.mainThread()

    override fun io(): Scheduler = Schedulers.io()
}
