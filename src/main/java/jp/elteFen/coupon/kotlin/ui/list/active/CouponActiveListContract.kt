/*
 * Declares how the active-coupon list view and its presenter talk. The presenter receives
 * lifecycle and user events, and the view receives loaded pages, refresh state and navigation
 * requests.
 */
package jp.elteFen.coupon.kotlin.ui.list.active

import jp.elteFen.api.kotlin.ApiPagingReceiver
import jp.elteFen.app.ui.EnotecaApiErrorReceiver
import jp.elteFen.core.presentation.kotlin.PresenterInterface
import jp.elteFen.core.presentation.kotlin.ViewInterface
import jp.elteFen.datamodel.Coupon

object CouponActiveListContract {
    interface View : EnotecaApiErrorReceiver, ViewInterface<View, Presenter> {
        fun setupViews()
        fun onDidLoad(couponList: List<Coupon>)
        fun setRefreshing(refreshing: Boolean)
        fun reset()
        fun moveToDetail(data: Coupon)
    }

    /**
     * Also an ApiPagingReceiver, so paged API results arrive here.
     */
    interface Presenter : ApiPagingReceiver, PresenterInterface<View, Presenter> {
        fun onViewCreated()
        fun onStart()
        fun onRefresh()
        fun onLoadMore()
        fun onDataClick(data: Coupon)
    }
}
