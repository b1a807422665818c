package jp.elteFen.api.response.kotlin

/**
 * The envelope of every API response: the result (an error code, 0 when none) and the content.
 * JSON: {"result": {"code": 0, "message": null}, "content": {...}}
 */
interface ApiBaseResponse<D> {
    val result: ApiResponseResult
    /**
     * Nullable, because a body may carry only the result, as ErrorResponse does.
     */
    val content: D?
}
