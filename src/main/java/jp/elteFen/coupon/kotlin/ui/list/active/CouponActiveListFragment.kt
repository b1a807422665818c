/*
 * Shows the active coupons as a growing, paged list in a RecyclerView, with
 * CouponActiveListPresenter deciding what to load and when. Setup runs in a loop: onViewCreated
 * calls the presenter, which calls back setupViews, and onStart lets the presenter make its first
 * load. Scrolling near the end, pull-to-refresh and coupon taps go to the presenter. The presenter
 * answers through onDidLoad, setRefreshing, reset and moveToDetail. A coupon-use event or a
 * favorite-store change on the event bus clears the list and reloads it.
 */
package jp.elteFen.coupon.kotlin.ui.list.active

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable

import java.util.concurrent.atomic.AtomicBoolean

import jp.co.brimetec.engagementanalytics.ScreenView
import jp.elteFen.app.databinding.CellCouponActiveEmptyMessageBinding
import jp.elteFen.app.databinding.FragmentCouponActiveListBinding
import jp.elteFen.app.event.CouponUseEvent
import jp.elteFen.app.event.RxFavoriteStoresChangeEvent
import jp.elteFen.app.manager.KarteManager
import jp.elteFen.core.toolkit.rx.RxEventBus
import jp.elteFen.core.toolkit.str.ResourceUtils
import jp.elteFen.core.ui.kotlin.FragmentBase
import jp.elteFen.core.ui.listener.LoadMoreScrollListener
import jp.elteFen.coupon.kotlin.ui.detail.CouponDetailActivity
import jp.elteFen.coupon.kotlin.ui.list.CouponListAdapter
import jp.elteFen.datamodel.Coupon
import jp.enoteca.online.R

class CouponActiveListFragment :
    FragmentBase<CouponActiveListContract.View, CouponActiveListContract.Presenter, FragmentCouponActiveListBinding>(),
    CouponActiveListContract.View,
    CouponListAdapter.OnClickListener {

    override val viewResourceId = R.layout.fragment_coupon_active_list
    /**
     * Holds the event-bus subscription made in setupViews, so onDestroy can dispose of it.
     */
    private val disposable = CompositeDisposable()
    /**
     * getAndSet returns the old value, so the first onResume reads false and every later one reads
     * true.
     */
    private val isReturnToForeground = AtomicBoolean(false)
    private lateinit var adapter: CouponListAdapter<CellCouponActiveEmptyMessageBinding>

    companion object {
        fun newInstance(): CouponActiveListFragment {
            return CouponActiveListFragment()
        }
    }

    override fun createPresenter(): CouponActiveListContract.Presenter {
        return CouponActiveListPresenter(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter.onViewCreated()
    }

    override fun onStart() {
        super.onStart()
        presenter.onStart()
    }

    override fun onResume() {
        super.onResume()
        // The first resume is skipped; the screen is only re-sent when returning to the foreground
        if (isReturnToForeground.getAndSet(true)) {
            sendScreenNameIfVisible()
        }
    }

    override fun onDestroy() {
        // Disposing here stops bus events from calling refreshAll on a fragment that is being
        // destroyed.
        disposable.clear()
        super.onDestroy()
    }

    /**
     * Called when the page's visibility changes, for example when paging between tabs;
     * sendScreenNameIfVisible sends only when the hint is true.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        sendScreenNameIfVisible()
    }

    override fun setupViews() {
        // When isViewRestored is set, the adapter, listeners and bus subscription are not built
        // again.
        if (isViewRestored) {
            return
        }
        val context = requireContext()
        adapter = CouponListAdapter(context, this, R.layout.cell_coupon_active_empty_message)
        binding.recyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        binding.recyclerView.adapter = adapter
        binding.recyclerView.isNestedScrollingEnabled = true
        binding.recyclerView.setHasFixedSize(true)
        // The cast holds because a LinearLayoutManager was set two statements earlier.
        binding.recyclerView.addOnScrollListener(object : LoadMoreScrollListener(binding.recyclerView.layoutManager as LinearLayoutManager) {

            override fun onLoadMore() {
                presenter.onLoadMore()
            }

        })
        binding.swipeRefreshLayout.setOnRefreshListener {
            presenter.onRefresh()
        }
        // Because of the early return above, this runs only when the rest of the setup runs.
        subscribeRefreshEvents()
    }

    override fun onDidLoad(couponList: List<Coupon>) {
        // Each page is added after the rows already shown, so a refresh needs reset() first to
        // start from an empty list.
        adapter.append(couponList)
    }

    override fun setRefreshing(refreshing: Boolean) {
        binding.swipeRefreshLayout.isRefreshing = refreshing
    }

    override fun onDataClick(data: Coupon, position: Int) {
        presenter.onDataClick(data)
    }

    override fun reset() {
        adapter.reset()
    }

    override fun moveToDetail(data: Coupon) {
        startActivity(CouponDetailActivity.createIntent(data))
    }

    private fun sendScreenNameIfVisible() {
        if (userVisibleHint) {
            sendScreen(ResourceUtils.getString(R.string.ga_coupon_list), ScreenView(ResourceUtils.getString(R.string.ga_coupon_list_ea)))
            KarteManager.sendView(ResourceUtils.getString(R.string.karte_event_coupon_index), ResourceUtils.getString(R.string.karte_event_coupon_index_ja))
        }
    }

    private fun subscribeRefreshEvents() {
        val uses = RxEventBus.toFlowable(CouponUseEvent::class.java)
        val favorites = RxEventBus.toFlowable(RxFavoriteStoresChangeEvent::class.java)
        disposable.add(
            Flowable.merge(uses, favorites).observeOn(AndroidSchedulers.mainThread()).subscribe {
                refreshAll()
            }
        )
    }

    /**
     * The adapter is cleared even when the fragment is hidden, but the reload starts only while it
     * is visible; the presenter's onRefresh resets the view again and ignores the call if a load
     * is running.
     */
    private fun refreshAll() {
        reset()
        refreshPresenter()
        if (isVisible) {
            presenter.onRefresh()
        }
    }

}
