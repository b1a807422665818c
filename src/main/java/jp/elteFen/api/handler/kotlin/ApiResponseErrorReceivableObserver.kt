/*
 * Narrows the receiver to ApiSingleReceiver and forwards every request error, together with the
 * RetryAction chosen by the subclass, to its handleError.
 */
package jp.elteFen.api.handler.kotlin

import jp.elteFen.api.kotlin.ApiSingleReceiver
import jp.elteFen.api.response.kotlin.ApiBaseResponse
import jp.elteFen.core.EAPError
import jp.elteFen.core.RetryAction
import jp.elteFen.core.data.DataModel

/**
 * リトライ動作の定義が可能なobserver
 * APIで発生したエラーとRetryActionからエラーハンドリングを行う
 */
abstract class ApiResponseErrorReceivableObserver<D: DataModel, R: ApiBaseResponse<D>>(override val apiReceiver: ApiSingleReceiver)
  : ApiResponseObserver<D, R>(apiReceiver) {

  override fun onRequestError(error: EAPError) {
    apiReceiver.handleError(error, onRetryAction())
  }

  /**
   * リトライ対象のRetryActionを帰す
   */
  open fun onRetryAction(): RetryAction? {
    // By default no retry action is offered; subclasses override this to supply one.
    return null
  }
}
