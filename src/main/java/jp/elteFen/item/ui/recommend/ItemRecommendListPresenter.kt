/*
 * Loads recommendation sections through ItemApi and hands them to the view, and turns taps on
 * items or read-more links into analytics events and navigation. The view's lifecycle drives it:
 * onViewCreated sets up the views, onReady starts the first load, onRefresh forces a reload, and
 * onDestroy disposes any pending request. The isLoaded and loading flags are shared by these entry
 * points so that a load is not repeated or run twice at the same time. The request runs on the io
 * scheduler, and its result comes back on the main thread through a base observer that receives
 * this presenter.
 */
package jp.elteFen.item.ui.recommend

import android.net.Uri
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import jp.co.brimetec.engagementanalytics.Event
import jp.elteFen.api.handler.kotlin.ApiResponseSingleContentObserver
import jp.elteFen.api.repository.kotlin.ApiServiceFactory
import jp.elteFen.api.repository.kotlin.ItemApi
import jp.elteFen.api.response.kotlin.ApiResponse
import jp.elteFen.core.EAPError
import jp.elteFen.core.RetryAction
import jp.elteFen.core.toolkit.str.ResourceUtils
import jp.elteFen.core.ui.ApiErrorReceiver
import jp.elteFen.datamodel.Recommend
import jp.elteFen.datamodel.RecommendSection
import jp.elteFen.datamodel.extensions.isHttp
import jp.elteFen.googlefirebaseanalytics.GAEvent
import jp.enoteca.online.R

/**
 * ItemRecommendListPresenter
 *
 * @param view view
 * @param service サービス
 */

class ItemRecommendListPresenter(
        override val view: ItemRecommendListContract.View,
        private val service: ItemApi = ApiServiceFactory.createServiceFor(ItemApi::class.java),
        private val resourceUtils: ResourceUtils = ResourceUtils
) : ItemRecommendListContract.Presenter {

    /**
     * Set to true only when a response succeeds, and cleared by onRefresh. After a failed load it
     * stays false, so the next onReady tries again.
     */
    private var isLoaded: Boolean = false

    override var loading: Boolean = false

    /**
     * The view must also implement ApiErrorReceiver, or this cast throws ClassCastException when
     * the presenter is constructed.
     */
    override val apiErrorReceiver: ApiErrorReceiver = view as ApiErrorReceiver

    /**
     * Holds the subscription made in load, so that onDestroy can end it.
     */
    private val compositeDisposable = CompositeDisposable()

    override fun onViewCreated() {

        view.setupViews()
    }

    override fun onReady() {
        if (!isLoaded) {
            // 読み込み前のみ
            load()
        }
    }

    override fun onDestroy() {
        // Ends a request still in flight, so no answer reaches the destroyed view.
        compositeDisposable.dispose()
    }

    /**
     * A refresh that arrives during a load is dropped. Otherwise isLoaded is cleared first, so
     * that a failed reload leaves onReady free to retry.
     */
    override fun onRefresh() {
        if (loading) return

        isLoaded = false
        load()
    }

    /**
     * Both events share the action string and the tapped URI, and only their category differs. A
     * URI that isHttp accepts opens in the in-app web view, and any other URI is passed to
     * openUri.
     */
    override fun onClickReadMore(uri: Uri) {
        /* GA送信 */
        val e = GAEvent(resourceUtils.getString(R.string.ga_item_recommend_more_tap_category)
                , resourceUtils.getString(R.string.item_special_tap_action)
                , uri.toString())
        val ea = Event(resourceUtils.getString(R.string.ga_item_recommend_more_tap_category_ea)
                , resourceUtils.getString(R.string.item_special_tap_action)
                , uri.toString())
        view.sendEapEvent(e, ea)

        // クリックしたアイテムのURLを使用して画面遷移
        if (uri.isHttp()) {
            val targetUrl = uri.toString()
            view.moveToEnotecaWebView(targetUrl)
        } else {
            view.openUri(uri)
        }
    }

    /**
     * Unlike onClickReadMore, this always opens the in-app web view, whatever the URL's scheme.
     */
    override fun onClickItem(sectionItem: RecommendSection.SectionItem) {
        /* GA送信 */
        val e = GAEvent(resourceUtils.getString(R.string.ga_item_recommend_tap_category)
                , resourceUtils.getString(R.string.item_recommend_tap_action)
                , sectionItem.url.toString())
        val ea = Event(resourceUtils.getString(R.string.ga_item_recommend_tap_category_ea)
                , resourceUtils.getString(R.string.item_recommend_tap_action)
                , sectionItem.url.toString())
        view.sendEapEvent(e, ea)
        // クリックしたアイテムのURLを使用して画面遷移
        val targetUrl = sectionItem.url.toString()
        view.moveToEnotecaWebView(targetUrl)
    }

    private fun load() {
        // Stops a second concurrent request. The flag is read here but is not set anywhere in this
        // presenter.
        if (loading) return

        service.getRecommend()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : ApiResponseSingleContentObserver<Recommend, ApiResponse<Recommend>>(this) {
                    override fun onSubscribe(disposable: Disposable) {
                        // The base observer handles the subscription first. The disposable is then
                        // registered so that onDestroy can cancel it.
                        super.onSubscribe(disposable)
                        disposable.addTo(compositeDisposable)
                    }

                    override fun onRequestComplete() {
                        // Stops the view's refresh indicator when the base observer reports that
                        // the request has finished.
                        view.setRefreshing(false)
                    }

                    override fun onRequestSuccess(content: Recommend) {
                        // This is the only place that marks the screen as loaded, so an error
                        // leaves a later onReady free to reload.
                        isLoaded = true
                        view.onDidLoad(content.sections)
                    }
                })
    }
}
