/*
 * Fetches the account's point history one page at a time; the caller's paging map becomes query
 * parameters and the reply is a paging response.
 */
package jp.elteFen.api.repository.kotlin

import io.reactivex.Single
import jp.elteFen.api.di.kotlin.ApiTokenSetting
import jp.elteFen.api.response.kotlin.ApiPagingResponse
import jp.elteFen.datamodel.PointHistoryList
import retrofit2.http.GET
import retrofit2.http.QueryMap

@ApiInterface(tokenSetting = ApiTokenSetting.NECESSARY)
interface PointHistoryApi {
    @GET("v1/account/point_histories")
    fun getList(
        @QueryMap paging: Map<String, @JvmSuppressWildcards Int>
    ): Single<ApiPagingResponse<PointHistoryList>>
}
