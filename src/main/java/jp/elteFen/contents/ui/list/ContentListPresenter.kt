/*
 * Drives a paged news list: view events either go straight back to the view or call load. load
 * fetches a page from NewsApi on an IO thread and hands the results to the view on the main
 * thread, through an observer built with this presenter.
 */
package jp.elteFen.contents.ui.list

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import jp.elteFen.api.handler.kotlin.ApiResponsePagingContentObserver
import jp.elteFen.api.repository.kotlin.ApiServiceFactory
import jp.elteFen.api.repository.kotlin.NewsApi
import jp.elteFen.api.response.kotlin.ApiPagingResponse
import jp.elteFen.api.response.kotlin.ApiResponsePaging
import jp.elteFen.core.RetryAction
import jp.elteFen.core.ui.ApiErrorReceiver
import jp.elteFen.datamodel.Banner
import jp.elteFen.datamodel.News
import jp.elteFen.datamodel.NewsList

class ContentListPresenter(override val view: ContentListContract.View) : ContentListContract.Presenter {
    private val service = ApiServiceFactory.createServiceFor(NewsApi::class.java)

    override var paging: ApiResponsePaging? = null
    override var loading: Boolean = false
    /**
     * The view must also implement ApiErrorReceiver, or constructing the presenter fails with a
     * ClassCastException.
     */
    override val apiErrorReceiver: ApiErrorReceiver = view as ApiErrorReceiver

    /*
         ContentListContract.Presenter
     */
    override fun onViewCreated() {
        view.setupViews()
    }

    override fun onStart() {
        // Resets the view and loads only while isLoaded is false.
        if (!isLoaded) {
            view.reset()
            load()
        }
    }

    override fun onLoadMore() {
        if (loading) return
        load()
    }

    override fun onRefresh() {
        if (loading) return
        // Refresh is skipped while a request is running; otherwise paging is cleared and the view
        // reset before load, so the next request does not continue from the old paging state.
        this.paging = null
        view.reset()
        load()
    }

    override fun onClickBanner(banner: Banner) {
        view.openBanner(banner)
    }

    override fun onClickNews(news: News) {
        view.moveToDetail(news)
    }

    fun load() {
        // A request starts only when hasNext allows it and none is already running.
        if (!hasNext) return
        if (loading) return

        // The segment's text form is lowercased for the request, so a value printing as TOP is
        // sent as top.
        val segment = view.newsPageSetting.segment.toString().lowercase()
        val tabId = view.newsPageSetting.tabId

        val subscriber = object : ApiResponsePagingContentObserver<NewsList, ApiPagingResponse<NewsList>>(this) {
            override fun onRetryAction() = RetryAction {
                load()
            }

            override fun onRequestComplete() {
                view.setRefreshing(false)
            }

            override fun onRequestSuccess(content: NewsList) {
                // Banners go to the view only on the first page; later pages add news alone.
                if (isFirst) view.onDidLoad(content.news, content.banners) else view.onDidLoad(content.news)
            }
        }

        service.getList(segment, tabId, pagingParameters)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(subscriber)
    }
}
