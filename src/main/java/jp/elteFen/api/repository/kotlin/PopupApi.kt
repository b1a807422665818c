/*
 * Fetches the current popup with one GET, run when the returned Single is subscribed.
 */
package jp.elteFen.api.repository.kotlin

import io.reactivex.Single
import jp.elteFen.api.di.kotlin.ApiTokenSetting
import jp.elteFen.api.response.kotlin.ApiResponse
import jp.elteFen.datamodel.Popup
import retrofit2.http.GET

@ApiInterface(tokenSetting = ApiTokenSetting.NECESSARY)
interface PopupApi {
    @GET("v1/popup")
    fun get(): Single<ApiResponse<Popup>>
}
