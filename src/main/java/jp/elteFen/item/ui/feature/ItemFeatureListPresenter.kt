/*
 * Loads feature articles page by page from ItemApi using the current sort type, hands them to the
 * view, and turns searches and article taps into analytics events followed by web view navigation.
 * Paging state is kept in loading and paging, and ApiResponsePagingContentObserver is given this
 * presenter. All subscriptions go into compositeDisposable. onStart subscribes to the search
 * stream, and onStop clears everything, which also ends an in-flight page request. A refresh or
 * sort change drops paging, so the next load starts from the first page.
 */
package jp.elteFen.item.ui.feature

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import java.net.URLEncoder
import java.util.concurrent.TimeUnit
import jp.co.brimetec.engagementanalytics.Event
import jp.elteFen.api.repository.kotlin.ApiServiceFactory
import jp.elteFen.api.repository.kotlin.ItemApi
import jp.elteFen.api.repository.kotlin.getFeature
import jp.elteFen.api.handler.kotlin.ApiResponsePagingContentObserver
import jp.elteFen.api.response.kotlin.ApiPagingResponse
import jp.elteFen.api.response.kotlin.ApiResponsePaging
import jp.elteFen.core.toolkit.str.ResourceUtils
import jp.elteFen.core.ui.ApiErrorReceiver
import jp.elteFen.datamodel.Feature
import jp.elteFen.googlefirebaseanalytics.GAEvent
import jp.enoteca.online.R

class ItemFeatureListPresenter(
    override val view: ItemFeatureListContract.View,
    private val service: ItemApi = ApiServiceFactory.createServiceFor(ItemApi::class.java),
    private val resourceUtils: ResourceUtils = ResourceUtils
) : ItemFeatureListContract.Presenter {

    override var loading: Boolean = false

    override var paging: ApiResponsePaging? = null

    /**
     * The cast runs at construction and throws if the view does not also implement
     * ApiErrorReceiver.
     */
    override val apiErrorReceiver: ApiErrorReceiver = view as ApiErrorReceiver

    /**
     * New is also the fragment's fallback for an invalid spinner position.
     */
    private var sortType: ItemApi.SortType = ItemApi.SortType.New

    val compositeDisposable = CompositeDisposable()
    /**
     * A PublishSubject does not replay, so searches submitted before onStart subscribes or after
     * onStop clears are lost.
     */
    private val queryFlowable: PublishSubject<String> = PublishSubject.create()

    override fun onViewCreated() {
        view.setupViews()
    }

    override fun onStart() {
        // This runs on every onStart because onStop's clear removes the previous subscription.
        subscribeSubmittedString()

        if (!loading && view.isLoaded()) {
            // nop
        }
    }

    override fun onStop() {
        compositeDisposable.clear()
    }

    override fun onLoadMore() {
        if (!loading && hasNext) {
            service.getFeature(pagingParameters, sortType)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .doOnDispose {
                    // This runs only when the request is disposed, for example by onStop. It
                    // resets loading and hides the spinner so a later onLoadMore is not blocked.
                    loading = false
                    view.setRefreshing(false)
                }
                .subscribe(object : ApiResponsePagingContentObserver<Feature, ApiPagingResponse<Feature>>(this@ItemFeatureListPresenter) {

                    override fun onSubscribe(disposable: Disposable) {
                        super.onSubscribe(disposable)
                        // Registering here lets onStop cancel the request through
                        // compositeDisposable.
                        disposable.addTo(compositeDisposable)
                        view.setRefreshing(true)
                    }

                    override fun onRequestSuccess(content: Feature) {
                        // When isFirst holds, the adapter is cleared before appending, so a
                        // refresh or sort change replaces the list instead of extending it.
                        if (isFirst) {
                            view.reset()
                        }
                        // The total is shown only once paging information exists.
                        paging?.let { view.setTotalCount(it.total) }
                        view.onDidLoad(content.articles)
                    }

                    override fun onRequestComplete() {
                        view.setRefreshing(false)
                    }
                })
        }
    }

    override fun onRefresh() {
        if (loading) return
        // A refresh is ignored while a request runs. Otherwise, clearing paging makes the
        // following onLoadMore fetch from the start.
        paging = null
        onLoadMore()
    }

    override fun onDataClick(data: Feature.Article) {
        val gaEvent = GAEvent(
            resourceUtils.getString(R.string.ga_item_special_tap_category),
            resourceUtils.getString(R.string.item_special_tap_action),
            data.url.toString()
        )

        val eaEvent = Event(
            resourceUtils.getString(R.string.ga_item_special_tap_category_ea),
            resourceUtils.getString(R.string.item_special_tap_action),
            data.url.toString()
        )
        view.sendEapEvent(gaEvent, eaEvent)

        val url = data.url.toString()
        view.moveToEnotecaWebView(url)
    }

    override fun onQuerySubmitted(queryString: String?) {
        // A null query is dropped before reaching the stream.
        queryString?.let { queryFlowable.onNext(it) }
    }

    override fun onSortTypeSelected(sortType: ItemApi.SortType) {
        // Reselecting the active sort type returns early, so it triggers no reload.
        if (this.sortType == sortType) return
        this.sortType = sortType
        onRefresh()
    }

    private fun subscribeSubmittedString() {
        queryFlowable
            .throttleFirst(1, TimeUnit.SECONDS)
            .subscribe {
                // The query is URL-encoded as UTF-8 before it is substituted into the search URL
                // format string.
                val query = URLEncoder.encode(it, "UTF-8")
                val url = resourceUtils.getString(R.string.item_feature_keyword_search_url, query)
                val gaEvent = GAEvent(
                    resourceUtils.getString(R.string.ga_item_special_search_tap_category),
                    resourceUtils.getString(R.string.item_special_tap_action),
                    url
                )
                val eaEvent = Event(
                    resourceUtils.getString(R.string.ga_item_special_search_tap_category_ea),
                    resourceUtils.getString(R.string.item_special_tap_action),
                    url
                )
                view.sendEapEvent(gaEvent, eaEvent)
                view.moveToEnotecaWebView(url)
                // After navigating, the view's keyboard and search focus are cleared.
                view.resetViewState()
            }
            .addTo(compositeDisposable)
    }
}
