/*
 * Retrofit interface for paged information lists, single items by id, and the unread count.
 */
package jp.elteFen.api.repository.kotlin

import io.reactivex.Single
import jp.elteFen.api.di.kotlin.ApiTokenSetting
import jp.elteFen.api.response.kotlin.ApiPagingResponse
import jp.elteFen.api.response.kotlin.ApiResponse
import jp.elteFen.datamodel.Information
import jp.elteFen.datamodel.InformationList
import jp.elteFen.datamodel.InformationUnreadCount
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

@ApiInterface(ApiTokenSetting.NECESSARY)
interface InformationApi {

    /**
     * Each key and value in the paging map becomes a query parameter.
     */
    @GET("v1/information")
    fun getList(@QueryMap paging: Map<String, Int>): Single<ApiPagingResponse<InformationList>>

    @GET("v1/information/{id}")
    fun get(@Path("id") id: Long): Single<ApiResponse<Information>>

    /**
     * Retrofit leaves a null value out of the query, so the default call sends no last_updated_at.
     */
    @GET("v1/information/unread_count")
    fun getUnreadCount(@Query("last_updated_at") lastUpdatedAt: Long? = null): Single<ApiResponse<InformationUnreadCount>>

}
