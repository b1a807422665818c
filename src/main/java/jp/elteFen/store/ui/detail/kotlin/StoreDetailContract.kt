/*
 * Pairs the store detail view and presenter: the presenter receives user events and lifecycle
 * calls, and answers by calling back view methods such as onDidLoad or updateFavorite.
 */
package jp.elteFen.store.ui.detail.kotlin

import jp.elteFen.api.kotlin.ApiSingleReceiver
import jp.elteFen.app.ui.EnotecaApiErrorReceiver
import jp.elteFen.core.presentation.kotlin.PresenterInterface
import jp.elteFen.core.presentation.kotlin.ViewInterface
import jp.elteFen.datamodel.News
import jp.elteFen.datamodel.Store
import jp.elteFen.datamodel.StoreFavorite

object StoreDetailContract {

    interface View : EnotecaApiErrorReceiver, ViewInterface<View, Presenter> {
        fun setupViews()

        fun updateViews()

        fun onDidLoad(store: Store)

        fun updateFavorite(storeFavorite: StoreFavorite)

        fun moveToNews(news: News)

        fun openMap()

        fun call()

        /**
         * The presenter sends this id with both the store request and the favorite request.
         */
        val storeId: Long

        val followSuggestVisibility: Boolean
    }

    interface Presenter : ApiSingleReceiver, PresenterInterface<View, Presenter> {
        fun onViewCreated()

        fun onClickFavorite()

        fun onClickRoute()

        fun onClickPhone()

        fun onClickNews(news: News)

        /**
         * The presenter refreshes the views when isLoaded is true and requests the store
         * otherwise.
         */
        fun onStart(isLoaded: Boolean)
    }

}
