/*
 * Shows a list of stores found by prefecture or by free word, and keeps it paged, refreshable and
 * tappable. Callers build an Intent with one of the createIntent overloads, and createFromIntent
 * copies its StoreSearchOptions into the fragment's arguments. searchOptions reads them back
 * lazily. The fragment forwards lifecycle, scroll, refresh and tap events to StoreSearchPresenter.
 * The presenter calls back into setupViews, onDidLoad, setRefreshing, reset and moveToStoreDetail.
 * onCreate sends screen-tracking and Karte view events built from the same options before any view
 * exists.
 */
package jp.elteFen.store.ui.search.kotlin

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import java.security.InvalidParameterException
import jp.co.brimetec.engagementanalytics.ScreenView
import jp.elteFen.app.databinding.StoreSearchBinding
import jp.elteFen.app.manager.KarteManager
import jp.elteFen.core.toolkit.str.ResourceUtils
import jp.elteFen.core.ui.kotlin.FragmentBase
import jp.elteFen.datamodel.Prefecture
import jp.elteFen.datamodel.StoreLocationWithoutDistance
import jp.elteFen.store.domain.model.StoreSearchOptions
import jp.elteFen.store.domain.model.StoreSearchSectionHeader
import jp.elteFen.store.ui.detail.kotlin.StoreDetailActivity
import jp.elteFen.core.ui.listener.LoadMoreScrollListener
import jp.enoteca.online.R

class StoreSearchFragment : FragmentBase<StoreSearchContract.View, StoreSearchContract.Presenter, StoreSearchBinding>(), StoreSearchContract.View {

    companion object {
        /**
         * This key is shared by the Intent extras and the fragment arguments, and searchOptions
         * reads the arguments under the same literal string.
         */
        const val SEARCH_OPTIONS_KEY = "search_options"

        /**
         * createIntent（都道府県による検索時に使用）
         *
         * @param prefecture Prefecture
         * @return Intent
         */
        fun createIntent(prefecture: Prefecture): Intent {
            val intent = Intent()
            // A prefecture search leaves the query null, and the presenter later turns that into
            // an empty query string.
            intent.putExtra(SEARCH_OPTIONS_KEY, StoreSearchOptions(prefecture, null))
            return intent
        }

        /**
         * createIntent（フリーワードによる検索時に使用）
         *
         * @param query String
         * @return Intent
         */
        fun createIntent(query: String): Intent {
            val intent = Intent()
            intent.putExtra(SEARCH_OPTIONS_KEY, StoreSearchOptions(null, query))
            return intent
        }

        /**
         * createFromIntent
         *
         * @param intent Intent
         * @return StoreSearchFragment
         */
        fun createFromIntent(intent: Intent): StoreSearchFragment {
            // Extras that are present but lack the key are rejected here. An intent with no extras
            // at all passes this check.
            if (intent.extras != null) {
                if (!intent.extras!!.containsKey(SEARCH_OPTIONS_KEY)) {
                    throw InvalidParameterException("search_options must be set in intent")
                }
            }

            val fragment = StoreSearchFragment()
            val bundle = Bundle()
            // The Parcelable is moved as is from the Intent extras into a new arguments Bundle,
            // under the same key.
            bundle.putParcelable(SEARCH_OPTIONS_KEY, intent.extras?.getParcelable(SEARCH_OPTIONS_KEY))
            fragment.arguments = bundle
            return fragment
        }
    }

    override val viewResourceId = R.layout.store_search

    private lateinit var adapter: StoreSearchAdapter

    /**
     * searchOptions
     *
     * @return StoreSearchOptions
     */
    override val searchOptions: StoreSearchOptions by lazy {
        val args = checkNotNull(arguments) { "arguments must be set." }
        check(args.containsKey(SEARCH_OPTIONS_KEY)) { "search_options must be set in arguments." }
        args.getParcelable<StoreSearchOptions>("search_options")!!
    }

    /**
     * createPresenter
     *
     * @return StoreSearchContract.Presenter
     */
    override fun createPresenter(): StoreSearchContract.Presenter {
        return StoreSearchPresenter(this)
    }

    /**
     * onCreate
     * @param savedInstanceState Bundle?
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val prefecture = searchOptions.prefecture
        val query = searchOptions.query

        // A prefecture takes precedence over a query. For createIntent(prefecture), the options
        // are (prefecture, null), so only this branch runs. When both are null, no screen is set.
        if (prefecture != null) {
            val label = ResourceUtils.getString(R.string.ga_store_search_prefecture, prefecture.code, prefecture.label)
            val screenView = ScreenView(ResourceUtils.getString(R.string.ga_store_search_list_ea), prefecture.label, null)
            setScreen(label, screenView)
        } else if (query != null) {
            val label = ResourceUtils.getString(R.string.ga_store_search_freeword, query)
            val screenView = ScreenView(ResourceUtils.getString(R.string.ga_store_search_list_ea), query, null)
            setScreen(label, screenView)
        }

        // Follows the same prefecture-first order as the tracking above. When neither value is
        // set, Karte still receives a view event, with an empty title.
        val viewTitle =
            if (prefecture != null) {
                ResourceUtils.getString(
                    R.string.karte_event_store_search_list_prefecture,
                    prefecture.code,
                    prefecture.label,
                )
            } else if (query != null) {
                ResourceUtils.getString(
                    R.string.karte_event_store_search_list_freeword,
                    query,
                )
            } else {
                ""
            }

        KarteManager.sendView(
            viewTitle,
            ResourceUtils.getString(R.string.karte_event_store_search_list_ja),
        )
    }

    /**
     * onViewCreated
     *
     * @param view View
     * @param savedInstanceState Bundle?
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The presenter responds by calling setupViews, so the views are built only after the
        // fragment's view exists.
        presenter.onViewCreated()
    }

    /**
     * onStart
     */
    override fun onStart() {
        super.onStart()
        // Starts the first load through the presenter, which skips it when data has already been
        // loaded.
        presenter.onStart()
    }

    /**
     * setupViews
     */
    override fun setupViews() {
        // The adapter must be created here, before onDidLoad or reset is called, because it is a
        // lateinit field.
        val context = requireContext()

        adapter = StoreSearchAdapter(
            context,
            object : StoreSearchAdapter.OnClickListener {
                override fun onDataClick(section: StoreSearchSectionHeader, storeLocation: StoreLocationWithoutDistance, position: Int) {
                    presenter.onClick(storeLocation)
                }
            },
        )
        binding.recyclerView.adapter = adapter
        // The divider's orientation is taken from a fresh LinearLayoutManager, which is vertical
        // by default, so it matches the layout manager set on the next line.
        binding.recyclerView.addItemDecoration(DividerItemDecoration(requireContext(), LinearLayoutManager(activity).orientation))
        binding.recyclerView.layoutManager = LinearLayoutManager(this.context)
        binding.recyclerView.isNestedScrollingEnabled = true
        binding.recyclerView.setHasFixedSize(true)
        // This must follow the layoutManager assignment, because the listener casts that layout
        // manager to LinearLayoutManager when it is constructed.
        binding.recyclerView.addOnScrollListener(
            object :
                LoadMoreScrollListener(binding.recyclerView.layoutManager as LinearLayoutManager) {
                // Fires when scrolling nears the end of the list. The presenter ignores it while a
                // request is in flight or when no next page exists.
                override fun onLoadMore() {
                    presenter.onLoadMore()
                }
            },
        )
        // Pull-to-refresh is ignored by the presenter while a load is running, so the spinner
        // stays until the current request completes.
        binding.swipeRefreshLayout.setOnRefreshListener { presenter.onRefresh() }
        binding.root.isFocusableInTouchMode = true
        binding.root.requestFocus()
    }

    /**
     * onDidLoad
     *
     * @param storeLocations List<StoreLocationWithoutDistance>
     */
    override fun onDidLoad(storeLocations: List<StoreLocationWithoutDistance>) {
        // Each page is appended after the rows already shown, so pages accumulate until reset is
        // called.
        adapter.append(storeLocations)
    }

    /**
     * setRefreshing
     *
     * @param refreshing Boolean
     */
    override fun setRefreshing(refreshing: Boolean) {
        // The presenter calls this with false when a request completes, which stops the
        // pull-to-refresh spinner.
        binding.swipeRefreshLayout.isRefreshing = refreshing
    }

    /**
     * reset
     */
    override fun reset() {
        // Called by the presenter's onRefresh just before it clears paging and loads again.
        adapter.reset()
    }

    /**
     * moveToStoreDetail
     *
     * @param storeLocation StoreLocationWithoutDistance
     */
    override fun moveToStoreDetail(storeLocation: StoreLocationWithoutDistance) {
        // Only the store id is passed on, and StoreDetailActivity works from that id.
        startActivity(StoreDetailActivity.createIntent(storeLocation.id))
    }
}
