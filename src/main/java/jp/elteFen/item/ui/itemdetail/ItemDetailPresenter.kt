/*
 * Drives the item detail screen: it fetches the item by the id in view.item on each start and on
 * refresh, then pushes price and description state once the view reports its data is bound.
 * Requests run on the io scheduler and deliver on the main thread. There a success stores the
 * result, replaces view.item and calls view.onDidLoad, while completion stops the refresh
 * indicator. The click handlers and onViewDataLoaded read itemDetail, which is lateinit and set
 * only by a successful load, so they must not run before one.
 */
package jp.elteFen.item.ui.itemdetail

import android.text.TextUtils

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import jp.elteFen.api.handler.kotlin.ApiResponseSingleContentObserver
import jp.elteFen.api.repository.kotlin.ApiServiceFactory
import jp.elteFen.api.repository.kotlin.ItemApi
import jp.elteFen.api.response.kotlin.ApiResponse
import jp.elteFen.core.toolkit.log.EAPLogger
import jp.elteFen.core.ui.ApiErrorReceiver
import jp.elteFen.datamodel.ItemDetail

class ItemDetailPresenter(
        override val view: ItemDetailContract.View
) : ItemDetailContract.Presenter {

    lateinit private var itemDetail: ItemDetail
    /**
     * onRefresh skips a new request while this is true; onStart does not check it.
     */
    override var loading: Boolean = false

    /**
     * The view doubles as the receiver for API errors raised by the load observer.
     */
    override val apiErrorReceiver: ApiErrorReceiver = view

    private val service: ItemApi = ApiServiceFactory.createServiceFor(ItemApi::class.java)

    override fun onViewCreated() {
        view.setupViews()
    }

    override fun onStart() {
        loadItem()
    }

    override fun onRefresh() {
        if (loading) {
            return
        }
        loadItem()
    }

    override fun onViewDataLoaded() {
        EAPLogger.d("onViewDataLoaded")
        updateViews(itemDetail)
    }

    override fun onClickReadAll() {
        view.hideReadAllButton()
        view.showDescriptionAll()
    }

    override fun onClickStore() {
        val storeLink = itemDetail.storeLink
        // Without a store link the click does nothing.
        if (storeLink != null) {
            view.moveToOnlineStore(storeLink.url)
        }
    }

    override fun onClickImage(pos: Int) {
        view.moveToPhotoView(itemDetail, pos)
    }

    private fun loadItem() {
        service.getItemDetail(view.item.id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : ApiResponseSingleContentObserver<ItemDetail, ApiResponse<ItemDetail>>(this) {
                    override fun onRequestSuccess(content: ItemDetail) {
                        itemDetail = content
                        // Replacing view.item means the next loadItem requests the id returned by
                        // this response.
                        view.item = itemDetail
                        view.onDidLoad(content)
                    }

                    override fun onRequestComplete() {
                        view.setRefreshing(false)
                    }
                })
    }

    private fun updateViews(itemDetail: ItemDetail) {
        // Null price shows an empty unhighlighted price; an empty sale shows the regular price
        // alone; otherwise, for example regular 3,000 and sale 2,500, 3,000 appears as the old
        // price and 2,500 as the highlighted price.
        if (itemDetail.price == null) {
            view.hideOldPrice()
            view.showPrice("", false)
        } else {
            if (TextUtils.isEmpty(itemDetail.price.sale)) {
                view.hideOldPrice()
                view.showPrice(itemDetail.price.regular, false)
            } else {
                view.showOldPrice(itemDetail.price.regular)
                view.showPrice(itemDetail.price.sale!!, true)
            }
        }

        // This depends on the description's laid-out text, which is why it runs from
        // onViewDataLoaded after the view has bound the data.
        if (view.isDescriptionEllipsized()) {
            view.showReadAllButton()
        }
    }
}
