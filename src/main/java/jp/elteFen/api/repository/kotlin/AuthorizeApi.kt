package jp.elteFen.api.repository.kotlin

import io.reactivex.Single
import jp.elteFen.api.di.kotlin.ApiTokenSetting
import jp.elteFen.api.response.kotlin.ApiResponse
import jp.elteFen.core.toolkit.sp.SharedPreferencesManager
import jp.elteFen.datamodel.Authorize
import jp.elteFen.datamodel.LoggedOut
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Headers
import retrofit2.http.POST

@ApiInterface(ApiTokenSetting.OPTIONAL)
interface AuthorizeApi {

    /**
     * The default member code is read from shared preferences when the call is made, not when the
     * interface is created. A guest has none yet: Retrofit leaves the null field out and the API
     * creates a new member.
     */
    @POST("v1/authorize")
    @Headers("Accept: application/json")
    @FormUrlEncoded
    fun authorize(@Field("member_code") memberCode: String? = SharedPreferencesManager.getInstance().getEnotecaMasterMemberCode()): Single<ApiResponse<Authorize>>

    /**
     * Carries no form fields, so no FormUrlEncoded annotation here.
     */
    @POST("v1/club_enoteca/logout")
    @Headers("Accept: application/json")
    fun culbEnotecaLogout(): Single<ApiResponse<LoggedOut>>

    /**
     * Uses the same stored member code default as authorize and returns an Authorize result.
     */
    @POST("v1/club_enoteca/member_update")
    @Headers("Accept: application/json")
    @FormUrlEncoded
    fun culbEnotecaMemberUpdate(@Field("member_code") memberCode: String = SharedPreferencesManager.getInstance().getEnotecaMasterMemberCode()): Single<ApiResponse<Authorize>>

}
