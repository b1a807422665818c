/*
 * Loads the category list from ItemApi on the IO scheduler and hands the categories to the view on
 * the main thread. onStart loads only when the view has not loaded yet. Refresh resets the view
 * before reloading, and a return to the foreground reloads. Taps are routed by shape: a category
 * with children opens the child list, a leaf with a link opens the web view after analytics, and
 * any other leaf opens the search results. Submitted search text goes through a PublishSubject
 * that is subscribed in onStart and cleared in onStop, so submits made while stopped are lost.
 */
package jp.elteFen.item.ui.category

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import java.net.URLEncoder
import java.util.concurrent.TimeUnit
import jp.co.brimetec.engagementanalytics.Event
import jp.elteFen.api.handler.kotlin.ApiResponseSingleContentObserver
import jp.elteFen.api.kotlin.ApiSingleReceiver
import jp.elteFen.api.repository.kotlin.ApiServiceFactory
import jp.elteFen.api.repository.kotlin.ItemApi
import jp.elteFen.api.response.kotlin.ApiResponse
import jp.elteFen.core.RetryAction
import jp.elteFen.core.toolkit.str.ResourceUtils
import jp.elteFen.core.ui.ApiErrorReceiver
import jp.elteFen.datamodel.ItemCategory
import jp.elteFen.datamodel.ItemCategoryList
import jp.elteFen.googlefirebaseanalytics.GAEvent
import jp.enoteca.online.R

class ItemCategoryListPresenter(
    override val view: ItemCategoryListContract.View,
    private val resourceUtils: ResourceUtils = jp.elteFen.core.toolkit.str.ResourceUtils
) :
    ItemCategoryListContract.Presenter {

    /**
     * lineSize is the number of grid columns, or 1 for the list. valueOf needs the resource string
     * to be exactly GRID or LIST, or it throws IllegalArgumentException.
     */
    enum class ItemCategoryDisplayType(val lineSize: Int) {
        GRID(2),
        LIST(1)
    }

    override var loading = false
    /**
     * The view passed in must also implement ApiErrorReceiver, or construction fails with a
     * ClassCastException.
     */
    override val apiErrorReceiver: ApiErrorReceiver = view as ApiErrorReceiver
    private val mService: ItemApi = ApiServiceFactory.createServiceFor(ItemApi::class.java)

    private val compositeDisposable = CompositeDisposable()
    /**
     * A PublishSubject keeps no values for later subscribers. Queries emitted with no subscriber
     * are discarded.
     */
    private val queryFlowable = PublishSubject.create<String>()

    override fun getListType(): ItemCategoryDisplayType {
        return ItemCategoryDisplayType.valueOf(
            ResourceUtils.getString(R.string.item_category_display_type_name)
        )
    }

    override fun onViewCreated() {
        view.setupViews()
    }

    override fun onStart() {
        // onStop uses clear(), not dispose(), which keeps compositeDisposable usable for this new
        // subscription on each start.
        subscribeSubmittedString()

        // Skipped once the view reports isLoaded. Coming back from a child screen does not refetch
        // the list.
        if (!loading && !view.isLoaded) {
            loadList()
        }
    }

    override fun onStop() {
        compositeDisposable.clear()
    }

    override fun onRefresh() {
        // 読み込み中は何もしない
        if (loading) return
        // リスト表示をリセット
        view.reset()
        // 新しくリストを読み込み
        loadList()
    }

    override fun onDataClick(data: ItemCategory) {
        // A category with children opens the child list. A leaf opens its external link, or its
        // items when it has none.
        when (data.childCategories.isEmpty()) {
            true -> {
                when (val url = data.externalLinkUrl) {
                    // A leaf with no external link opens the search results for that category.
                    null -> view.moveToSearchResults(data)
                    else -> {
                        // The GA and engagement events differ only in their category string. Both
                        // use the link URL as the label.
                        val gaEvent =
                            GAEvent(
                                resourceUtils.getString(R.string.ga_item_index_tap_category),
                                resourceUtils.getString(R.string.item_index_tap_action),
                                data.externalLinkUrl.toString()
                            )
                        val eaEvent =
                            Event(
                                resourceUtils.getString(R.string.ga_item_index_tap_category_ea),
                                resourceUtils.getString(R.string.item_index_tap_action),
                                data.externalLinkUrl.toString()
                            )
                        view.sendEapEvent(gaEvent, eaEvent)

                        view.moveToEnotecaWebView(url)
                    }
                }
            }
            false -> {
                view.moveToChildCategoryList(data)
            }
        }
    }

    override fun onReturnToForeground() {
        loadList()
    }

    override fun onQuerySubmitted(queryString: String?) {
        // A null query is ignored.
        queryString?.let { queryFlowable.onNext(it) }
    }

    internal fun loadList() {
        // Responseの処理中に実行されないようにloadingの確認をする
        if (loading) return

        // ItemCategoryListのリクエスト
        mService.getCategoryList()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(object :
                ApiResponseSingleContentObserver<ItemCategoryList, ApiResponse<ItemCategoryList>>(
                    this as ApiSingleReceiver
                ) {
                // A retry calls loadList again, so the same loading check applies.
                override fun onRetryAction(): RetryAction = RetryAction { loadList() }

                // Stops the pull-to-refresh spinner that the swipe gesture started.
                override fun onRequestComplete() {
                    view.setRefreshing(false)
                }

                override fun onRequestSuccess(content: ItemCategoryList) {
                    view.onDidLoad(content.categories)
                }
            })
    }

    private fun subscribeSubmittedString() {
        queryFlowable
            .throttleFirst(1, TimeUnit.SECONDS)
            .subscribe { str ->
                // クエリ文字列をURLエンコード
                val encodedStr = URLEncoder.encode(str, "UTF-8")
                // 検索URLを生成
                val formUrl =
                    resourceUtils.getString(R.string.item_category_keyword_search_url, encodedStr)

                val gaEvent =
                    GAEvent(
                        resourceUtils.getString(R.string.ga_item_index_search_tap_category),
                        resourceUtils.getString(R.string.item_index_tap_action),
                        formUrl
                    )
                val eaEvent =
                    Event(
                        resourceUtils.getString(R.string.ga_item_index_search_tap_category_ea),
                        resourceUtils.getString(R.string.item_index_tap_action),
                        formUrl
                    )
                // Sent before navigating, with the full search URL as the label.
                view.sendEapEvent(gaEvent, eaEvent)

                view.moveToEnotecaWebView(formUrl)
                // UIの状態をリセット（キーボードを隠すなど）
                view.resetViewState()
            }
            .addTo(compositeDisposable)
    }
}
