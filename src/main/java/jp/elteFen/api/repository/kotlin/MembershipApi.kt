/*
 * Fetches the account's membership with one GET, run when the returned Single is subscribed, under
 * the NECESSARY token setting.
 */
package jp.elteFen.api.repository.kotlin

import io.reactivex.Single
import jp.elteFen.api.di.kotlin.ApiTokenSetting
import jp.elteFen.api.response.kotlin.ApiResponse
import jp.elteFen.datamodel.Membership
import retrofit2.http.GET

@ApiInterface(tokenSetting = ApiTokenSetting.NECESSARY)
interface MembershipApi {
    @GET("v1/account/membership")
    fun get(): Single<ApiResponse<Membership>>
}
