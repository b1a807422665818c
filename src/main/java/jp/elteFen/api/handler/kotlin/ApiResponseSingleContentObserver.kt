/*
 * Observer for single-object responses on an ApiSingleReceiver. It requires no result.error and a
 * non-null content, then passes the content to onRequestSuccess, while errors go through the
 * retry-capable parent.
 */
package jp.elteFen.api.handler.kotlin

import jp.elteFen.api.kotlin.ApiSingleReceiver
import jp.elteFen.api.response.kotlin.ApiResponse
import jp.elteFen.core.EAPError
import jp.elteFen.core.data.DataModel

/**
 * RxJavaを用いて、APIレスポンス結果を取得するためのObserver
 * 結果のエラーチェックを実行する
 * 各種statusCodeに対応したエラーハンドリングを実行する
 */
abstract class ApiResponseSingleContentObserver<D: DataModel, R : ApiResponse<D>>(apiReceiver: ApiSingleReceiver)
  : ApiResponseContentObserver<D, R>(apiReceiver) {

  /**
   * レスポンスが正常に受け取れたとき
   * API内にerrorが含まれていないかチェックし、errorが含まれていない場合のみ次へ進む
   */
  override fun onSuccess(response: R) {
    if (!checkResponseResult(response.result)) {
      return
    }
    val content = response.content
    // A null content without result.error is reported as ApiError UNKNOWN through onError, which
    // also clears loading.
    if (content != null) {
      this.onComplete()
      this.onRequestSuccess(content)
    } else {
      // 予期せぬレスポンス
      this.onError(EAPError.ApiError(EAPError.ApiErrorId.UNKNOWN, "content is null"))
      return
    }
  }
}
