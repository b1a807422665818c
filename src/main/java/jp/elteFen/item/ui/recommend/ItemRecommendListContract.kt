package jp.elteFen.item.ui.recommend

import android.net.Uri
import jp.co.brimetec.engagementanalytics.Event
import jp.elteFen.api.kotlin.ApiSingleReceiver
import jp.elteFen.app.ui.EnotecaApiErrorReceiver
import jp.elteFen.core.presentation.kotlin.PresenterInterface
import jp.elteFen.core.presentation.kotlin.ViewInterface
import jp.elteFen.datamodel.RecommendSection
import jp.elteFen.googlefirebaseanalytics.GAEvent

/**
 * おすすめ商品　契約
 */
object ItemRecommendListContract {
    /**
     * おすすめ商品　契約　ビュー
     */
    interface View : ViewInterface<View, Presenter>, EnotecaApiErrorReceiver {
        /**
         * View設定
         */
        fun setupViews()

        /**
         * 読み込み完了
         */
        fun onDidLoad(sections: List<RecommendSection?>)

        /**
         * リフレッシュ
         */
        fun setRefreshing(refreshing: Boolean)

        /**
         * URIを開く
         */
        fun openUri(uri: Uri)

        /**
         * ウェブビューを表示する
         * @param url String
         */
        fun moveToEnotecaWebView(url: String)

        /**
         * イベント送信
         * @param gaEvent GAEvent
         * @param eaEvent Event
         */
        fun sendEapEvent(gaEvent: GAEvent, eaEvent: Event)
    }

    /**
     * おすすめ商品　契約　プレゼンター
     */
    interface Presenter : PresenterInterface<View, Presenter>, ApiSingleReceiver {
        /**
         * 初期化
         */
        fun onViewCreated()

        /**
         * 再読み込み
         */
        fun onRefresh()

        /**
         * 準備完了
         */
        fun onReady()

        /**
         * 商品ページ遷移
         * @param sectionItem SectionItem
         */
        fun onClickItem(sectionItem: RecommendSection.SectionItem)

        /**
         * 「もっと見る」クリック
         * @param uri Uri
         */
        fun onClickReadMore(uri: Uri)

        /**
         * 破棄
         */
        fun onDestroy()
    }
}
