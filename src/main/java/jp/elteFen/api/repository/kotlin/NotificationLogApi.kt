/*
 * Posts a notification-log entry as a JSON body and receives an Empty response; the headers
 * declare JSON for both directions.
 */
package jp.elteFen.api.repository.kotlin

import io.reactivex.Single
import jp.elteFen.api.di.kotlin.ApiTokenSetting
import jp.elteFen.api.response.kotlin.ApiResponse
import jp.elteFen.datamodel.Empty
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

@ApiInterface(tokenSetting = ApiTokenSetting.NECESSARY)
interface NotificationLogApi {
    @Headers("Accept: application/json", "Content-type: application/json")
    @POST("v1/notification_logs")
    fun log(@Body parameters: NotificationLogParameters): Single<ApiResponse<Empty>>

    /**
     * The property name already equals the JSON key notification_id, so no name mapping is needed.
     */
    data class NotificationLogParameters(val notification_id: Long)
}
