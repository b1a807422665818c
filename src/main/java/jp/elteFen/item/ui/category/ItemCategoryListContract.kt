/*
 * Declares the two sides of the category list screen. The view shows loaded categories, refresh
 * state and navigation targets. The presenter receives lifecycle, refresh, search and click calls
 * as well as API results.
 */
package jp.elteFen.item.ui.category

import jp.co.brimetec.engagementanalytics.Event
import jp.elteFen.api.kotlin.ApiSingleReceiver
import jp.elteFen.app.ui.EnotecaApiErrorReceiver
import jp.elteFen.core.presentation.kotlin.PresenterInterface
import jp.elteFen.core.presentation.kotlin.ViewInterface
import jp.elteFen.datamodel.ItemCategory
import jp.elteFen.googlefirebaseanalytics.GAEvent

object ItemCategoryListContract {

    interface View : ViewInterface<View, Presenter>, EnotecaApiErrorReceiver {
        fun setupViews()

        fun onDidLoad(data: List<ItemCategory>)

        /**
         * The view offers three destinations for a category: a child category list, a web page by
         * URL, or search results.
         */
        fun moveToChildCategoryList(data: ItemCategory)

        fun moveToEnotecaWebView(url: String)

        fun moveToSearchResults(data: ItemCategory)

        /**
         * Takes one event for each of the two analytics packages imported above.
         */
        fun sendEapEvent(gaEvent: GAEvent, eaEvent: Event)

        val isLoaded: Boolean

        fun reset()

        fun setRefreshing(refreshing: Boolean)

        fun resetViewState()
    }

    interface Presenter : PresenterInterface<View, Presenter>, ApiSingleReceiver {
        fun onViewCreated()

        fun onStart()

        fun onStop()

        fun onRefresh()

        fun onQuerySubmitted(query: String?)

        fun onDataClick(data: ItemCategory)

        fun onReturnToForeground()

        fun getListType(): ItemCategoryListPresenter.ItemCategoryDisplayType
    }
}
