/*
 * Drives a paged information list. View lifecycle and refresh or load-more callbacks all funnel
 * into loadList, which fetches a page through InformationApi on an IO thread and hands the result
 * back to the view on the main thread. The paging and loading properties are the shared state that
 * gates requests, and onRefresh clears paging and the view before loading again. Taps on an item
 * are routed by its view type to a detail screen, a web view or a URL scheme.
 */
package jp.elteFen.information.ui.list.kotlin

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import jp.elteFen.api.handler.kotlin.ApiResponsePagingContentObserver
import jp.elteFen.api.repository.kotlin.ApiServiceFactory
import jp.elteFen.api.repository.kotlin.InformationApi
import jp.elteFen.api.response.kotlin.ApiPagingResponse
import jp.elteFen.api.response.kotlin.ApiResponsePaging
import jp.elteFen.core.RetryAction
import jp.elteFen.core.ui.ApiErrorReceiver
import jp.elteFen.datamodel.Information
import jp.elteFen.datamodel.InformationList
import jp.elteFen.datamodel.ViewType

class InformationListPresenter(
        override val view: InformationListContract.View
) : InformationListContract.Presenter {

    /**
     * The view must also implement ApiErrorReceiver, otherwise this cast throws ClassCastException
     * when the presenter is constructed.
     */
    override val apiErrorReceiver: ApiErrorReceiver = view as ApiErrorReceiver

    override var paging: ApiResponsePaging? = null

    override var loading: Boolean = false

    private val service: InformationApi = ApiServiceFactory.createServiceFor(InformationApi::class.java)

    override fun onViewCreated() {
        view.setupViews()
    }

    override fun onStart() {
        if (!isLoaded) {
            loadList()
        }
    }

    override fun onLoadMore() {
        if (loading) return

        loadList()
    }

    override fun onRefresh() {
        if (loading) return

        // 通知ページを初期化
        paging = null
        view.reset()

        loadList()
    }

    override fun onDataClick(information: Information) {

        when (information.viewType) {
            ViewType.NATIVE -> {
                view.moveToDetail(information)
            }
            ViewType.WEBVIEW -> {
                view.moveToWebView(information)
            }
            ViewType.URL_SCHEME -> {
                view.openUrlScheme(information)
            }
            // Items of type NONE ignore taps.
            ViewType.NONE -> {}
        }
    }

    private fun loadList() {
        // This guard is repeated here because onStart and the retry action call loadList without
        // checking loading first. Nothing is requested once hasNext is false.
        if (!hasNext || loading) return

        service.getList(pagingParameters)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(object : ApiResponsePagingContentObserver<InformationList, ApiPagingResponse<InformationList>>(this) {
                    override fun onRetryAction(): RetryAction {
                        return RetryAction {
                            // A retry calls loadList again, so the same hasNext and loading guards
                            // apply to it.
                            loadList()
                        }
                    }

                    override fun onRequestComplete() {
                        // リストの読み込み成功 or 失敗後に自動的に呼ばれる
                        view.setRefreshing(false)
                    }

                    override fun onRequestSuccess(content: InformationList) {
                        // lastUpdatedAt is passed to the view with the items only when isFirst is
                        // true. Later pages pass the items alone.
                        if (isFirst) {
                            view.onDidLoad(content.information, content.lastUpdatedAt)
                        } else {
                            view.onDidLoad(content.information)
                        }
                    }
                })
    }

}
