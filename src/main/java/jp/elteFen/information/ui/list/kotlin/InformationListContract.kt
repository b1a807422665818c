/*
 * Declares the two sides of the information list screen: the presenter receives lifecycle, paging,
 * refresh and tap events and answers through the view, which appends loaded items, toggles the
 * refresh indicator, clears the list or opens an item's detail, web page or URL scheme.
 */
package jp.elteFen.information.ui.list.kotlin

import java.util.Date
import jp.elteFen.api.kotlin.ApiPagingReceiver
import jp.elteFen.app.ui.EnotecaApiErrorReceiver
import jp.elteFen.core.presentation.kotlin.PresenterInterface
import jp.elteFen.core.presentation.kotlin.ViewInterface
import jp.elteFen.datamodel.Information

object InformationListContract {

    interface View : EnotecaApiErrorReceiver, ViewInterface<View, Presenter> {

        fun setupViews()

        /**
         * Also passes the latest update time; the fragment stores it only when it is non-null.
         */
        fun onDidLoad(informationList: List<Information>, lastUpdatedAt: Date?)

        fun onDidLoad(informationList: List<Information>)

        fun setRefreshing(refreshing: Boolean)

        fun reset()

        fun moveToDetail(information: Information)

        fun moveToWebView(information: Information)

        fun openUrlScheme(information: Information)

    }

    interface Presenter : PresenterInterface<View, Presenter>, ApiPagingReceiver {

        fun onStart()

        fun onViewCreated()

        fun onLoadMore()

        fun onRefresh()

        fun onDataClick(information: Information)

    }

}
