package jp.elteFen.item.ui.childcategory

import jp.elteFen.core.ui.ApiErrorReceiver
import jp.elteFen.datamodel.ItemCategory

class ItemChildCategoryListPresenter(override val view: ItemChildCategoryListContract.View) : ItemChildCategoryListContract.Presenter {

    override val apiErrorReceiver: ApiErrorReceiver = view

    override var loading: Boolean = false

    override fun onViewCreated() {
        view.setupViews()
    }

    override fun onRefresh() {
        // Pull-to-refresh is ignored while a load is in progress, so the view is never reset
        // mid-load.
        if (loading) return
        view.reset()
    }

    override fun onDataClick(data: ItemCategory) {
        when {
            // A category with no children opens its external link instead; if that link is null
            // its items are listed.
            data.childCategories.isEmpty() -> {
                // Open external link when item has no child categories.
                data.externalLinkUrl?.let {
                    view.moveToEnotecaWebView(it)
                } ?: view.moveToSearchResults(data)
            }
            else -> {
                // Show child category item list
                view.moveToChildCategoryList(data)
            }
        }
    }

    override fun setListData(list: List<ItemCategory>) {
        view.onDidLoad(list)
    }
}
