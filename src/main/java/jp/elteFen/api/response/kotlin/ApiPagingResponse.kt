package jp.elteFen.api.response.kotlin

import com.squareup.moshi.JsonClass

/**
 * A response with one page of a list as its content, and where that page stands.
 */
@JsonClass(generateAdapter = true)
data class ApiPagingResponse<D>(
    override val result: ApiResponseResult,
    override val content: D? = null,
    val paging: ApiResponsePaging? = null
) : ApiBaseResponse<D>
