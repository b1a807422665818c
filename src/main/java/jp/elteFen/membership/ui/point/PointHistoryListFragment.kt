/*
 * Shows the point history list and forwards user and lifecycle events to
 * PointHistoryListPresenter. onViewCreated asks the presenter to call back setupViews, which
 * builds the adapter and the scroll and swipe listeners. onStart then triggers a refresh that
 * resets the adapter and loads again. Loaded pages arrive through onDidLoad and are appended to
 * the adapter.
 */
package jp.elteFen.membership.ui.point

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import jp.co.brimetec.engagementanalytics.ScreenView
import jp.elteFen.app.databinding.PointHistoryListBinding
import jp.elteFen.app.manager.EnotecaPageMoveManager
import jp.elteFen.app.manager.KarteManager
import jp.elteFen.core.toolkit.str.ResourceUtils
import jp.elteFen.core.ui.kotlin.FragmentBase
import jp.elteFen.core.ui.listener.LoadMoreScrollListener
import jp.elteFen.datamodel.PointHistory
import jp.elteFen.datamodel.PointHistoryList
import jp.elteFen.membership.ui.point.PointHistoryListContract.Presenter
import jp.elteFen.membership.ui.point.PointHistoryListContract.View
import jp.enoteca.online.R

class PointHistoryListFragment : FragmentBase<View, Presenter, PointHistoryListBinding>(), View {
    override val viewResourceId = R.layout.point_history_list
    /**
     * Initialised in setupViews. reset and onDidLoad rely on setupViews having run first, which
     * the order of onViewCreated before onStart provides.
     */
    private lateinit var adapter: PointHistoryListAdapter


    override fun createPresenter(): Presenter {
        return PointHistoryListPresenter(this)
    }

    override fun onViewCreated(view: android.view.View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter.onViewCreated()
    }

    override fun onStart() {
        super.onStart()
        // This calls onRefresh rather than presenter.onStart, so every start clears the list and
        // reloads it.
        presenter.onRefresh()
    }

    override fun setupViews() {
        val context = requireContext()
        adapter = PointHistoryListAdapter(context, android.view.View.OnClickListener { presenter.membershipPointLinkButtonClick() })

        binding.recyclerView.isNestedScrollingEnabled = true
        binding.recyclerView.setHasFixedSize(true)
        binding.recyclerView.adapter = adapter
        // The cast requires the layout to give the RecyclerView a LinearLayoutManager. Any other
        // manager throws here.
        binding.recyclerView.addOnScrollListener(object : LoadMoreScrollListener(binding.recyclerView.layoutManager as LinearLayoutManager) {
            override fun onLoadMore() {
                this@PointHistoryListFragment.presenter.onLoadMore()
            }
        })

        binding.swipeRefreshLayout
            .setOnRefreshListener { presenter.onRefresh() }
    }

    override fun onDidLoad(pointHistoryList: List<PointHistory>, point: PointHistoryList) {
        adapter.append(point, pointHistoryList)
    }

    override fun onDidLoad(pointHistoryList: List<PointHistory>) {
        adapter.append(pointHistoryList)
    }

    override fun setRefreshing(refreshing: kotlin.Boolean) {
        binding.swipeRefreshLayout.isRefreshing = refreshing
    }

    override fun reset() {
        adapter.reset()
    }

    override fun moveToPointHistoryWebPage(url: String) {
        startActivityForResult(EnotecaPageMoveManager.accountUrlIntent(url), REQUEST_CODE_LOGIN_URL)
    }

    companion object {
        private const val REQUEST_CODE_LOGIN_URL = 2638
    }

    /**
     * This runs when the fragment object is constructed, so each new instance records the
     * analytics screen and sends a view event before any view exists.
     */
    init {
        setScreen(ResourceUtils.getString(R.string.ga_membership_point), ScreenView(ResourceUtils.getString(R.string.ga_membership_point_ea)))
        KarteManager.sendView(ResourceUtils.getString(R.string.karte_event_member_point),
            ResourceUtils.getString(R.string.karte_event_member_point_ja) )
    }
}
