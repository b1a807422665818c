/*
 * Derives a receiver's paging state from the last paging response it stored, with defaults that
 * apply before any response arrives.
 */
package jp.elteFen.api.kotlin

import jp.elteFen.api.response.kotlin.ApiResponsePaging

interface ApiPagingReceiver : ApiSingleReceiver {
    var paging: ApiResponsePaging?

    val hasNext: Boolean
        get() = paging?.hasNext ?: true

    /**
     * Stays empty until a response is stored, while hasNext already reports true.
     */
    val pagingParameters: Map<String, Int>
        get() = paging?.nextPageParameters() ?: emptyMap()

    val isFirst: Boolean
        get() = paging?.isFirst ?: false

    val isLoaded: Boolean
        get() = paging != null
}
