/*
 * Shows the item categories in a RecyclerView, as a one-column list or a grid, depending on the
 * display type the presenter reads from resources. Lifecycle calls, pull-to-refresh, search
 * submits and row taps are passed to the presenter. The presenter calls back through the View
 * contract to fill or reset the adapter, stop the refresh spinner and open other screens. Screen
 * tracking runs only in sendScreenNameIfVisible. It is triggered when the page becomes visible,
 * and on every resume after the first. An app-lifecycle bus subscription is made when the view is
 * first created and lives until onDestroy.
 */
package jp.elteFen.item.ui.category

import android.graphics.Point
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import java.util.concurrent.atomic.AtomicBoolean
import jp.co.brimetec.engagementanalytics.Event
import jp.co.brimetec.engagementanalytics.ScreenView
import jp.elteFen.app.databinding.FragmentItemCategoryBinding
import jp.elteFen.app.manager.KarteManager
import jp.elteFen.core.toolkit.rx.RxEventBus
import jp.elteFen.core.toolkit.rx.event.ApplicationLifecycleEvent
import jp.elteFen.core.toolkit.str.ResourceUtils
import jp.elteFen.core.ui.kotlin.FragmentBase
import jp.elteFen.datamodel.ItemCategory
import jp.elteFen.googlefirebaseanalytics.GAEvent
import jp.elteFen.item.ui.childcategory.ItemChildCategoryListActivity
import jp.elteFen.item.ui.searchresults.ItemGridDecoration
import jp.elteFen.item.ui.searchresults.ItemSearchResultsActivity
import jp.elteFen.webview.ui.enoteca.EnotecaWebViewActivity
import jp.enoteca.online.R

class ItemCategoryListFragment :
    FragmentBase<ItemCategoryListContract.View, ItemCategoryListContract.Presenter, FragmentItemCategoryBinding>(),
    ItemCategoryListContract.View,
    ItemCategoryGridListAdapter.OnClickListener,
    ItemCategoryListAdapter.OnClickListener {

    companion object {

        fun newInstance(): ItemCategoryListFragment =
            ItemCategoryListFragment()

    }

    /**
     * Set to true only in onDidLoad. The presenter's onStart checks it, so a fragment that has
     * loaded once does not fetch again on each restart.
     */
    override var isLoaded = false
    /**
     * Both analytics names are read once, when the fragment is constructed. They are used only by
     * sendScreenNameIfVisible.
     */
    private val screenName = ResourceUtils.getString(R.string.ga_item_index)
    private val screenView = ScreenView(ResourceUtils.getString(R.string.ga_item_index_ea))

    override val viewResourceId: Int = R.layout.fragment_item_category

    /**
     * Holds the lifecycle-bus subscription. It is disposed in onDestroy, not onStop, so foreground
     * events keep reaching the presenter while the fragment is stopped.
     */
    private val disposable = CompositeDisposable()
    /**
     * getAndSet(true) returns false on the first onResume and true on every later one. The first
     * resume is therefore not logged, since the visibility hint covers it; each return to the
     * foreground is.
     */
    private var isReturnToForeground = AtomicBoolean(false)

    override fun createPresenter(): ItemCategoryListContract.Presenter =
        ItemCategoryListPresenter(this)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        presenter.onViewCreated()
        // The subscription stays in disposable until onDestroy. Subscribing again for a restored
        // view would deliver each foreground event twice.
        if (!isViewRestored) subscribeEvent()
    }


    override fun onStart() {
        super.onStart()

        // The presenter subscribes its search stream here and may start loading. onStop clears
        // that stream again.
        presenter.onStart()
    }

    override fun onStop() {
        super.onStop()

        presenter.onStop()
    }

    override fun onDestroy() {
        // Disposed before super so no bus event reaches the presenter during teardown.
        disposable.dispose()
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()

        // フォアグラウンドに戻った時、画面を再計測
        if (isReturnToForeground.getAndSet(true)) sendScreenNameIfVisible()
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)

        // Called on every visibility change. The helper logs only when the new hint is visible.
        sendScreenNameIfVisible()
    }

    override fun setupViews() {
        // ビューが復元されている場合は処理終了
        if (isViewRestored) return

        // getListType parses a string resource into the enum. LIST uses a linear layout; GRID uses
        // lineSize columns.
        when (presenter.getListType()) {
            ItemCategoryListPresenter.ItemCategoryDisplayType.LIST -> {
                binding.recyclerView.run {
                    layoutManager = LinearLayoutManager(this@ItemCategoryListFragment.context)
                }
                binding.recyclerView.isNestedScrollingEnabled = true
                binding.recyclerView.setHasFixedSize(true)
                binding.recyclerView.adapter =
                    ItemCategoryListAdapter(
                        context ?: requireContext(),
                        this
                    )
            }
            ItemCategoryListPresenter.ItemCategoryDisplayType.GRID -> {
                binding.recyclerView.run {
                    layoutManager =
                        GridLayoutManager(this@ItemCategoryListFragment.context, presenter.getListType().lineSize)
                }
                // Each grid cell gets an equal share of the display width. For example, a 1080 px
                // screen with 2 columns gives 540 px per cell before the margins are applied.
                val point = Point(0, 0)
                activity!!.windowManager.defaultDisplay.getSize(point)
                val width = point.x / presenter.getListType().lineSize
                binding.recyclerView.adapter =
                    ItemCategoryGridListAdapter(
                        width,
                        context ?: requireContext(),
                        this
                    )
                // 画面に余白を追加
                val margin = resources.getDimensionPixelSize(R.dimen.default_margin)
                // The spacing uses GRID.lineSize directly, which is the same column count (2) that
                // the grid branch gets from getListType.
                binding.recyclerView.addItemDecoration(
                    ItemGridDecoration(margin, ItemCategoryListPresenter.ItemCategoryDisplayType.GRID.lineSize)
                )
            }
            else -> Unit
        }
        // Repeated after the when so that both layouts get these settings.
        binding.recyclerView.isNestedScrollingEnabled = true
        binding.recyclerView.setHasFixedSize(true)
        binding.swipeRefreshLayout.setOnRefreshListener {
            presenter.onRefresh()
        }
        binding.searchView.run {
            queryHint = ResourceUtils.getString(R.string.item_keyword_search_hint)
            setOnQueryTextListener(object : SearchView.OnQueryTextListener {
                // Returning true marks the submit as handled. A null query is passed through, and
                // the presenter ignores it.
                override fun onQueryTextSubmit(query: String?): Boolean {
                    presenter.onQuerySubmitted(query)
                    return true
                }

                override fun onQueryTextChange(newText: String?): Boolean {
                    // Returning false leaves text changes to the SearchView's default handling.
                    return false
                }
            })
        }
        // キーワード入力後に背景をタップするとキーボードがhideされるようにする
        binding.recyclerView.setOnTouchListener { v, event ->
            hideKeyboard(v)
            // Returning false lets the touch go on to scrolling and item clicks after the keyboard
            // is hidden.
            return@setOnTouchListener false
        }
    }

    override fun onDidLoad(itemCategoryList: List<ItemCategory>) {
        // Only the adapter type set up in setupViews can match. If neither matches, the data is
        // dropped, but isLoaded is still set.
        when (binding.recyclerView.adapter) {
            is ItemCategoryListAdapter -> {
                (binding.recyclerView.adapter as ItemCategoryListAdapter)
                    .appendIfChanged(itemCategoryList)
            }
            is ItemCategoryGridListAdapter -> {
                (binding.recyclerView.adapter as ItemCategoryGridListAdapter)
                    .appendIfChanged(itemCategoryList)
            }
        }
        isLoaded = true
    }

    override fun setRefreshing(refreshing: Boolean) {
        // The presenter clears this when a category request completes.
        binding.swipeRefreshLayout.isRefreshing = refreshing
    }

    /**
     * The presenter decides where to navigate. The Karte event records the category's id and name
     * formatted into a string resource.
     */
    override fun onDataClick(category: ItemCategory, position: Int) {
        presenter.onDataClick(category)

        KarteManager.sendView(
            ResourceUtils.getString(
                R.string.karte_event_item_category_list,
                category.id,
                category.name
            ),
            ResourceUtils.getString(R.string.karte_event_item_category_list_ja)
        )
    }

    /**
     * The presenter calls this during refresh, before reloading, so the next onDidLoad starts from
     * an empty adapter.
     */
    override fun reset() {
        when {
            binding.recyclerView.adapter is ItemCategoryListAdapter -> (binding.recyclerView.adapter as ItemCategoryListAdapter).reset()
            binding.recyclerView.adapter
                    is ItemCategoryGridListAdapter -> (binding.recyclerView.adapter as ItemCategoryGridListAdapter).reset()
        }
    }

    override fun moveToSearchResults(category: ItemCategory) {
        startActivity(ItemSearchResultsActivity.createIntent(category))
    }

    /**
     * The child categories are copied into an ArrayList for the intent.
     */
    override fun moveToChildCategoryList(category: ItemCategory) {
        startActivity(
            ItemChildCategoryListActivity.createIntent(
                category,
                ArrayList(category.childCategories)
            )
        )
    }

    override fun moveToEnotecaWebView(url: String) {
        startActivity(EnotecaWebViewActivity.createIntent(url))
    }

    /**
     * Moving focus to dummyView takes it off the SearchView after a search opens the web view.
     */
    override fun resetViewState() {
        // キーボードを隠す
        hideKeyboard(binding.root)
        // フォーカスをはずす
        binding.dummyView.requestFocus()
    }

    override fun sendEapEvent(gaEvent: GAEvent, eaEvent: Event) {
        sendEvent(gaEvent, eaEvent)
    }

    override fun sendScreenNameIfAvailable() {
        // 画面計測は sendScreenNameIfVisible で行う
    }

    /**
     * Observed on the main thread because the presenter's reload ends up touching views. Only
     * RETURNED_TO_FOREGROUND transitions trigger a reload.
     */
    private fun subscribeEvent() {
        // アプリがForegroundに戻ったときにeventBusに対し
        // イベント通知が来るのでそれをsubscribeし、画面のロードを実行する
        RxEventBus.toFlowable(ApplicationLifecycleEvent::class.java)
            .observeOn(AndroidSchedulers.mainThread()).apply {
                disposable.add(this.subscribe {
                    if (it.transition == ApplicationLifecycleEvent.Transition.RETURNED_TO_FOREGROUND) {
                        presenter.onReturnToForeground()
                    }
                })
            }

    }

    private fun sendScreenNameIfVisible() {
        // userVisibleHint is false for a page that is not currently shown. This keeps hidden pages
        // from being counted.
        if (userVisibleHint) {
            // ScreenViewに画面表示を記録
            sendScreen(screenName, screenView)
            // KARTEに画面表示を記録
            KarteManager.sendView(
                ResourceUtils.getString(R.string.karte_event_item_index),
                ResourceUtils.getString(R.string.karte_event_item_index_ja)
            )
        }
    }
}
