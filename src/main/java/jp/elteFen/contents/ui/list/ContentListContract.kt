/*
 * Pairs the view and presenter interfaces of the news content list screen. The presenter takes
 * lifecycle, scroll, click and refresh events and paged API results. It answers through the view,
 * which shows loaded news and banners, opens details, resets or toggles the refresh indicator.
 */
package jp.elteFen.contents.ui.list

import jp.elteFen.api.kotlin.ApiPagingReceiver
import jp.elteFen.app.ui.EnotecaApiErrorReceiver
import jp.elteFen.contents.NewsPageSetting
import jp.elteFen.core.presentation.kotlin.PresenterInterface
import jp.elteFen.core.presentation.kotlin.ViewInterface
import jp.elteFen.datamodel.Banner
import jp.elteFen.datamodel.News

object ContentListContract {
    interface View : ViewInterface<View, Presenter>, EnotecaApiErrorReceiver {
        val newsPageSetting: NewsPageSetting

        fun setupViews()
        fun didSelectTab()
        fun onDidLoad(newsList: List<News>)
        fun onDidLoad(newsList: List<News>, banners: List<Banner>)
        fun moveToDetail(news: News)
        fun openBanner(banner: Banner)
        fun reset()
        fun setRefreshing(refreshing: Boolean)
    }

    interface Presenter :
        PresenterInterface<View, Presenter>,
        ApiPagingReceiver {
        fun onViewCreated()
        fun onStart()
        fun onLoadMore()
        fun onClickNews(news: News)
        fun onClickBanner(banner: Banner)
        /**
         * Pull-to-refresh entry point, called from the fragment's swipe refresh listener.
         */
        fun onRefresh()
    }
}
