package jp.elteFen.api.response.kotlin

import com.squareup.moshi.JsonClass

/**
 * A response with one content.
 */
@JsonClass(generateAdapter = true)
data class ApiResponse<D>(
    override val result: ApiResponseResult,
    override val content: D? = null
) : ApiBaseResponse<D>
