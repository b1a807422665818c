/*
 * Drives the store prefecture list. It fetches prefectures from the store API and hands them to
 * the view. The request runs on an io thread and its callbacks on the main thread. The loading
 * flag is checked by both onRefresh and load, so a second request is not started while one is in
 * flight.
 */
package jp.elteFen.store.ui.search

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import jp.elteFen.api.handler.kotlin.ApiResponseSingleContentSimpleObserver
import jp.elteFen.api.repository.kotlin.ApiServiceFactory
import jp.elteFen.api.repository.kotlin.StoreApi
import jp.elteFen.api.response.kotlin.ApiResponse
import jp.elteFen.datamodel.Prefecture
import jp.elteFen.datamodel.StorePrefecture
import jp.elteFen.datamodel.StorePrefectureList

class StoreAreaListPresenter(override val view: StoreAreaListContract.View) : StoreAreaListContract.Presenter {
  override var loading: Boolean = false

  private val service: StoreApi = ApiServiceFactory.createServiceFor(StoreApi::class.java)

  override fun onViewCreated() {
    view.setupViews()
  }

  /**
   * isLoaded comes from the fragment's adapter state, so a list that already holds data is not
   * fetched again.
   */
  override fun onStart(isLoaded: Boolean) {
    if (!isLoaded) {
      load()
    }
  }

  override fun onRefresh() {
    if (loading) {
      return
    }
    // The old rows are cleared before loading, so the appended result replaces the list instead of
    // extending it.
    view.reset()
    load()
  }

  /**
   * Prefecture codes are one-based, so code 13 selects values()[12], the thirteenth constant. A
   * code outside 1 to the number of constants throws ArrayIndexOutOfBoundsException.
   */
  override fun onClick(storePrefecture: StorePrefecture) {
    // 都道府県コードは1始まり
    view.search(Prefecture.values()[storePrefecture.code - 1])
  }

  private fun load() {
    if (loading) {
      return
    }
    // subscribeOn moves the request to the io scheduler, and observeOn delivers the callbacks on
    // the main thread, where they touch the view.
    service.getStorePrefectureList()
      .observeOn(AndroidSchedulers.mainThread())
      .subscribeOn(Schedulers.io())
      .subscribe(object : ApiResponseSingleContentSimpleObserver<StorePrefectureList, ApiResponse<StorePrefectureList>>(this) {
        override fun onRequestComplete() {
          view.setRefreshing(false)
        }

        override fun onRequestSuccess(content: StorePrefectureList) {
          view.onDidLoad(content.areaList)
        }
      })
  }
}
