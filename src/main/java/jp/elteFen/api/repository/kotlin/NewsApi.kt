/*
 * Retrofit endpoints for news: a paged list filtered by tab, one article by id, general news, and
 * a list by category name. Of these, only getList uses paging.
 */
package jp.elteFen.api.repository.kotlin

import io.reactivex.Single
import jp.elteFen.api.di.kotlin.ApiTokenSetting
import jp.elteFen.api.response.kotlin.ApiPagingResponse
import jp.elteFen.api.response.kotlin.ApiResponse
import jp.elteFen.datamodel.News
import jp.elteFen.datamodel.NewsGeneral
import jp.elteFen.datamodel.NewsList
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

@ApiInterface(tokenSetting = ApiTokenSetting.NECESSARY)
interface NewsApi {
    /**
     * A null segment is left out of the query. tabId has no default, so it must be named when
     * segment is skipped.
     */
    @GET("v1/news")
    fun getList(
        @Query("segment") segment:String? = null,
        @Query("tab_id") tabId:Int,
        @QueryMap paging: Map<String, @JvmSuppressWildcards Int>
    ): Single<ApiPagingResponse<NewsList>>

    @GET("v1/news/{id}")
    fun get(@Path("id")id:Long): Single<ApiResponse<News>>

    @GET("v1/general_news")
    fun getNewsGeneral(): Single<ApiResponse<NewsGeneral>>

    @GET("v1/news_by_category")
    fun getNewsListByCategory(@Query("category_name")categoryName: String): Single<ApiResponse<NewsList>>
}
