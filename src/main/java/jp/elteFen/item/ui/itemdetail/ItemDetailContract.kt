/*
 * Pairs the presenter and view interfaces of the item detail screen. The presenter takes
 * lifecycle, refresh and click events and also receives single API results. The view shows price,
 * description and images, moves to the photo view or the online store, and reports API errors.
 * onDidLoad hands the loaded ItemDetail to the view.
 */
package jp.elteFen.item.ui.itemdetail

import android.net.Uri

import jp.elteFen.api.kotlin.ApiSingleReceiver
import jp.elteFen.app.ui.EnotecaApiErrorReceiver
import jp.elteFen.core.presentation.kotlin.PresenterInterface
import jp.elteFen.core.presentation.kotlin.ViewInterface
import jp.elteFen.datamodel.Item
import jp.elteFen.datamodel.ItemDetail

object ItemDetailContract {

    interface Presenter : PresenterInterface<View, Presenter>, ApiSingleReceiver {

        /** View が初めて生成された時 */
        fun onViewCreated()

        fun onViewDataLoaded()

        /** View が display された時 */
        fun onStart()

        fun onRefresh()

        fun onClickImage(pos: Int)

        fun onClickReadAll()

        fun onClickStore()
    }

    interface View : ViewInterface<View, Presenter>, EnotecaApiErrorReceiver {

        var item: Item

        fun setupViews()

        fun isDescriptionEllipsized(): Boolean
        /**
         * isSale marks the price as a sale price; the previous price is shown or hidden separately
         * through showOldPrice and hideOldPrice.
         */
        fun showPrice(price: String, isSale: Boolean)
        fun showOldPrice(oldPrice: String)

        fun hideOldPrice()

        fun showReadAllButton()
        /** 詳細説明全文を表示 */
        fun showDescriptionAll()

        fun hideReadAllButton()
        fun setRefreshing(refreshing: Boolean)

        /**
         * @param pos ItemPhoto の index
         */
        fun showImage(pos: Int)

        /**
         * @param initialPos 初めに表示する PhotoView の index
         */
        fun moveToPhotoView(itemDetail: ItemDetail, initialPos: Int)

        fun moveToOnlineStore(uri: Uri)

        fun onDidLoad(itemDetail: ItemDetail)
    }
}
