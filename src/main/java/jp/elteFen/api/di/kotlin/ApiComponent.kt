/*
 * Dagger singleton component, built from ApiModule, that injects dependencies into an
 * ApiServiceFactory.
 */
package jp.elteFen.api.di.kotlin

import dagger.Component
import jp.elteFen.api.repository.kotlin.ApiServiceFactory
import javax.inject.Singleton

@Singleton
@Component(modules = [ApiModule::class])
interface ApiComponent {
    fun inject(factory: ApiServiceFactory)
}
