/*
 * Shopping endpoints: a GET for recommendations of a given type, a GET for banners, and a POST of
 * a recommendation item to the same recommend path. ShoppingApiKt adds an overload that builds
 * Params from a section item and rejects an incomplete one.
 */
package jp.elteFen.api.repository.kotlin

import com.squareup.moshi.Json
import io.reactivex.Single
import jp.elteFen.api.di.kotlin.ApiTokenSetting
import jp.elteFen.api.response.kotlin.ApiResponse
import jp.elteFen.datamodel.ShoppingBanner
import jp.elteFen.datamodel.ShoppingPostResult
import jp.elteFen.datamodel.ShoppingRecommend
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

@ApiInterface(tokenSetting = ApiTokenSetting.NECESSARY)
interface ShoppingApi {
    /**
     * recommend_type is sent as the string form of the RecommendType value.
     */
    @GET("v1/external/recommend")
    fun getRecommend(@Query("recommend_type") type: ShoppingRecommend.RecommendType): Single<ApiResponse<ShoppingRecommend>>

    @GET("v1/shopping_banners")
    fun getShoppingBanners(): Single<ApiResponse<ShoppingBanner>>

    @Headers("Accept: application/json", "Content-type: application/json")
    @POST("v1/external/recommend")
    fun postRecommend(@Body parameters: Params): Single<ApiResponse<ShoppingPostResult>>

    /**
     * The Json annotations map itemId and recommendType to snake-case keys; cref already matches
     * its key.
     */
    data class Params(
        @Json(name = "item_id") val itemId: String,
        val cref: String,
        @Json(name = "recommend_type") val recommendType: String
    )
}
