/*
 * Lets code get main-thread and IO schedulers without naming concrete ones.
 */
package jp.elteFen.api.di.kotlin

import io.reactivex.Scheduler

interface SchedulerProviderInterface {
    fun mainThread(): Scheduler
    fun io(): Scheduler
}
