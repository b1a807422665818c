/*
 * Retrofit interface for listing favorite stores and removing several of them in one request.
 * Unfavorite sends a JSON body of store ids and answers with FavoriteStores, as getList does.
 */
package jp.elteFen.api.repository.kotlin

import io.reactivex.Single
import jp.elteFen.api.di.kotlin.ApiTokenSetting
import jp.elteFen.api.response.kotlin.ApiResponse
import jp.elteFen.datamodel.FavoriteStore
import jp.elteFen.datamodel.FavoriteStores
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST

@ApiInterface(ApiTokenSetting.NECESSARY)
interface FavoriteStoresApi {

    data class UnfavoriteParameters(val store_ids: List<Long>) {

        companion object {

            /**
             * Keeps the order of the given stores and any duplicate ids, and an empty list gives
             * an empty store_ids.
             */
            fun createFromFavoriteStores(stores: List<FavoriteStore>): UnfavoriteParameters {
                return UnfavoriteParameters(stores.map { it.id })
            }
        }
    }

    @GET("v1/favorite_stores")
    fun getList(): Single<ApiResponse<FavoriteStores>>

    @POST("v1/favorite_stores/unfavorite")
    @Headers("Accept: application/json", "Content-type: application/json")
    fun unfavorite(@Body parameters: UnfavoriteParameters): Single<ApiResponse<FavoriteStores>>

}
