/*
 * Defines the MVP contract for the child category list. The presenter receives view creation, list
 * data, row taps and refresh. It answers by loading rows into the view, resetting it, or telling
 * it to open search results, a deeper child list or a web page.
 */
package jp.elteFen.item.ui.childcategory

import jp.elteFen.api.kotlin.ApiSingleReceiver
import jp.elteFen.app.ui.EnotecaApiErrorReceiver
import jp.elteFen.core.presentation.kotlin.PresenterInterface
import jp.elteFen.core.presentation.kotlin.ViewInterface
import jp.elteFen.datamodel.ItemCategory

object ItemChildCategoryListContract {

    interface View : EnotecaApiErrorReceiver, ViewInterface<View, Presenter> {

        fun setupViews()

        fun onDidLoad(itemCategoryList: List<ItemCategory>)

        fun reset()

        fun moveToSearchResults(category: ItemCategory)

        fun moveToChildCategoryList(category: ItemCategory)

        fun moveToEnotecaWebView(url: String)
    }

    interface Presenter : ApiSingleReceiver, PresenterInterface<View, Presenter> {

        fun onViewCreated()

        fun setListData(list: List<ItemCategory>)

        fun onDataClick(data: ItemCategory)

        fun onRefresh()
    }
}
