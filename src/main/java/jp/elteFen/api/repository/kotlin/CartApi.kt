/*
 * Retrofit interface that reads the cart count. It sends both tokens as query parameters and is
 * built with the NECESSARY token setting.
 */
package jp.elteFen.api.repository.kotlin

import io.reactivex.Single
import jp.elteFen.api.di.kotlin.ApiTokenSetting
import jp.elteFen.api.response.kotlin.ApiResponse
import jp.elteFen.datamodel.CartCount
import retrofit2.http.GET
import retrofit2.http.Query

@ApiInterface(ApiTokenSetting.NECESSARY)
interface CartApi {

    @GET("v1/ec/carts")
    fun getCartCount(@Query("id_token") idToken: String,
                     @Query("login_token") loginToken: String): Single<ApiResponse<CartCount>>
}
