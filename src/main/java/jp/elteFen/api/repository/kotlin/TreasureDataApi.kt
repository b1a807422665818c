/*
 * Posts to v1/treasure_data/update with no arguments or body, under the OPTIONAL token setting,
 * and receives an Empty response.
 */
package jp.elteFen.api.repository.kotlin

import io.reactivex.Single
import jp.elteFen.api.di.kotlin.ApiTokenSetting
import jp.elteFen.api.response.kotlin.ApiResponse
import jp.elteFen.datamodel.Empty
import retrofit2.http.Headers
import retrofit2.http.POST

@ApiInterface(tokenSetting = ApiTokenSetting.OPTIONAL)
interface TreasureDataApi {
    @Headers("Accept: application/json")
    @POST("v1/treasure_data/update")
    fun sendTreasureData(): Single<ApiResponse<Empty>>
}
