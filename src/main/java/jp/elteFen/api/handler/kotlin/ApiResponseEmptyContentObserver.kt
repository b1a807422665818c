/*
 * Observer for responses typed with the Empty model. Success is decided by result.error alone,
 * errors go through the retry-capable parent, and subclasses implement only the argument-less
 * onRequestSuccess.
 */
package jp.elteFen.api.handler.kotlin

import jp.elteFen.api.kotlin.ApiSingleReceiver
import jp.elteFen.api.response.kotlin.ApiResponse
import jp.elteFen.datamodel.Empty

/**
 * RxJavaを用いて、APIレスポンス結果を取得するためのObserver
 * 結果のエラーチェックを実行する
 * 各種statusCodeに対応したエラーハンドリングを実行する
 */
abstract class ApiResponseEmptyContentObserver(apiReceiver: ApiSingleReceiver)
  : ApiResponseErrorReceivableObserver<Empty, ApiResponse<Empty>>(apiReceiver) {

  /**
   * レスポンスが正常に受け取れたとき
   * API内にerrorが含まれていないかチェックし、errorが含まれていない場合のみ次へ進む
   */
  override fun onSuccess(response: ApiResponse<Empty>) {
    if (!checkResponseResult(response.result)) {
      return
    }
    // response.content is never read here; clearing loading first lets the success hook start
    // another request.
    this.onComplete()
    this.onRequestSuccess()
  }

  abstract fun onRequestSuccess()
}
