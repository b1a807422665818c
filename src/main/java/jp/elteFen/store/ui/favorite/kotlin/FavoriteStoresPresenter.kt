/*
 * Drives the favorite stores screen: it fetches the favorites list from FavoriteStoresApi, lets
 * the user select stores in an edit mode, and sends the selected ids to remove them. The view
 * holds the screen's state, so the presenter reads its selection and loaded flag and pushes
 * results back through onDidLoad and onDidUpdate. Requests run on the io scheduler and report on
 * the main thread. Their disposables and the favorites-change subscription share one
 * CompositeDisposable, which onDestroy disposes.
 */
package jp.elteFen.store.ui.favorite.kotlin

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import jp.elteFen.api.handler.kotlin.ApiResponseSingleContentObserver
import jp.elteFen.api.repository.kotlin.ApiServiceFactory
import jp.elteFen.api.repository.kotlin.FavoriteStoresApi
import jp.elteFen.api.response.kotlin.ApiResponse
import jp.elteFen.app.event.RxFavoriteStoresChangeEvent
import jp.elteFen.core.RetryAction
import jp.elteFen.core.toolkit.rx.RxEventBus
import jp.elteFen.core.ui.ApiErrorReceiver
import jp.elteFen.datamodel.FavoriteStores
import jp.elteFen.store.domain.model.FavoriteStoreViewModel

class FavoriteStoresPresenter(
        override val view: FavoriteStoresContract.View,
        private val service: FavoriteStoresApi = ApiServiceFactory.createServiceFor(FavoriteStoresApi::class.java)
) : FavoriteStoresContract.Presenter {

    /**
     * viewMode holds one of these: in START a tap opens the store's details, in EDIT a tap toggles
     * its selection.
     */
    companion object {
        const val VIEW_MODE_START = 1
        const val VIEW_MODE_EDIT = 2
    }

    override var loading = false
    /**
     * The cast makes construction throw ClassCastException unless the view also implements
     * ApiErrorReceiver.
     */
    override val apiErrorReceiver: ApiErrorReceiver = view as ApiErrorReceiver

    override var viewMode = VIEW_MODE_START

    private val compositeDisposable = CompositeDisposable()

    override fun onViewCreated() {
        view.setupViews()
    }

    override fun onStart(isRestoring: Boolean) {
        // On restore the rows are already in the view, so only the remove action is recomputed
        // from the surviving selection; otherwise a fetch happens only if the view reports nothing
        // loaded yet.
        if (isRestoring) {
            view.restore()
            view.editable = view.selectedFavoriteStores.isNotEmpty()
        } else {
            if (!view.isLoaded) {
                view.editable = false
                load()
            }
        }

        // This runs on every start, restores included, and each subscription stays in
        // compositeDisposable until onDestroy.
        subscribeFavoriteChangedEvent()
    }

    override fun onDestroy() {
        compositeDisposable.dispose()
    }

    override fun onRefresh() {
        if (loading) {
            return
        }

        view.reset()
        view.editable = false
        load()
    }

    override fun onDataClick(favoriteStore: FavoriteStoreViewModel, position: Int) {
        if (viewMode == VIEW_MODE_EDIT) {
            view.toggle(favoriteStore, position)
            // Editing stays enabled only while at least one store is selected, so deselecting the
            // last selected store turns it off.
            view.editable = view.selectedFavoriteStores.isNotEmpty()
        } else {
            view.startStoreDetailActivity(favoriteStore.favoriteStore.id)
        }
    }

    override fun onClickRemove() {
        // The first tap enters edit mode with nothing selected, so editable starts false; a tap
        // while already editing asks for confirmation instead.
        if (viewMode == VIEW_MODE_EDIT) {
            view.showConfirmDialog()
        } else {
            viewMode = VIEW_MODE_EDIT
            view.changeViewType()
            view.changeView()
            view.editable = false
        }

    }

    private fun load() {
        if (loading) {
            return
        }

        service
                .getList()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(object : ApiResponseSingleContentObserver<FavoriteStores, ApiResponse<FavoriteStores>>(this) {

                    override fun onSubscribe(disposable: Disposable) {
                        super.onSubscribe(disposable)
                        // Adding the disposable lets onDestroy cancel a request that is still in
                        // flight.
                        disposable.addTo(compositeDisposable)
                    }

                    override fun onRequestComplete() {
                        view.setRefreshing(false)
                    }

                    override fun onRetryAction(): RetryAction {
                        // A retry calls load again, so it is skipped while loading is true.
                        return RetryAction { load() }
                    }

                    override fun onRequestSuccess(content: FavoriteStores) {
                        view.onDidLoad(content.favoriteStores)
                    }
                })
    }

    override fun unfavorite() {
        if (loading) {
            return
        }

        val selectedFavoriteStores = view.selectedFavoriteStores
        // Only the ids are sent, and the favorites list in the response goes to view.onDidUpdate.
        val selectedIds = selectedFavoriteStores.map { it.id }

        service
                .unfavorite(FavoriteStoresApi.UnfavoriteParameters(selectedIds))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(object : ApiResponseSingleContentObserver<FavoriteStores, ApiResponse<FavoriteStores>>(this) {
                    override fun onRetryAction(): RetryAction {
                        return RetryAction { unfavorite() }
                    }

                    override fun onRequestSuccess(content: FavoriteStores) {
                        view.onDidUpdate(content.favoriteStores)
                    }

                    override fun onRequestComplete() {
                    }
                })
    }

    private fun subscribeFavoriteChangedEvent() {
        // Each favorites change event on RxEventBus calls onRefresh, which ignores the event while
        // loading is true.
        RxEventBus.toFlowable(RxFavoriteStoresChangeEvent::class.java)
                .subscribeBy(onNext = {
                    onRefresh()
                })
                .addTo(compositeDisposable)
    }
}
