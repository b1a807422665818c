/*
 * Observer for paged responses. After the result check it requires both paging and content, stores
 * the paging on the ApiPagingReceiver and hands the content to onRequestSuccess.
 */
package jp.elteFen.api.handler.kotlin

import jp.elteFen.api.kotlin.ApiPagingReceiver
import jp.elteFen.api.response.kotlin.ApiPagingResponse
import jp.elteFen.core.EAPError
import jp.elteFen.core.data.DataModel

/**
 * ページングページ用ApiResponseObserver
 */
abstract class ApiResponsePagingContentObserver<D: DataModel, R: ApiPagingResponse<D>>(override val apiReceiver: ApiPagingReceiver)
  : ApiResponseContentObserver<D, R>(apiReceiver) {

  /**
   * レスポンスが成功して返ってきたとき
   */
  override fun onSuccess(response: R) {
    if (!checkResponseResult(response.result)) {
      return
    }
    val paging = response.paging
    val content = response.content
    if (paging == null || content == null) {
      // 予期せぬレスポンス
      this.onError(EAPError.ApiError(EAPError.ApiErrorId.UNKNOWN, "content or/and paging is/are null"))
      return
    }
    // Paging is written after loading is cleared and before the success hook, so onRequestSuccess
    // sees the new page state; on the null branch the stored paging stays unchanged.
    this.onComplete()
    apiReceiver.paging = paging
    this.onRequestSuccess(content)
  }
}
