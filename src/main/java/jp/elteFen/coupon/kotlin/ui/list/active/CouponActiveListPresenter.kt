/*
 * Fetches coupon pages from CouponApi on the io scheduler and gives each page's coupons to the
 * view on the main thread. The presenter passes itself to ApiResponsePagingContentObserver, and
 * its loading and paging properties hold the list state between requests. onRefresh discards
 * paging and the view's rows before it loads again.
 */
package jp.elteFen.coupon.kotlin.ui.list.active

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import jp.elteFen.api.repository.kotlin.ApiServiceFactory
import jp.elteFen.api.repository.kotlin.CouponApi
import jp.elteFen.api.handler.kotlin.ApiResponsePagingContentObserver
import jp.elteFen.api.response.kotlin.ApiPagingResponse
import jp.elteFen.api.response.kotlin.ApiResponsePaging
import jp.elteFen.core.RetryAction
import jp.elteFen.core.ui.ApiErrorReceiver
import jp.elteFen.datamodel.Coupon
import jp.elteFen.datamodel.CouponList

class CouponActiveListPresenter(
    override val view: CouponActiveListContract.View
) : CouponActiveListContract.Presenter {

    private val service = ApiServiceFactory.createServiceFor(CouponApi::class.java)
    override var loading = false
    override val apiErrorReceiver: ApiErrorReceiver = view
    override var paging: ApiResponsePaging? = null

    override fun onViewCreated() {
        view.setupViews()
    }

    override fun onStart() {
        // The first load happens only while isLoaded is false, so coming back to the screen does
        // not fetch again.
        if (!isLoaded) {
            loadList()
        }
    }

    override fun onLoadMore() {
        // Scroll callbacks can fire many times; this check keeps a second request from starting
        // while one is in flight.
        if (loading) return
        loadList()
    }

    override fun onRefresh() {
        if (loading) return
        // Paging and the shown rows are cleared before loadList, so the new results are appended
        // to an empty list.
        paging = null
        view.reset()
        loadList()
    }

    override fun onDataClick(data: Coupon) {
        view.moveToDetail(data)
    }

    fun loadList() {
        // Returns when hasNext is false, so scrolling past the last page sends no request.
        if (!hasNext) return
        if (loading) return
        service.getList(pagingParameters)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ApiResponsePagingContentObserver<CouponList, ApiPagingResponse<CouponList>>(this) {

                override fun onRetryAction(): RetryAction? {
                    // A retry calls loadList again, which checks hasNext and loading once more.
                    return RetryAction { loadList() }
                }

                override fun onRequestComplete() {
                    // Runs when the request finishes and stops the pull-to-refresh spinner.
                    view.setRefreshing(false)
                }

                override fun onRequestSuccess(content: CouponList) {
                    view.onDidLoad(content.coupons)
                }

            })
    }
}
