/*
 * Turns view events into view calls and two network requests, one fetching the store and one
 * toggling its favorite state. Each request reports through an observer built with this presenter,
 * and a success passes the content to the view. A retry repeats the same method.
 */
package jp.elteFen.store.ui.detail.kotlin

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import jp.elteFen.api.handler.kotlin.ApiResponseSingleContentObserver
import jp.elteFen.api.repository.kotlin.ApiServiceFactory
import jp.elteFen.api.repository.kotlin.StoreApi
import jp.elteFen.api.response.kotlin.ApiResponse
import jp.elteFen.core.RetryAction
import jp.elteFen.core.ui.ApiErrorReceiver
import jp.elteFen.datamodel.News
import jp.elteFen.datamodel.Store
import jp.elteFen.datamodel.StoreFavorite
import jp.elteFen.store.ui.detail.kotlin.StoreDetailContract.Presenter
import jp.elteFen.store.ui.detail.kotlin.StoreDetailContract.View

class StoreDetailPresenter(override val view: View) : Presenter {

    /**
     * The view itself handles API errors, since the contract makes it an EnotecaApiErrorReceiver.
     */
    override val apiErrorReceiver: ApiErrorReceiver = view
    override var loading: Boolean = false

    private val service: StoreApi = ApiServiceFactory.createServiceFor(StoreApi::class.java)

    override fun onViewCreated() {
        view.setupViews()
    }

    override fun onStart(isLoaded: Boolean) {
        if (isLoaded) {
            view.updateViews()
        } else {
            load()
        }
    }

    override fun onClickFavorite() {
        toggleFavorite()
    }

    override fun onClickRoute() {
        view.openMap()
    }

    override fun onClickPhone() {
        view.call()
    }

    override fun onClickNews(news: News) {
        view.moveToNews(news)
    }

    fun load() {
        // When loading is true the call returns without sending a request.
        if (loading) {
            return
        }

        service
            .get(view.storeId)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(object : ApiResponseSingleContentObserver<Store, ApiResponse<Store>>(this) {

                override fun onRetryAction(): RetryAction? {
                    // Retrying calls load again, which checks the loading flag again.
                    return RetryAction { load() }
                }

                override fun onRequestSuccess(content: Store) {
                    view.onDidLoad(content)
                }

            })
    }

    fun toggleFavorite() {
        if (loading) {
            return
        }

        service
            .favorite(view.storeId)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(object : ApiResponseSingleContentObserver<StoreFavorite, ApiResponse<StoreFavorite>>(this) {

                override fun onRetryAction(): RetryAction? {
                    return RetryAction { toggleFavorite() }
                }

                override fun onRequestSuccess(content: StoreFavorite) {
                    // The server's StoreFavorite reply, not a local toggle, decides what the view
                    // shows.
                    view.updateFavorite(content)
                }

            })
    }

}
