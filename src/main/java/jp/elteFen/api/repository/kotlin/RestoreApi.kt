/*
 * Posts a restore code and PIN to v1/restore; unlike most APIs here, it is marked with the
 * OPTIONAL token setting.
 */
package jp.elteFen.api.repository.kotlin

import io.reactivex.Single
import jp.elteFen.api.di.kotlin.ApiTokenSetting
import jp.elteFen.api.response.kotlin.ApiResponse
import jp.elteFen.datamodel.Restore
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

@ApiInterface(tokenSetting = ApiTokenSetting.OPTIONAL)
interface RestoreApi {
    /**
     * The snake-case property names are sent as the JSON keys restore_code and restore_pin.
     */
    data class RestoreParameters(val restore_code: String, val restore_pin: String)

    @Headers("Accept: application/json", "Content-type: application/json")
    @POST("v1/restore")
    fun restore(@Body parameters: RestoreParameters): Single<ApiResponse<Restore>>
}
