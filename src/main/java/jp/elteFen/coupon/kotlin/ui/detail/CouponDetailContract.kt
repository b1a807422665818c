/*
 * Contract for coupon detail. The view holds the coupon and shows the dialogs. The presenter
 * receives the view's lifecycle and click events, and also API results through ApiSingleReceiver.
 */
package jp.elteFen.coupon.kotlin.ui.detail

import jp.elteFen.api.kotlin.ApiSingleReceiver
import jp.elteFen.app.ui.EnotecaApiErrorReceiver
import jp.elteFen.core.presentation.kotlin.PresenterInterface
import jp.elteFen.core.presentation.kotlin.ViewInterface
import jp.elteFen.datamodel.Coupon

object CouponDetailContract {

    interface View: ViewInterface<View, Presenter>, EnotecaApiErrorReceiver {
        /**
         * Stays null until a coupon is passed in, restored, or set after loading by id.
         */
        var coupon: Coupon?
        fun resetButton()
        fun setupViews()
        fun showUseConfirmationDialog()
        fun showUsedMessageDialogAndFinish(message: String)
        fun sendUseCouponEvent(coupon: Coupon)
    }

    interface Presenter : PresenterInterface<View, Presenter>, ApiSingleReceiver {
        /**
         * Receives null when the view already has a full coupon, and the id when only the id is
         * known.
         */
        fun onViewCreated(couponId: Long?)
        fun onClickCoupon()
        fun onClickAccept()
        fun onDestroy()
    }

}
