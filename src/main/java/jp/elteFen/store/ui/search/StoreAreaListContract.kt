/*
 * Declares how the store area list presenter and view talk to each other. The presenter takes view
 * creation, prefecture clicks, start with a loaded flag, refresh and API results. The view offers
 * setup, reset, the refresh indicator, prefecture search and delivery of the loaded list.
 */
package jp.elteFen.store.ui.search

import androidx.fragment.app.Fragment

import jp.elteFen.api.kotlin.ApiReceiver
import jp.elteFen.app.ui.EnotecaApiErrorReceiver
import jp.elteFen.core.presentation.kotlin.PresenterInterface
import jp.elteFen.core.presentation.kotlin.ViewInterface
import jp.elteFen.datamodel.Prefecture
import jp.elteFen.datamodel.StorePrefecture

object StoreAreaListContract {
    interface Presenter : ApiReceiver, PresenterInterface<View, Presenter> {
        fun onViewCreated()
        fun onClick(storePrefecture: StorePrefecture)
        fun onStart(isLoaded: Boolean)
        fun onRefresh()
    }

    interface View : ViewInterface<View, Presenter>, EnotecaApiErrorReceiver {
        fun setupViews()
        fun reset()
        fun setRefreshing(refreshing: Boolean)
        fun search(prefecture: Prefecture)
        fun onDidLoad(storePrefectureList: List<StorePrefecture>)

        /**
         * Keeps the inherited logout behaviour from EnotecaApiErrorReceiver unchanged.
         */
        override fun enotecaLogout(message: String, fragment: Fragment) {
            super.enotecaLogout(message, fragment)
        }
    }
}
