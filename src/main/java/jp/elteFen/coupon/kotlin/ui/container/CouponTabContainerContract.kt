/*
 * Contract pairing the coupon tab container view and presenter. The view side exposes `setupViews`
 * and receives API errors; the presenter side is told when the view is created.
 */
package jp.elteFen.coupon.kotlin.ui.container

import jp.elteFen.app.ui.EnotecaApiErrorReceiver
import jp.elteFen.core.presentation.kotlin.PresenterInterface
import jp.elteFen.core.presentation.kotlin.ViewInterface

object CouponTabContainerContract {

    interface View : EnotecaApiErrorReceiver, ViewInterface<View, Presenter> {
        fun setupViews()
    }

    interface Presenter : PresenterInterface<View, Presenter> {
        fun onViewCreated()
    }
}
