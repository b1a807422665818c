/*
 * Fetches the cart count for a connected account and hands it to the receiver on the main thread.
 * Each request sends the stored access and refresh tokens, and a successful response replaces both
 * with the tokens it returns. An API error with INVALID_EC_TOKEN opens the restart dialog on the
 * given activity.
 */
package jp.elteFen.app.manager

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import jp.elteFen.api.handler.kotlin.ApiResponseSingleContentSimpleObserver
import jp.elteFen.api.kotlin.ApiReceiver
import jp.elteFen.api.repository.kotlin.ApiServiceFactory
import jp.elteFen.api.repository.kotlin.CartApi
import jp.elteFen.api.response.kotlin.ApiResponse
import jp.elteFen.core.EAPError
import jp.elteFen.core.toolkit.sp.SharedPreferencesManager
import jp.elteFen.core.ui.EAPBaseActivity
import jp.elteFen.datamodel.CartCount

object CartManager : ApiReceiver {

    /**
     * APIリクエスト中かの判定.
     */
    override var loading: Boolean = false

    /**
     * Set when a request starts and cleared in onRequestComplete.
     */
    private var service: CartApi? = null

    fun getUnreadCount(receiver: CartCountReceiver, activity: EAPBaseActivity) {
        // Returns without calling the receiver when loading is true or no account is connected.
        if (loading || !LoginManager.isAccountConnected()) return

        service = ApiServiceFactory.createServiceFor(CartApi::class.java)
        service!!.getCartCount(
                SharedPreferencesManager.getInstance().enotecaAccessToken,
                SharedPreferencesManager.getInstance().enotecaRefreshToken)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(object : ApiResponseSingleContentSimpleObserver<CartCount, ApiResponse<CartCount>>(this) {
                    override fun onRequestComplete() {
                        service = null
                    }

                    override fun onRequestSuccess(content: CartCount) {
                        // Tokens from the response replace the ones just sent, so the next call
                        // uses the new pair.
                        SharedPreferencesManager.getInstance().enotecaAccessToken = content.idToken
                        SharedPreferencesManager.getInstance().enotecaRefreshToken = content.loginToken
                        // The count may be null and is passed through unchanged.
                        receiver.onUnreadCount(content.count)
                    }

                    override fun onRequestError(error: EAPError) {
                        // Default error handling runs first; only INVALID_EC_TOKEN API errors also
                        // show the restart dialog.
                        super.onRequestError(error)
                        if (error is EAPError.ApiError && error.id == EAPError.ApiErrorId.INVALID_EC_TOKEN) {
                            LoginManager.restartApplicationDialog(error.message, null, activity)
                        }
                    }
                })
    }
}
