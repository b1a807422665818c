/*
 * Retrofit interface for coupon lists, single coupons, and marking a coupon as used. The list
 * calls take paging values as a query map, such as ApiPagingReceiver.pagingParameters, and return
 * paging responses.
 */
package jp.elteFen.api.repository.kotlin

import io.reactivex.Single
import jp.elteFen.api.di.kotlin.ApiTokenSetting
import jp.elteFen.api.response.kotlin.ApiPagingResponse
import jp.elteFen.api.response.kotlin.ApiResponse
import jp.elteFen.datamodel.Coupon
import jp.elteFen.datamodel.CouponList
import jp.elteFen.datamodel.CouponUse
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.QueryMap

@ApiInterface(ApiTokenSetting.NECESSARY)
interface CouponApi {

    /**
     * The filter is fixed in the path, and Retrofit appends each entry of the paging map after it.
     */
    @GET("v1/coupons?filter=inactive")
    fun getInactiveList(@QueryMap paging: Map<String, Int>): Single<ApiPagingResponse<CouponList>>

    @GET("v1/coupons")
    fun getList(@QueryMap paging: Map<String, Int>): Single<ApiPagingResponse<CouponList>>

    @GET("v1/coupons/{id}")
    fun get(@Path("id") id: Long): Single<ApiResponse<Coupon>>

    @POST("v1/coupons/{id}/use")
    @Headers("Accept: application/json")
    fun use(@Path("id") id: Long): Single<ApiResponse<CouponUse>>

}
