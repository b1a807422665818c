/*
 * Drives the store-search list by fetching pages from StoreApi and pushing each page's stores to
 * the view. The paging, loading and apiErrorReceiver members satisfy ApiPagingReceiver, and the
 * view itself is the error receiver. Every entry point funnels into load, which sends no request
 * while a load is running or when no further page exists. A refresh first resets the view, then
 * clears paging, then loads.
 */
package jp.elteFen.store.ui.search.kotlin

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import jp.elteFen.api.handler.kotlin.ApiResponsePagingContentObserver
import jp.elteFen.api.repository.kotlin.ApiServiceFactory
import jp.elteFen.api.repository.kotlin.StoreApi
import jp.elteFen.api.response.kotlin.ApiPagingResponse
import jp.elteFen.api.response.kotlin.ApiResponsePaging
import jp.elteFen.core.RetryAction
import jp.elteFen.core.ui.ApiErrorReceiver
import jp.elteFen.datamodel.SearchStoreList
import jp.elteFen.datamodel.StoreLocationWithoutDistance

class StoreSearchPresenter(override val view: StoreSearchContract.View) : StoreSearchContract.Presenter {
    override var paging: ApiResponsePaging? = null
    override var loading: Boolean = false
    override val apiErrorReceiver: ApiErrorReceiver = view

    /**
     * Created once per presenter and reused for every page request.
     */
    private val service: StoreApi = ApiServiceFactory.createServiceFor(StoreApi::class.java)

    /**
     * onViewCreated
     */
    override fun onViewCreated() {
        view.setupViews()
    }

    /**
     * onStart
     */
    override fun onStart() {
        // Keeps a return to the screen, for example after the detail screen, from fetching again
        // once data has been loaded.
        if (!isLoaded) {
            load()
        }
    }

    /**
     * onLoadMore
     */
    override fun onLoadMore() {
        load()
    }

    /**
     * onRefresh
     *
     */
    override fun onRefresh() {
        if (loading) return

        // The order matters: the list is reset first, then paging is cleared so that load does not
        // carry over the old paging state.
        view.reset()
        paging = null
        load()
    }

    /**
     * onClick
     *
     * @param storeLocation StoreLocationWithoutDistance
     */
    override fun onClick(storeLocation: StoreLocationWithoutDistance) {
        view.moveToStoreDetail(storeLocation)
    }

    private fun load() {
        if (!hasNext || loading) return

        // A free-word search sends the query with a null prefecture code. A prefecture search
        // sends "" with that prefecture's code. The request is subscribed on an IO thread, and
        // results are delivered on the main thread because they touch the view.
        service
            .search(view.searchOptions.query.orEmpty(), view.searchOptions.prefecture?.code, pagingParameters)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(
                object : ApiResponsePagingContentObserver<SearchStoreList, ApiPagingResponse<SearchStoreList>>(this) {
                    override fun onRequestSuccess(content: SearchStoreList) {
                        view.onDidLoad(content.stores)
                    }

                    // A retry simply calls load again, so the hasNext and loading guards apply
                    // once more.
                    override fun onRetryAction(): RetryAction = RetryAction { load() }

                    override fun onRequestComplete() {
                        view.setRefreshing(false)
                    }
                },
            )
    }
}
