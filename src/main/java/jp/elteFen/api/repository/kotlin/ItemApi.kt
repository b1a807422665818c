/*
 * Declares Retrofit endpoints for items, each returned as an RxJava Single: recommendations,
 * producer, a paged item list, paged features, categories, and one item's detail. Paged calls take
 * a map built by the caller, and each of its entries becomes a query parameter. The integer sort
 * comes from SortType, through the extension in ItemApiKt.
 */
package jp.elteFen.api.repository.kotlin

import io.reactivex.Single
import jp.elteFen.api.di.kotlin.ApiTokenSetting
import jp.elteFen.api.response.kotlin.ApiPagingResponse
import jp.elteFen.api.response.kotlin.ApiResponse
import jp.elteFen.datamodel.Feature
import jp.elteFen.datamodel.ItemCategoryList
import jp.elteFen.datamodel.ItemDetail
import jp.elteFen.datamodel.ItemList
import jp.elteFen.datamodel.Producer
import jp.elteFen.datamodel.Recommend
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

@ApiInterface(tokenSetting = ApiTokenSetting.NECESSARY)
interface ItemApi {
    @GET("v1/recommend")
    fun getRecommend(): Single<ApiResponse<Recommend>>

    @GET("v1/producer")
    fun getProducer(): Single<ApiResponse<Producer>>

    /**
     * A null categoryId leaves category_id out of the query. JvmSuppressWildcards keeps the map's
     * value type free of wildcards, which Retrofit needs.
     */
    @GET("v1/items")
    fun getList(
        @QueryMap paging: Map<String, @JvmSuppressWildcards Int>,
        @Query("category_id") categoryId: Long? = null
    ): Single<ApiPagingResponse<ItemList>>

    @GET("v1/feature")
    fun getFeature(
        @QueryMap paging: Map<String, @JvmSuppressWildcards Int>,
        @Query("sort") sortId: Int
    ): Single<ApiPagingResponse<Feature>>

    @GET("v1/items/categories")
    fun getCategoryList(): Single<ApiResponse<ItemCategoryList>>

    @GET("v1/items/{id}")
    fun getItemDetail(@Path("id") itemId: Long): Single<ApiResponse<ItemDetail>>

    /**
     * Only id is sent, so Popular sends sort=3. toString returns label, so text rendering shows
     * the label and not the constant name.
     */
    enum class SortType(val id: Int, val label: String) {
        New(1, "新着順"),
        Old(2, "古い順"),
        Popular(3, "人気順");

        override fun toString(): String {
            return label
        }
    }
}
