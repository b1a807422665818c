/*
 * Pairs a view that shows news blocks and banners with its presenter. The view passes lifecycle,
 * refresh and tap events to the presenter. The presenter also receives API results, and answers by
 * telling the view to reset, lay out and fill its blocks, show banners or navigate.
 */
package jp.elteFen.contents.ui.sougou

import jp.elteFen.api.kotlin.ApiSingleReceiver
import jp.elteFen.app.ui.EnotecaApiErrorReceiver
import jp.elteFen.app.ui.banner.BannerClickListener
import jp.elteFen.contents.domain.model.NewsEnotecaBlock
import jp.elteFen.core.presentation.kotlin.PresenterInterface
import jp.elteFen.core.presentation.kotlin.ViewInterface
import jp.elteFen.datamodel.Banner
import jp.elteFen.datamodel.News

object ContentSougouListContract {
    /**
     * View Interface
     *
     */
    interface View : EnotecaApiErrorReceiver, BannerClickListener, ViewInterface<View, Presenter> {
        fun didSelectTab()

        fun setupViews()

        fun reset()

        fun setRefreshing(refreshing: Boolean)

        fun setupBlocks(newsBlocks: List<NewsEnotecaBlock>)

        /**
         * Fills one block at a time, picking it by idx.
         */
        fun loadBlock(idx: Int, newsList: List<News>)

        fun loadBanner(bannerList: List<Banner>)

        /**
         * お知らせの詳細を表示します。
         *
         * @param news 表示するお知らせ
         */
        fun moveToDetail(news: News)

        fun openBanner(banner: Banner)
    }

    /**
     * Presenter Interface
     *
     */
    interface Presenter : ApiSingleReceiver, PresenterInterface<View, Presenter> {
        fun onViewCreated()

        fun onRefresh()

        fun onDestroy()

        fun onClickNews(news: News)

        fun onClickBanner(banner: Banner)
    }
}
