package jp.elteFen.api.response.kotlin

import com.squareup.moshi.JsonClass
import jp.elteFen.core.EAPError

/**
 * The result part of the envelope: code 0 for success, otherwise one of EAPError.ApiErrorId's
 * codes (an unknown code becomes UNKNOWN) with the server's message.
 */
@JsonClass(generateAdapter = true)
data class ApiResponseResult(
    val code: Int = 0,
    val message: String? = null
) {
    /**
     * A new object on each read. Code 0 gives null; a code not in ApiErrorId becomes UNKNOWN but
     * keeps the server's message.
     */
    val error: EAPError?
        get() = if (code == 0) null else EAPError.ApiError(
            EAPError.ApiErrorId.values().firstOrNull { it.code == code } ?: EAPError.ApiErrorId.UNKNOWN,
            message
        )
}
