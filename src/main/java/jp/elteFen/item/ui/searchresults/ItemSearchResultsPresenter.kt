/*
 * Loads pages of items for the view's category from ItemApi and hands them to the view. onStart
 * loads only if nothing is loaded yet, onLoadMore asks for the next page, and onRefresh clears
 * paging and the view before loading again. Requests run on the io scheduler and results arrive on
 * the main thread. Only the first page updates the category title, total count and empty view.
 */
package jp.elteFen.item.ui.searchresults

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import jp.elteFen.api.handler.kotlin.ApiResponsePagingContentObserver
import jp.elteFen.api.repository.kotlin.ApiServiceFactory
import jp.elteFen.api.repository.kotlin.ItemApi
import jp.elteFen.api.response.kotlin.ApiPagingResponse
import jp.elteFen.api.response.kotlin.ApiResponsePaging
import jp.elteFen.core.RetryAction
import jp.elteFen.core.ui.ApiErrorReceiver
import jp.elteFen.datamodel.ItemCategory
import jp.elteFen.datamodel.ItemList
import jp.elteFen.datamodel.ItemSummary

class ItemSearchResultsPresenter(override val view: ItemSearchResultsContract.View)
    : ItemSearchResultsContract.Presenter {

    override var loading: Boolean = false

    override var paging: ApiResponsePaging? = null

    /**
     * The view must also implement ApiErrorReceiver, or construction fails with a
     * ClassCastException.
     */
    override val apiErrorReceiver: ApiErrorReceiver = view as ApiErrorReceiver

    private val service: ItemApi = ApiServiceFactory.createServiceFor(ItemApi::class.java)

    override fun onViewCreated() {
        // UI設定
        view.setupViews()
    }

    override fun onStart() {
        if (!isLoaded) {
            loadList()
        }
    }

    override fun onLoadMore() {
        // Ignored while loading is true, so scrolling cannot queue duplicate requests.
        if (loading) return

        loadList()
    }

    override fun onRefresh() {
        if (loading) return

        // Paging state is dropped before the view is reset and loadList runs, so nothing from the
        // previous listing is reused.
        paging = null

        view.reset()
        loadList()
    }

    override fun onDataClick(data: ItemSummary) {
        view.moveToDetail(data)
    }

    internal fun loadList() {
        // Returns silently when no further page exists or a request is already in flight.
        if (!hasNext || loading) return

        service.getList(pagingParameters, view.category?.id)
               .subscribeOn(Schedulers.io())
               .observeOn(AndroidSchedulers.mainThread())
               .subscribe(object : ApiResponsePagingContentObserver<ItemList, ApiPagingResponse<ItemList>>(this) {

                   override fun onRetryAction(): RetryAction? {
                       // A retry reruns loadList, which checks hasNext and loading again.
                       return RetryAction { loadList() }
                   }

                   override fun onRequestComplete() {
                       view.setRefreshing(false)
                   }

                   override fun onRequestSuccess(content: ItemList) {

                       // The category, total and empty-view updates happen only for the first
                       // page.
                       if (isFirst) {
                           // 初回読み込み時のみ
                           val category = view.category
                           // The view's category and title change only when a matching category is
                           // found among the loaded items.
                           category?.let { extractCategoryById(content, it.id) }?.let {
                               view.category = it
                               view.showPageTitle()
                           }

                           // paging must be non-null by the time a success arrives.
                           view.showTotalNumber(paging!!.total)
                           if (paging!!.total > 0) {
                               view.hideEmptyView()
                           } else {
                               view.showEmptyView()
                           }
                       }

                       view.onDidLoad(content.items)
                   }
               })
    }

    internal fun extractCategoryById(itemList: ItemList, categoryId: Long): ItemCategory? {
        // Collects every category of every item and converts the first with a matching id. For
        // items with categories (1, 2) and (2, 3), id 3 yields category 3; an empty list or no
        // match yields null.
        return itemList.items.map {
            it.categories
        }.flatten().firstOrNull {
            categoryId == it.id
        }?.let { ItemCategory.convert(it) }
    }
}
