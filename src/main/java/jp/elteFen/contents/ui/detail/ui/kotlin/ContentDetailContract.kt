/*
 * Pairs the view and presenter interfaces for the content detail screen. The presenter receives
 * the start signal, clicks and API results. The view offers the calls that pick the native or web
 * layout, navigate to media or items, and open links.
 */
package jp.elteFen.contents.ui.detail.ui.kotlin

import android.net.Uri

import jp.co.brimetec.engagementanalytics.ScreenView
import jp.elteFen.api.kotlin.ApiSingleReceiver
import jp.elteFen.app.ui.EnotecaApiErrorReceiver
import jp.elteFen.core.presentation.kotlin.PresenterInterface
import jp.elteFen.core.presentation.kotlin.ViewInterface
import jp.elteFen.datamodel.ItemSummary
import jp.elteFen.datamodel.News

object ContentDetailContract {
    interface View : ViewInterface<View, Presenter>, EnotecaApiErrorReceiver {
        fun setupViews()
        fun setupWebView()

        fun moveToMediaViewer()
        fun moveToItemDetail(item: ItemSummary)
        var news: News?

        fun openWebSite(url: Uri)
        fun openUrlScheme(url: Uri)
    }

    interface Presenter : PresenterInterface<View, Presenter>, ApiSingleReceiver {
        fun onStart(newsId: Long?)
        fun onClickPoster()

        fun onClickDetail(url: Uri)

        fun onClickRelatedItem(item: ItemSummary)

        fun getScreenView(news: News): ScreenView
    }
}
