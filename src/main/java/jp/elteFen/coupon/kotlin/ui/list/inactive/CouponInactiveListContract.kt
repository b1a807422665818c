/*
 * Pairs a view and a presenter for a paged coupon list. The view builds the list, shows pages and
 * a refresh indicator, and opens a coupon's detail. The presenter receives lifecycle, scroll,
 * refresh and tap events.
 */
package jp.elteFen.coupon.kotlin.ui.list.inactive

import jp.elteFen.api.kotlin.ApiPagingReceiver
import jp.elteFen.app.ui.EnotecaApiErrorReceiver
import jp.elteFen.core.presentation.kotlin.PresenterInterface
import jp.elteFen.core.presentation.kotlin.ViewInterface
import jp.elteFen.datamodel.Coupon

object CouponInactiveListContract {

    interface View : ViewInterface<View, Presenter>, EnotecaApiErrorReceiver {
        fun setupViews()
        fun onDidLoad(couponList: List<Coupon>)
        fun setRefreshing(refreshing: Boolean)

        fun reset()
        fun moveToDetail(data: Coupon)
    }

    interface Presenter : PresenterInterface<View, Presenter>, ApiPagingReceiver {
        fun onViewCreated()
        fun onStart()
        fun onLoadMore()
        fun onRefresh()

        fun onDataClick(data: Coupon)
    }
}
