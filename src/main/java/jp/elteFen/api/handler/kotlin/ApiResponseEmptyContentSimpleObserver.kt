/*
 * Observer for Empty responses on a plain ApiReceiver. Errors reach only the overridable
 * onRequestError, with no retry handling, and success also requires a non-null content.
 */
package jp.elteFen.api.handler.kotlin

import jp.elteFen.api.kotlin.ApiReceiver
import jp.elteFen.api.response.kotlin.ApiResponse
import jp.elteFen.core.EAPError
import jp.elteFen.datamodel.Empty

/**
 * RxJavaを用いて、APIレスポンス結果を取得するためのObserver
 * result以外を通知しない用途向け。
 */
abstract class ApiResponseEmptyContentSimpleObserver(apiReceiver: ApiReceiver)
  : ApiResponseObserver<Empty, ApiResponse<Empty>>(apiReceiver) {

  /**
   * レスポンスが正常に受け取れたとき
   * API内にerrorが含まれていないかチェックし、errorが含まれていない場合のみ次へ進む
   */
  override fun onSuccess(response: ApiResponse<Empty>) {
    if (!checkResponseResult(response.result)) {
      return
    }
    val content = response.content
    // A null content with no result.error counts as an unexpected reply and is reported as
    // ApiError UNKNOWN through onError, which also clears loading.
    if (content != null) {
      this.onComplete()
      this.onRequestSuccess()
    } else {
      // 予期せぬレスポンス
      this.onError(EAPError.ApiError(EAPError.ApiErrorId.UNKNOWN, "content is null"))
      return
    }
  }

  abstract fun onRequestSuccess()
}
