/*
 * Shows a category's search results as a two-column grid with swipe-to-refresh and load-more
 * paging, leaving decisions to ItemSearchResultsPresenter. The category comes from the fragment
 * arguments in onCreate, and its setter also reports the analytics screen. onStart and
 * onViewCreated forward to the presenter, which pushes the title, totals, pages and refresh state
 * back through the View methods. Grid taps and end-of-scroll events travel from the adapter and
 * scroll listener back to the presenter.
 */
package jp.elteFen.item.ui.searchresults

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import jp.co.brimetec.engagementanalytics.ScreenView
import jp.elteFen.app.databinding.FragmentItemSearchResultsBinding
import jp.elteFen.core.toolkit.str.ResourceUtils
import jp.elteFen.core.ui.kotlin.FragmentBase
import jp.elteFen.core.ui.listener.LoadMoreScrollListener
import jp.elteFen.datamodel.Item
import jp.elteFen.datamodel.ItemCategory
import jp.elteFen.datamodel.ItemSummary
import jp.elteFen.item.ui.itemdetail.ItemDetailActivity
import jp.enoteca.online.R

// 商品カテゴリ別検索結果画面
class ItemSearchResultsFragment: FragmentBase<ItemSearchResultsContract.View, ItemSearchResultsContract.Presenter, FragmentItemSearchResultsBinding>(), ItemSearchResultsContract.View, ItemSearchResultsGridListAdapter.OnClickListener {
    companion object {
        /** 検索項目 */
        private const val BUNDLE_KEY_CATEGORY = "BUNDLE_KEY_CATEGORY"

        /**
         * Passed to the adapter, the GridLayoutManager span count and the item decoration, so all
         * three agree on the column count.
         */
        private const val SEARCH_RESULT_COLS = 2

        fun newInstance(itemCategory: ItemCategory?): ItemSearchResultsFragment {
            return ItemSearchResultsFragment().also {
                val bundle = Bundle()
                bundle.putParcelable(BUNDLE_KEY_CATEGORY, itemCategory)
                it.arguments = bundle
            }
        }
    }

    override val viewResourceId = R.layout.fragment_item_search_results

    private lateinit var adapter: ItemSearchResultsGridListAdapter

    /**
     * A non-null category reports the screen through setScreen with a title built from its id and
     * name plus a ScreenView. Setting null only clears the field.
     */
    override var category: ItemCategory? = null
        set(value) {
            field = value
            value?.also {
                val title = ResourceUtils.getString(R.string.ga_item_search_results, it.id.toString(), it.name)
                val view = ScreenView(
                    ResourceUtils.getString(R.string.ga_item_search_results_ea),
                    it.name,
                    it.id.toString())
                setScreen(title, view)
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Missing arguments throw. A bundle without the key still leaves category null, because
        // the elvis applies only when arguments itself is null.
        arguments?.also {
            category = it.getParcelable(BUNDLE_KEY_CATEGORY)
        } ?: throw IllegalStateException("arguments must be set.")
    }

    // プレゼンターの生成
    override fun createPresenter(): ItemSearchResultsContract.Presenter {
        return ItemSearchResultsPresenter(this)
    }

    override fun onStart() {
        super.onStart()
        presenter.onStart()
    }

    override fun onViewCreated(view: android.view.View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter.onViewCreated()
    }


    override fun setupViews() {
        // 再生成いらないのでここで返す
        if (isViewRestored) return

        // タイトルの表示
        showPageTitle()

        // アダプタを設定する
        adapter = ItemSearchResultsGridListAdapter(SEARCH_RESULT_COLS, requireContext(), this)
        binding.recyclerView.layoutManager =
            GridLayoutManager(context, SEARCH_RESULT_COLS)
        binding.recyclerView.adapter = adapter
        binding.recyclerView.isNestedScrollingEnabled = true
        binding.recyclerView.setHasFixedSize(true)

        val space = resources.getDimensionPixelSize(R.dimen.default_margin)
        binding.recyclerView.addItemDecoration(ItemGridDecoration(space, SEARCH_RESULT_COLS))
        // リストを読み込む
        binding.recyclerView.addOnScrollListener(object : LoadMoreScrollListener(binding.recyclerView.layoutManager as GridLayoutManager) {
            override fun onLoadMore() {
                presenter.onLoadMore()
            }
        })

        // リフレッシュレイアウトを設定する
        binding.swipeRefreshLayout.setOnRefreshListener { presenter.onRefresh() }
    }

    override fun showPageTitle() {
        // 親のActivityに委譲する
        (activity as? ItemSearchResultsActivity)?.setPageTitle(category?.name)
    }

    override fun showTotalNumber(totalNumber: Int) {
        binding.numTotal.text = totalNumber.toString()
    }

    override fun onDidLoad(itemList: List<ItemSummary>) {
        // Pages accumulate here, so the list only grows until reset clears the adapter.
        adapter.append(itemList)
    }

    override fun setRefreshing(refreshing: Boolean) {
        binding.swipeRefreshLayout.isRefreshing = refreshing
    }

    override fun onDataClick(data: ItemSummary, position: Int) {
        presenter.onDataClick(data)
    }

    override fun showEmptyView() {
        binding.recyclerView.visibility = View.GONE
        binding.emptyMessage.visibility = View.VISIBLE
    }

    override fun hideEmptyView() {
        binding.recyclerView.visibility = View.VISIBLE
        binding.emptyMessage.visibility = View.GONE
    }

    override fun reset() {
        (binding.recyclerView.adapter as ItemSearchResultsGridListAdapter).reset()
    }

    override fun moveToDetail(item: ItemSummary) {
        // The tapped summary must be an Item instance, otherwise this cast throws
        // ClassCastException.
        startActivity(ItemDetailActivity.createIntent(item as Item))
    }
}
