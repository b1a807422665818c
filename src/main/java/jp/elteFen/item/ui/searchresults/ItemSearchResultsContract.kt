/*
 * Defines the view and presenter pair for the search results screen. The presenter receives
 * lifecycle, paging, refresh and tap events, and as an ApiPagingReceiver it receives paged API
 * results. It drives the view through the title, total count, loaded-page, refresh-indicator,
 * empty-view, reset and navigation calls.
 */
package jp.elteFen.item.ui.searchresults

import jp.elteFen.api.kotlin.ApiPagingReceiver
import jp.elteFen.app.ui.EnotecaApiErrorReceiver
import jp.elteFen.core.presentation.kotlin.PresenterInterface
import jp.elteFen.core.presentation.kotlin.ViewInterface
import jp.elteFen.datamodel.ItemCategory
import jp.elteFen.datamodel.ItemSummary

object ItemSearchResultsContract {
    interface View : ViewInterface<View, Presenter>, EnotecaApiErrorReceiver {
        var category: ItemCategory?
        /**
         * 画面をセットアップする
         */
        fun setupViews()

        fun showPageTitle()

        /**
         * データの総件数を表示する。
         * 商品などのリスト表示で使用する。
         */
        fun showTotalNumber(totalNumber: Int)

        /**
         * Receives one loaded page of results. The fragment appends it to what is already shown
         * rather than replacing the list.
         */
        fun onDidLoad(itemList: List<ItemSummary>)

        /** リフレッシュヘッダーの表示状態を制御する */
        fun setRefreshing(refreshing: Boolean)

        fun showEmptyView()

        fun hideEmptyView()

        /** 画面表示をリセットする */
        fun reset()

        fun moveToDetail(item: ItemSummary)
    }

    interface Presenter : PresenterInterface<View, Presenter>, ApiPagingReceiver {


        fun onStart()

        fun onViewCreated()

        // ロード
        fun onLoadMore()

        fun onRefresh()

        fun onDataClick(data: ItemSummary)
    }
}
