/*
 * Base RxJava SingleObserver for API calls that guards against overlapping requests with the
 * receiver's loading flag and turns every failure into an EAPError. onSubscribe sets loading, and
 * the success path in subclasses calls checkResponseResult and then onComplete. Both the Throwable
 * onError and result errors end in onError(EAPError), which clears loading, then fires
 * onRequestComplete and then onRequestError. Subclasses supply onSuccess and may override the two
 * hooks.
 */
package jp.elteFen.api.handler.kotlin

import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonEncodingException

import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable

import java.io.IOException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

import jp.elteFen.api.kotlin.ApiReceiver
import jp.elteFen.api.response.kotlin.ApiBaseResponse
import jp.elteFen.api.response.kotlin.ApiResponseResult
import jp.elteFen.api.response.kotlin.entity.ErrorResponse
import jp.elteFen.core.EAPBaseApplication
import jp.elteFen.core.EAPError
import jp.elteFen.core.data.DataModel
import jp.elteFen.datamodel.MoshiHolder

import retrofit2.HttpException

/**
 * RxJavaを用いて、APIレスポンス結果を取得するためのObserver
 * 結果のエラーチェックを実行する
 * 各種statusCodeに対応したエラーハンドリングを実行する
 *
 * @param <D> データモデルの型
 * @param <R> APIレスポンスの型
 */
abstract class ApiResponseObserver<D: DataModel, R: ApiBaseResponse<D>>(open val apiReceiver: ApiReceiver) : SingleObserver<R> {

  /**
   * 購読開始時に発動する。
   * ダブルアクセスを防ぐため、ApiReceiverがbusy状態であれば強制的に停止する
   */
  override fun onSubscribe(disposable: Disposable) {
    // A second subscription while loading is rejected: it is disposed and reported straight to
    // onRequestError, bypassing onComplete, so the flag held by the in-flight request stays true
    // and onRequestComplete is not fired.
    if (this.apiReceiver.loading) {
      disposable.dispose()
      this.onRequestError(
        EAPError.ApplicationError(
          EAPError.ApplicationErrorId.INVALID_STATE,
          "loading must be false to request."
        )
      )
      return
    }

    this.apiReceiver.loading = true
  }

  /**
   * レスポンス受信完了時に発動する
   */
  protected fun onComplete() {
    // Loading is cleared before the hook runs, so a request started from onRequestComplete passes
    // the onSubscribe check.
    apiReceiver.loading = false
    this.onRequestComplete()
  }

  /**
   * レスポンス受信時にエラーを検知した際に発動する
   */
  protected fun onError(error: EAPError) {
    this.onComplete()
    this.onRequestError(error)
  }

  /**
   * レスポンスのerrorを確認する
   * errorが含まれていれば該当のエラーハンドリングをぶん投げる
   *
   * @return errorが含まれていなければTrue
   */
  protected fun checkResponseResult(result: ApiResponseResult): Boolean {
    // A non-null result.error means the server reported a failure inside a normal response; it is
    // passed to onError, and a false return tells the caller to stop.
    val error = result.error
    if (error != null) {
      this.onError(error)
      return false
    }
    return true
  }

  /**
   * エラーレスポンスを受け取った場合
   * ステータスコード等によって動作を分岐させる
   */
  override fun onError(e: Throwable) {
    var error: EAPError
    // Network failures are split by the application's online state: UNREACHABLE when online,
    // DISCONNECTED when offline.
    when (e) {
      is ConnectException, is UnknownHostException, is SocketTimeoutException -> {
        // ネットワーク到達障害
        error = if (EAPBaseApplication.getInstance().isOnline) {
          // 通信可能だがサーバレスポンスなし
          EAPError.NetworkError(EAPError.NetworkErrorId.UNREACHABLE, e.message)
        } else {
          // 通信不可
          EAPError.NetworkError(EAPError.NetworkErrorId.DISCONNECTED, e.message)
        }
      }
      is HttpException -> {
        // 接続成功だがHttp4xx/5xx
        // エラーボディのデコードに失敗した場合のエラー
        var decodeError: EAPError? = null
        // The error body is decoded as an ErrorResponse; any JSON or read failure is recorded in
        // decodeError and yields null, while a missing response or body skips decoding.
        val errorResponse = e.response()?.errorBody()?.let {
          try {
            MoshiHolder.moshi.adapter(ErrorResponse::class.java).fromJson(it.string())
          } catch (je: JsonEncodingException) {
            // json形式異常
            decodeError = EAPError.ApplicationError(EAPError.ApplicationErrorId.UNDECODABLE, je.message)
            null
          } catch (je: JsonDataException) {
            // 予期しないjson形式
            decodeError = EAPError.ApplicationError(EAPError.ApplicationErrorId.UNDECODABLE, je.message)
            null
          } catch (ie: IOException) {
            // その他途中終了系
            decodeError = EAPError.ApplicationError(EAPError.ApplicationErrorId.UNDECODABLE, ie.message)
            null
          }
        }
        val responseError = errorResponse?.result?.error
        if (decodeError != null) {
          // The non-null assertion is needed because decodeError is a var changed inside the
          // lambda, so it cannot be smart cast; a decode failure takes priority over the status
          // code.
          error = decodeError!!
        } else if (responseError == null) {
          // Without a decoded error, the status code decides: 404 gives CLIENT_ERROR_4XX, 503
          // gives SERVER_ERROR_5XX, and a 3xx code or a null response gives ApplicationError
          // UNKNOWN.
          when (e.response()?.code()) {
            in 400..499 -> {
              // Http4xx
              error = EAPError.HttpError(EAPError.HttpErrorId.CLIENT_ERROR_4XX, e.message)
            }
            in 500..599 -> {
              // Http5xx
              error = EAPError.HttpError(EAPError.HttpErrorId.SERVER_ERROR_5XX, e.message)
            }
            else -> {
              // 未知のステータスコードエラー
              error = EAPError.ApplicationError(EAPError.ApplicationErrorId.UNKNOWN, e.message)
            }
          }
        } else {
          // error返却
          error = responseError
        }
      }
      is JsonEncodingException, is JsonDataException -> {
        // アプリ内thrown例外
        error = EAPError.ApplicationError(EAPError.ApplicationErrorId.UNDECODABLE, e.message)
      }
      else -> {
        // その他途中終了系
        error = EAPError.ApplicationError(EAPError.ApplicationErrorId.UNSPECIFIED, e.message)
      }
    }
    this.onError(error)
  }

  /**
   * ローディング完了後に実行するアクション
   */
  open fun onRequestComplete() {}

  /**
   * レスポンスでエラーが発生した場合に実行するアクション
   */
  open fun onRequestError(error: EAPError) {}
}
