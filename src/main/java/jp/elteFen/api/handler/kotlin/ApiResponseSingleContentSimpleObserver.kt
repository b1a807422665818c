/*
 * Same success path as the single-content observer, but built on a plain ApiReceiver. It requires
 * no result.error and a non-null content, and failures reach only the overridable onRequestError,
 * with no RetryAction or handleError involved.
 */
package jp.elteFen.api.handler.kotlin

import jp.elteFen.api.kotlin.ApiReceiver
import jp.elteFen.api.response.kotlin.ApiResponse
import jp.elteFen.core.EAPError
import jp.elteFen.core.data.DataModel

/**
 * RxJavaを用いて、APIレスポンス結果を取得するためのObserver
 * resultとcontent以外を通知しない用途向け。
 *
 * @param <D> データモデルの型
 * @param <R> APIレスポンスの型
 */
abstract class ApiResponseSingleContentSimpleObserver<D: DataModel, R: ApiResponse<D>>(apiReceiver: ApiReceiver)
  : ApiResponseObserver<D, R>(apiReceiver) {

  /**
   * レスポンスが正常に受け取れたとき
   * API内にerrorが含まれていないかチェックし、errorが含まれていない場合のみ次へ進む
   */
  override fun onSuccess(response: R) {
    if (!checkResponseResult(response.result)) {
      return
    }
    val content = response.content
    if (content != null) {
      // onComplete runs before onRequestSuccess, so loading is already false when the subclass
      // receives the content.
      this.onComplete()
      this.onRequestSuccess(content)
    } else {
      // 予期せぬレスポンス
      this.onError(EAPError.ApiError(EAPError.ApiErrorId.UNKNOWN, "content is null"))
      return
    }
  }

  abstract fun onRequestSuccess(content: D)
}
