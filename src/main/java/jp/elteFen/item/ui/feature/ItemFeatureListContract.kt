/*
 * Sets the contract between the feature article list view and its presenter. The presenter gets
 * lifecycle, query, sort, refresh, paging and article-click events. It drives the view through
 * load results, the total count and the refreshing state. The view also receives API errors, opens
 * URLs in a web view and sends analytics events.
 */
package jp.elteFen.item.ui.feature

import jp.elteFen.api.kotlin.ApiPagingReceiver
import jp.elteFen.api.repository.kotlin.ItemApi
import jp.elteFen.app.ui.EnotecaApiErrorReceiver
import jp.elteFen.core.presentation.kotlin.PresenterInterface
import jp.elteFen.core.presentation.kotlin.ViewInterface
import jp.elteFen.datamodel.Feature
import jp.elteFen.googlefirebaseanalytics.GAEvent

object ItemFeatureListContract {

    interface View: EnotecaApiErrorReceiver, ViewInterface<View, Presenter> {

        fun isLoaded(): Boolean

        fun reset()
        fun setupViews()

        fun resetViewState()

        fun onDidLoad(stories: List<Feature.Article>)

        fun setTotalCount(totalCount: Int)

        fun setRefreshing(refreshing: Boolean)

        fun moveToEnotecaWebView(url: String)

        /**
         * Each call carries a Firebase analytics event together with an engagement analytics
         * event.
         */
        fun sendEapEvent(gaEvent: GAEvent, eaEvent: jp.co.brimetec.engagementanalytics.Event)
    }

    interface Presenter: PresenterInterface<View, Presenter>, ApiPagingReceiver {

        /**
         * The query string may be null.
         */
        fun onQuerySubmitted(queryString: String?)

        fun onStart()
        fun onStop()

        fun onSortTypeSelected(sortType: ItemApi.SortType)

        fun onDataClick(data: Feature.Article)

        fun onViewCreated()

        fun onRefresh()

        fun onLoadMore()
    }
}
