/*
 * Loads point history page by page from PointHistoryApi and pushes results to the view. The
 * loading flag and hasNext gate every request. onRefresh clears paging and the view's list before
 * loading again, and each response either also seeds the header or just appends entries.
 */
package jp.elteFen.membership.ui.point

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import jp.elteFen.api.repository.kotlin.ApiServiceFactory
import jp.elteFen.api.repository.kotlin.PointHistoryApi
import jp.elteFen.api.response.kotlin.ApiPagingResponse
import jp.elteFen.api.response.kotlin.ApiResponsePaging
import jp.elteFen.api.handler.kotlin.ApiResponsePagingContentObserver
import jp.elteFen.core.RetryAction
import jp.elteFen.core.toolkit.str.ResourceUtils
import jp.elteFen.core.ui.ApiErrorReceiver
import jp.elteFen.datamodel.PointHistoryList
import jp.enoteca.online.R

class PointHistoryListPresenter(override val view: PointHistoryListContract.View) : PointHistoryListContract.Presenter {
    private val service: PointHistoryApi

    override var loading: Boolean = false

    override var paging: ApiResponsePaging? = null

    /**
     * The view also serves as apiErrorReceiver, and onRetryAction supplies a retry that calls
     * loadList again.
     */
    override val apiErrorReceiver: ApiErrorReceiver = view

    init {
        this.service = ApiServiceFactory.createServiceFor(PointHistoryApi::class.java)
    }

    override fun onViewCreated() {
        view.setupViews()
    }

    override fun onStart() {
        if (!isLoaded) {
            this.loadList()
        }
    }

    override fun onLoadMore() {
        if (loading) return
        this.loadList()
    }

    override fun onRefresh() {
        if (loading) return
        // Clearing paging together with view.reset drops the earlier pages before loading starts
        // over. The early return on loading keeps a refresh from overlapping a request in flight.
        paging = null
        view.reset()
        this.loadList()
    }

    override fun membershipPointLinkButtonClick() {
        view.moveToPointHistoryWebPage(ResourceUtils.getString(R.string.point_history_url))
    }

    private fun loadList() {
        if (!hasNext || loading) return
        this.service
            .getList(pagingParameters)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(object : ApiResponsePagingContentObserver<PointHistoryList, ApiPagingResponse<PointHistoryList>>(this) {
                override fun onRetryAction(): RetryAction {
                    return RetryAction {
                        this@PointHistoryListPresenter.loadList()
                    }
                }

                override fun onRequestComplete() {
                    this@PointHistoryListPresenter.view.setRefreshing(false)
                }

                public override fun onRequestSuccess(content: PointHistoryList) {
                    // When isFirst is true, the content is passed as the header along with its
                    // entries. Otherwise only its entries are appended.
                    if (this@PointHistoryListPresenter.isFirst) {
                        view.onDidLoad(content.pointHistoryList, content)
                    } else {
                        view.onDidLoad(content.pointHistoryList)
                    }
                }
            })
    }
}
