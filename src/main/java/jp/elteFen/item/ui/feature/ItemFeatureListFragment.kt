/*
 * Shows a paged two-column grid of feature articles with a keyword search box, a sort spinner and
 * pull-to-refresh, and hands user actions to ItemFeatureListPresenter, which answers through the
 * contract's view methods. The fragment relays onViewCreated, onStart and onStop to the presenter,
 * which calls back setupViews; setupViews wires the list, search and sort controls and then asks
 * for the first page. Screen analytics are sent while the fragment is visible, either when its
 * visibility hint changes or on a resume after the first.
 */
package jp.elteFen.item.ui.feature

import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import io.reactivex.disposables.CompositeDisposable
import java.util.concurrent.atomic.AtomicBoolean
import jp.co.brimetec.engagementanalytics.Event
import jp.co.brimetec.engagementanalytics.ScreenView
import jp.elteFen.api.repository.kotlin.ItemApi
import jp.elteFen.app.databinding.FragmentItemFeatureBinding
import jp.elteFen.app.manager.KarteManager
import jp.elteFen.core.toolkit.str.ResourceUtils
import jp.elteFen.core.ui.DataModelListAdapterWithOptionalHeader
import jp.elteFen.core.ui.kotlin.FragmentBase
import jp.elteFen.core.ui.listener.LoadMoreScrollListener
import jp.elteFen.datamodel.Feature
import jp.elteFen.googlefirebaseanalytics.GAEvent
import jp.elteFen.item.datamodel.ArticleHeader
import jp.elteFen.webview.ui.enoteca.EnotecaWebViewActivity
import jp.enoteca.online.R

class ItemFeatureListFragment :
    FragmentBase<ItemFeatureListContract.View, ItemFeatureListContract.Presenter, FragmentItemFeatureBinding>(),
    ItemFeatureListContract.View,
    DataModelListAdapterWithOptionalHeader.OnClickListener<ArticleHeader, Feature.Article>,
    AdapterView.OnItemSelectedListener {

    companion object {
        fun newInstance() = ItemFeatureListFragment()
    }

    private lateinit var adapter: ItemFeatureArticleListAdapter
    private var loaded = false
    private lateinit var layoutManager: GridLayoutManager

    override val viewResourceId: Int
        get() = R.layout.fragment_item_feature

    override fun isLoaded(): Boolean {
        return loaded
    }

    private val screenName = ResourceUtils.getString(R.string.ga_item_special)
    private val screenView = ScreenView(ResourceUtils.getString(R.string.ga_item_special_ea))

    override fun createPresenter(): ItemFeatureListContract.Presenter = ItemFeatureListPresenter(this)

    private val disposable = CompositeDisposable()
    private lateinit var sortTypeAdapter: ItemFeatureSortTypeAdapter

    /**
     * Set to true by the first onResume and never reset here, so it stays true across stop and
     * start of the same instance.
     */
    private val isReturnToForeground = AtomicBoolean(false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter.onViewCreated()
    }

    override fun onStart() {
        super.onStart()
        presenter.onStart()
    }

    override fun onStop() {
        super.onStop()
        presenter.onStop()
    }

    override fun onDestroy() {
        disposable.dispose()
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()

        // The first resume is skipped; only later returns send the screen again
        if (isReturnToForeground.getAndSet(true)) {
            sendScreenNameIfVisible()
        }
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // The hint is read again inside sendScreenNameIfVisible after super stores it, so only a
        // change to visible sends the screen.
        sendScreenNameIfVisible()
    }

    override fun setupViews() {
        // When the base class reports a restored view, all wiring and the initial page request are
        // skipped.
        if (isViewRestored) {
            return
        }

        adapter = ItemFeatureArticleListAdapter(requireContext(), this)
        layoutManager = GridLayoutManager(requireContext(), 2)

        binding.recyclerView.setNestedScrollingEnabled(true)
        binding.recyclerView.setHasFixedSize(true)
        binding.recyclerView.layoutManager = layoutManager
        // The listener's onLoadMore asks the presenter for the next page, and the presenter
        // ignores that while a request runs or when no next page remains; scrolling also hides the
        // keyboard before the base handling.
        binding.recyclerView.addOnScrollListener(
            object : LoadMoreScrollListener(layoutManager) {

                override fun onLoadMore() {
                    presenter.onLoadMore()
                }

                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    hideKeyboard(recyclerView)
                    super.onScrolled(recyclerView, dx, dy)
                }
            }
        )
        binding.recyclerView.adapter = adapter

        binding.swipeRefreshLayout.setOnRefreshListener {
            presenter.onRefresh()
        }

        with(binding.searchView) {
            queryHint = ResourceUtils.getString(R.string.item_keyword_search_hint)
            setOnQueryTextListener(
                object : SearchView.OnQueryTextListener {
                    // Returning true marks the submit as handled; the presenter throttles it and
                    // opens a search URL instead of filtering this list.
                    override fun onQueryTextSubmit(query: String?): Boolean {
                        presenter.onQuerySubmitted(query)
                        return true
                    }

                    override fun onQueryTextChange(newText: String?): Boolean {
                        // Returning false leaves typing to SearchView, so text changes trigger
                        // nothing here.
                        return false
                    }
                }
            )
        }

        // Entries are added in enum declaration order, so a spinner position equals an index into
        // SortType.values(), which sortTypeAt relies on.
        sortTypeAdapter = ItemFeatureSortTypeAdapter(requireContext()).apply {
            addAll(ItemApi.SortType.values().toList())
        }

        // The presenter ignores a selection equal to its current sort type, so the spinner
        // reporting the already-active entry does not reload the list.
        binding.headerArea.sort.apply {
            onItemSelectedListener = this@ItemFeatureListFragment
            adapter = sortTypeAdapter
        }

        // The first page request; it goes through the same guard as scroll-triggered loads.
        presenter.onLoadMore()
    }

    override fun setRefreshing(refreshing: Boolean) {
        binding.swipeRefreshLayout.isRefreshing = refreshing
        // The full progress overlay follows the refresh indicator, so it also shows during
        // scroll-triggered page loads.
        binding.progressLayout.visibility = if (refreshing) View.VISIBLE else View.GONE
    }

    override fun setTotalCount(totalCount: Int) {
        // A negative total clears the label; for example, 42 is formatted through
        // item_feature_header_total_count.
        binding.headerArea.totalCount.text = when {
            totalCount >= 0 ->
                ResourceUtils.getString(R.string.item_feature_header_total_count, totalCount)

            else -> ""
        }
    }

    override fun onDidLoad(articles: List<Feature.Article>) {
        adapter.append(articles)
    }

    override fun reset() {
        adapter.reset()
    }

    override fun moveToEnotecaWebView(url: String) {
        startActivity(EnotecaWebViewActivity.createIntent(url))
    }

    /**
     * Hides the keyboard and moves focus to a dummy view so the search box loses focus after a
     * search.
     */
    override fun resetViewState() {
        hideKeyboard(binding.root)
        binding.dummyView.requestFocus()
    }

    override fun sendEapEvent(gaEvent: GAEvent, eaEvent: Event) {
        sendEvent(gaEvent, eaEvent)
    }

    /**
     * A header tap takes the same path as the spinner, so choosing the active sort type again does
     * nothing.
     */
    override fun onHeaderClick(data: ArticleHeader) {
        presenter.onSortTypeSelected(data.sortType)
    }

    override fun onDataClick(data: Feature.Article, position: Int) {
        presenter.onDataClick(data)
    }

    /**
     * Position 0 maps to the first declared sort type; any position outside the enum range, such
     * as -1, falls back to New.
     */
    private fun Int.sortTypeAt(): ItemApi.SortType {
        return when (this) {
            in 0 until ItemApi.SortType.values().size -> ItemApi.SortType.values()[this]
            else -> ItemApi.SortType.New
        }
    }

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        val sortType = position.sortTypeAt()
        presenter.onSortTypeSelected(sortType)
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {
    }

    /**
     * Sends the analytics screen view and the Karte view together, and both are sent only while
     * userVisibleHint is true.
     */
    private fun sendScreenNameIfVisible() {
        if (userVisibleHint) {
            sendScreen(screenName, screenView)
            KarteManager.sendView(
                ResourceUtils.getString(R.string.karte_event_item_special),
                ResourceUtils.getString(R.string.karte_event_item_special_ja)
            )
        }
    }
}
