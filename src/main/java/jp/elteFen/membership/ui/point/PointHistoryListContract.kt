/*
 * Pairs the point history presenter and view. The presenter receives lifecycle, scroll, refresh
 * and button events and drives paging, while the view renders pages and opens the web page.
 */
package jp.elteFen.membership.ui.point

import jp.elteFen.api.kotlin.ApiPagingReceiver
import jp.elteFen.app.ui.EnotecaApiErrorReceiver
import jp.elteFen.core.presentation.kotlin.PresenterInterface
import jp.elteFen.core.presentation.kotlin.ViewInterface
import jp.elteFen.datamodel.PointHistory
import jp.elteFen.datamodel.PointHistoryList

object PointHistoryListContract {

    interface Presenter : PresenterInterface<View, Presenter>, ApiPagingReceiver {

        fun onViewCreated()

        fun onStart()

        fun onLoadMore()

        fun onRefresh()

        fun membershipPointLinkButtonClick()
    }

    interface View : ViewInterface<View, Presenter>, EnotecaApiErrorReceiver {

        fun setupViews()

        /**
         * This form is used for the first page, so the list summary can become the header. The
         * single-argument form appends later pages only.
         */
        fun onDidLoad(history: List<PointHistory>, point: PointHistoryList)

        fun onDidLoad(history: List<PointHistory>)

        fun setRefreshing(refreshing: Boolean)

        fun reset()

        fun moveToPointHistoryWebPage(url: String)
    }
}
