/*
 * Builds Retrofit services whose token setting comes from the interface's ApiInterface annotation.
 * Each call creates a new factory, and its init block injects a Retrofit configured through an
 * ApiModule for that setting.
 */
package jp.elteFen.api.repository.kotlin

import javax.inject.Inject
import jp.elteFen.api.di.kotlin.ApiModule
import jp.elteFen.api.di.kotlin.ApiTokenSetting
import jp.elteFen.api.di.kotlin.DaggerApiComponent
import retrofit2.Retrofit

class ApiServiceFactory(apiTokenSetting: ApiTokenSetting) {

    companion object {

        /**
         * Throws IllegalStateException when the annotation is absent, so every service interface
         * must carry it.
         */
        fun <T> createServiceFor(service: Class<T>): T {
            val annotation = service.getAnnotation(ApiInterface::class.java)
                ?: throw IllegalStateException("ApiInterface annotation must be designated.")
            return ApiServiceFactory(annotation.tokenSetting).retrofit.create(service)
        }

        inline fun <reified T> createServiceFor(): T = createServiceFor(T::class.java)
    }

    @Inject
    lateinit var retrofit: Retrofit

    /**
     * Injection runs here, so retrofit is set before create is called.
     */
    init {
        DaggerApiComponent.builder().apiModule(ApiModule(apiTokenSetting)).build().inject(this)
    }

}
