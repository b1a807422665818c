/*
 * Pairs the favourite-stores view with its presenter. Each side is typed against the other through
 * the shared View/Presenter interfaces. The presenter also receives API results, and the view
 * receives API errors.
 */
package jp.elteFen.store.ui.favorite.kotlin

import jp.elteFen.api.kotlin.ApiSingleReceiver
import jp.elteFen.app.ui.EnotecaApiErrorReceiver
import jp.elteFen.core.presentation.kotlin.PresenterInterface
import jp.elteFen.core.presentation.kotlin.ViewInterface
import jp.elteFen.datamodel.FavoriteStore
import jp.elteFen.store.domain.model.FavoriteStoreViewModel

object FavoriteStoresContract {
    interface View : EnotecaApiErrorReceiver, ViewInterface<View, Presenter> {

        var editable: Boolean
        /**
         * The stores the view currently holds as selected, exposed for the presenter to read.
         */
        val selectedFavoriteStores: List<FavoriteStore>
        val isLoaded: Boolean
        fun setupViews()
        fun onDidLoad(favoriteStores: List<FavoriteStore>)
        fun onDidUpdate(favoriteStores: List<FavoriteStore>)
        fun setRefreshing(refreshing: Boolean)
        /**
         * Takes the same model and position that the adapter's row tap passes to onDataClick.
         */
        fun toggle(favoriteStore: FavoriteStoreViewModel, position: Int)
        fun reset()
        fun restore()
        fun startStoreDetailActivity(id: Long)
        fun changeView()
        fun changeViewType()
        fun showConfirmDialog()
    }

    interface Presenter : PresenterInterface<View, Presenter>, ApiSingleReceiver {

        /**
         * Stored as a plain Int, so the contract puts no limit on which values are valid.
         */
        var viewMode: Int

        fun onViewCreated()
        fun onRefresh()
        fun onStart(isRestoring: Boolean)
        fun onDestroy()
        /**
         * Receives a tapped row's model and its position as captured when the row was bound.
         */
        fun onDataClick(favoriteStore: FavoriteStoreViewModel, position: Int)
        fun onClickRemove()
        fun unfavorite()
    }
}
