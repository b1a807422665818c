/*
 * Registers a registration id with the API as a JSON body, using the NECESSARY token setting.
 */
package jp.elteFen.api.repository.kotlin

import io.reactivex.Single
import jp.elteFen.api.di.kotlin.ApiTokenSetting
import jp.elteFen.api.response.kotlin.ApiResponse
import jp.elteFen.datamodel.Empty
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

@ApiInterface(ApiTokenSetting.NECESSARY)
interface DeviceApi {

    data class RegisterParameters(val registration_id: String)

    /**
     * Returns Empty, so callers learn only whether the call succeeded or failed.
     */
    @POST("v1/devices")
    @Headers("Accept: application/json", "Content-type: application/json")
    fun register(@Body parameters: RegisterParameters): Single<ApiResponse<Empty>>

}
