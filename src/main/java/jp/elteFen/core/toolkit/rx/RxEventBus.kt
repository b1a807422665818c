/*
 * Process-wide event bus: post pushes any object into a hot processor, and subscribers get only
 * events posted after they subscribe, optionally filtered by class.
 */
package jp.elteFen.core.toolkit.rx

import io.reactivex.Flowable
import io.reactivex.processors.FlowableProcessor
import io.reactivex.processors.PublishProcessor

/**
 *
 * simple rx event bus
 */
object RxEventBus {

    private val eventBus: FlowableProcessor<Any>

    init {
        // toSerialized lets post be called from several threads at once.
        eventBus = PublishProcessor.create<Any>().toSerialized()
    }

    fun <T : Any> toFlowable(tClass: Class<T>): Flowable<T> {
        return eventBus.ofType(tClass)
    }

    fun toFlowable(): Flowable<Any> {
        return eventBus
    }

    fun post(event: Any) {
        eventBus.onNext(event)
    }

    fun hasSubscribers(): Boolean {
        return eventBus.hasSubscribers()
    }
}
