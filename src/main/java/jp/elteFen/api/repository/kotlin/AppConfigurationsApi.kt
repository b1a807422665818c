/*
 * Retrofit interface that fetches app configurations, built with the OPTIONAL token setting.
 */
package jp.elteFen.api.repository.kotlin

import io.reactivex.Single
import jp.elteFen.api.di.kotlin.ApiTokenSetting
import jp.elteFen.api.response.kotlin.ApiResponse
import jp.elteFen.datamodel.AppConfigurations
import retrofit2.http.GET

@ApiInterface(ApiTokenSetting.OPTIONAL)
interface AppConfigurationsApi {

    @GET("v1/app_configurations")
    fun get(): Single<ApiResponse<AppConfigurations>>

}
