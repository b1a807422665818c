/*
 * Abstract middle layer that adds the onRequestSuccess(content) hook to the retry-capable
 * observer; subclasses write onSuccess, unwrap the response content and pass it here.
 */
package jp.elteFen.api.handler.kotlin

import jp.elteFen.api.kotlin.ApiSingleReceiver
import jp.elteFen.api.response.kotlin.ApiBaseResponse
import jp.elteFen.core.data.DataModel

/**
 * RxJavaを用いて、APIレスポンス結果を取得するためのObserver
 * 結果のエラーチェックを実行する
 * 各種statusCodeに対応したエラーハンドリングを実行する
 */
abstract class ApiResponseContentObserver<D: DataModel, R : ApiBaseResponse<D>>(apiReceiver: ApiSingleReceiver)
  : ApiResponseErrorReceivableObserver<D, R>(apiReceiver) {

  abstract fun onRequestSuccess(content: D)
}
