/*
 * Store endpoints: detail by id, the prefecture list, keyword search with paging, coordinate
 * search, nearest-store detection, and a favorite POST. The two search overloads use different
 * paths and parameters: keyword search is paged and returns a paging response, while coordinate
 * search is not paged.
 */
package jp.elteFen.api.repository.kotlin

import io.reactivex.Single
import jp.elteFen.api.di.kotlin.ApiTokenSetting
import jp.elteFen.api.response.kotlin.ApiPagingResponse
import jp.elteFen.api.response.kotlin.ApiResponse
import jp.elteFen.datamodel.DetectedStore
import jp.elteFen.datamodel.LocationSearchStoreList
import jp.elteFen.datamodel.SearchStoreList
import jp.elteFen.datamodel.Store
import jp.elteFen.datamodel.StoreFavorite
import jp.elteFen.datamodel.StorePrefectureList
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

@ApiInterface(tokenSetting = ApiTokenSetting.NECESSARY)
interface StoreApi {
    @GET("v1/stores/{id}")
    fun get(@Path("id")id: Long): Single<ApiResponse<Store>>

    @GET("v1/stores/locations")
    fun getStorePrefectureList(): Single<ApiResponse<StorePrefectureList>>

    /**
     * A null prefectureCode leaves prefecture_code out of the query; keyword cannot be null.
     */
    @GET("v1/stores/search")
    fun search(
        @Query("q") keyword: String,
        @Query("prefecture_code") prefectureCode: Int?,
        @QueryMap paging: Map<String, @JvmSuppressWildcards Int>
    ): Single<ApiPagingResponse<SearchStoreList>>

    /**
     * Either coordinate may be null and is then left out of the query, unlike detectStore, where
     * both are required.
     */
    @GET("v1/stores/location_search")
    fun search(@Query("lat") lat: Double?, @Query("lng") lng: Double?): Single<ApiResponse<LocationSearchStoreList>>

    @GET("v1/stores/near")
    fun detectStore(@Query("lat") lat: Double, @Query("lng") lng: Double): Single<ApiResponse<DetectedStore>>

    /**
     * Sends no body; the store id in the path is the only input.
     */
    @Headers("Accept: application/json")
    @POST("v1/stores/{id}/favorite")
    fun favorite(@Path("id") id: Long): Single<ApiResponse<StoreFavorite>>
}
