/*
 * Loads pages of inactive coupons from the coupon API and hands each page to the view to append.
 * Loading starts on onStart when nothing is loaded yet. onLoadMore continues it, and onRefresh
 * starts it over. Every request passes through loadList's guard on hasNext and loading. Requests
 * run on the IO scheduler, and results arrive on the main thread.
 */
package jp.elteFen.coupon.kotlin.ui.list.inactive

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import jp.elteFen.api.repository.kotlin.ApiServiceFactory
import jp.elteFen.api.repository.kotlin.CouponApi
import jp.elteFen.api.response.kotlin.ApiPagingResponse
import jp.elteFen.api.response.kotlin.ApiResponsePaging
import jp.elteFen.api.handler.kotlin.ApiResponsePagingContentObserver
import jp.elteFen.core.RetryAction
import jp.elteFen.core.ui.ApiErrorReceiver
import jp.elteFen.datamodel.Coupon
import jp.elteFen.datamodel.CouponList

class CouponInactiveListPresenter(override val view: CouponInactiveListContract.View) : CouponInactiveListContract.Presenter {
    override var loading = false
    override var paging: ApiResponsePaging? = null
    override val apiErrorReceiver: ApiErrorReceiver = view
    private val service: CouponApi = ApiServiceFactory.createServiceFor(CouponApi::class.java)

    override fun onViewCreated() {
        view.setupViews()
    }

    override fun onStart() {
        if (!isLoaded) {
            loadList()
        }
    }

    override fun onLoadMore() {
        // Ignored while a request is in flight, so repeated scroll callbacks do not stack page
        // requests.
        if (loading) {
            return
        }
        loadList()
    }

    override fun onRefresh() {
        if (loading) {
            return
        }
        // Paging is cleared and the list emptied before loading, so the fresh first page is not
        // appended after the old rows.
        paging = null
        view.reset()
        loadList()
    }

    override fun onDataClick(data: Coupon) {
        view.moveToDetail(data)
    }

    fun loadList() {

        // Returns when no further page is reported or a request is already running; retries pass
        // through this same check.
        if (!hasNext || loading) {
            return
        }

        service.getInactiveList(pagingParameters).subscribeOn(Schedulers.io()).observeOn(
            AndroidSchedulers.mainThread()
        ).subscribe(object :
            ApiResponsePagingContentObserver<CouponList, ApiPagingResponse<CouponList>>(this) {
            override fun onRetryAction(): RetryAction? {
                // Retrying calls loadList again, so it obeys the same hasNext and loading guard.
                return RetryAction { loadList() }
            }

            override fun onRequestComplete() {
                // Stops the pull-to-refresh indicator once the request completes.
                view.setRefreshing(false)
            }

            override fun onRequestSuccess(content: CouponList) {
                view.onDidLoad(content.coupons)
            }
        })
    }
}
