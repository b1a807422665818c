/*
 * Retrofit interface for the force-update check, built with the UNNECESSARY token setting.
 */
package jp.elteFen.api.repository.kotlin

import io.reactivex.Single
import jp.elteFen.api.di.kotlin.ApiTokenSetting
import jp.elteFen.api.response.kotlin.ApiResponse
import jp.elteFen.datamodel.ForceUpdate
import retrofit2.http.GET

@ApiInterface(ApiTokenSetting.UNNECESSARY)
interface ForceUpdateApi {

    @GET("v1/force_update")
    fun check(): Single<ApiResponse<ForceUpdate>>
}
