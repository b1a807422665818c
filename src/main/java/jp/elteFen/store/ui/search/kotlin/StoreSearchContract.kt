/*
 * Defines the two-sided contract for a paged store-search screen: the View owns the widgets and
 * exposes the search options, and the Presenter reacts to lifecycle, scroll, pull-to-refresh and
 * tap events. The Presenter also acts as an ApiPagingReceiver, and the View as an
 * EnotecaApiErrorReceiver, so API paging state and error reporting go through these same two
 * objects. The View's setupViews must run before onDidLoad or reset, because those work on widgets
 * that setupViews builds.
 */
package jp.elteFen.store.ui.search.kotlin

import jp.elteFen.api.kotlin.ApiPagingReceiver
import jp.elteFen.app.ui.EnotecaApiErrorReceiver
import jp.elteFen.core.presentation.kotlin.PresenterInterface
import jp.elteFen.core.presentation.kotlin.ViewInterface
import jp.elteFen.datamodel.StoreLocationWithoutDistance
import jp.elteFen.store.domain.model.StoreSearchOptions

/**
 * Holds only the two interfaces, so that StoreSearchFragment and StoreSearchPresenter depend on
 * each other only through these types.
 */
object StoreSearchContract {
    /**
     * Presenter
     */
    interface Presenter :PresenterInterface<View,Presenter>, ApiPagingReceiver {
        /**
         *  onViewCreated
         */
        fun onViewCreated()

        /**
         *  onStart
         */
        fun onStart()

        /**
         *  onLoadMore
         */
        fun onLoadMore()

        /**
         *  onRefresh
         */
        fun onRefresh()

        /**
         *  onClick
         *
         *  @param storeLocation StoreLocationWithoutDistance
         */
        fun onClick(storeLocation: StoreLocationWithoutDistance)
    }

    /**
     * View
     */
    interface View :ViewInterface<View,Presenter>, EnotecaApiErrorReceiver {
        /**
         * searchOptions
         *
         * @return StoreSearchOptions
         */
        val searchOptions: StoreSearchOptions

        /**
         * setupViews
         */
        fun setupViews()

        /**
         * onDidLoad
         *
         * @param storeLocations List<StoreLocationWithoutDistance>
         */
        fun onDidLoad(storeLocations: List<StoreLocationWithoutDistance>)

        /**
         * setRefreshing
         *
         * @param refreshing Boolean
         */
        fun setRefreshing(refreshing: Boolean)

        /**
         * reset
         */
        fun reset()

        /**
         * moveToStoreDetail
         *
         * @param storeLocation StoreLocationWithoutDistance
         */
        fun moveToStoreDetail(storeLocation: StoreLocationWithoutDistance)
    }
}
