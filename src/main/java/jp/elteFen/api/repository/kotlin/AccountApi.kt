/*
 * Retrofit interface for reading and updating the account, built with the NECESSARY token setting.
 * The update call sends UpdateParameters as a JSON body. The secondary constructor turns domain
 * types into the plain values that this body carries.
 */
package jp.elteFen.api.repository.kotlin

import io.reactivex.Single
import java.util.Locale
import jp.elteFen.api.di.kotlin.ApiTokenSetting
import jp.elteFen.api.response.kotlin.ApiResponse
import jp.elteFen.datamodel.Account
import jp.elteFen.datamodel.Gender
import jp.elteFen.datamodel.Prefecture
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST

@ApiInterface(ApiTokenSetting.NECESSARY)
interface AccountApi {

    data class UpdateParameters(
            val gender: String,
            val birth_year: Int?,
            val birth_month: Int?,
            val birth_day: Int?,
            val nickname: String?,
            val prefecture_code: Int?) {

        /**
         * Lowercases the Gender constant's name with the default locale and maps a null prefecture
         * to a null prefecture_code, which leaves the other fields unchanged.
         */
        constructor(gender: Gender,
                    birth_year: Int?,
                    birth_month: Int?,
                    birth_day: Int?,
                    nickname: String?,
                    prefecture: Prefecture?)
                : this(gender = gender.name.lowercase(Locale.getDefault()),
                       birth_year,
                       birth_month,
                       birth_day,
                       nickname,
                       prefecture_code = prefecture?.code)
    }

    @GET("v1/account")
    fun get(): Single<ApiResponse<Account>>

    /**
     * Both headers name JSON because the body is serialized from UpdateParameters.
     */
    @POST("v1/account/update")
    @Headers("Accept: application/json", "Content-type: application/json")
    fun update(@Body parameters: UpdateParameters): Single<ApiResponse<Account>>

}
