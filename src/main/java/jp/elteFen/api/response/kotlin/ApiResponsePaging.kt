package jp.elteFen.api.response.kotlin

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Where a page stands in its list. JSON: {"page": 1, "per_page": 20, "total": 45}.
 * The next request sends page + 1 with the same per_page.
 */
@JsonClass(generateAdapter = true)
data class ApiResponsePaging(
    val page: Int,
    @Json(name = "per_page") val perPage: Int,
    val total: Int
) {
    /**
     * Pages count from 1. With 20 per page and a total of 45, page 2 gives 40 < 45, so true; page
     * 3 gives 60, so false.
     */
    val hasNext: Boolean
        get() = page * perPage < total

    val isFirst: Boolean
        get() = page == 1

    /**
     * Example: page 2 with per_page 20 gives {page=3, per_page=20}.
     */
    fun nextPageParameters(): Map<String, Int> = mapOf("page" to page + 1, "per_page" to perPage)
}
