package jp.elteFen.api.response.kotlin.entity

import com.squareup.moshi.JsonClass
import jp.elteFen.api.response.kotlin.ApiResponseResult

/**
 * The body of an HTTP error response: the envelope without content.
 */
@JsonClass(generateAdapter = true)
data class ErrorResponse(val result: ApiResponseResult)
