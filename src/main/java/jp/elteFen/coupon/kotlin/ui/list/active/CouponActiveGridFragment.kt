/*
 * Shows active coupons in a two-column grid and forwards lifecycle calls, scroll-to-end,
 * pull-to-refresh and cell taps to CouponActiveListPresenter. The presenter answers through
 * onDidLoad, setRefreshing, reset and moveToDetail. Coupon-use and favorite-store events on
 * RxEventBus clear the list and reload it. That subscription lives in disposable until onDestroy.
 * Screen-view analytics go out when the user-visible hint changes and when the fragment resumes
 * again.
 */
package jp.elteFen.coupon.kotlin.ui.list.active

import android.os.Bundle
import android.view.View

import androidx.annotation.CallSuper
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager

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
import jp.elteFen.core.ui.DataModelListAdapter
import jp.elteFen.core.ui.kotlin.FragmentBase
import jp.elteFen.core.ui.listener.LoadMoreScrollListener
import jp.elteFen.coupon.kotlin.ui.detail.CouponDetailActivity
import jp.elteFen.coupon.kotlin.ui.list.CouponGridAdapter
import jp.elteFen.datamodel.Coupon
import jp.enoteca.online.R

class CouponActiveGridFragment :
    FragmentBase<CouponActiveListContract.View, CouponActiveListContract.Presenter, FragmentCouponActiveListBinding>(),
    CouponActiveListContract.View, CouponGridAdapter.OnClickListener {

    companion object {
        private const val NUM_COLUMNS = 2

        fun newInstance(): CouponActiveGridFragment {
            return CouponActiveGridFragment()
        }
    }

    @LayoutRes
    override val viewResourceId: Int = R.layout.fragment_coupon_active_list

    override fun createPresenter(): CouponActiveListContract.Presenter = CouponActiveListPresenter(this)

    /**
     * Only delegates to the base implementation.
     */
    override fun enotecaLogout(errorCode: String, originFragment: Fragment) = super.enotecaLogout(errorCode, originFragment)

    private val disposable = CompositeDisposable()

    private lateinit var adapter: CouponGridAdapter<CellCouponActiveEmptyMessageBinding>

    /**
     * Tells a first onResume apart from later ones.
     */
    private val isReturnToForeground = AtomicBoolean(false)

    @CallSuper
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
        // getAndSet returns the old value: false on the first resume, so nothing is sent; true on
        // every later resume, so the screen view is sent again.
        if (isReturnToForeground.getAndSet(true)) {
            sendScreenNameIfVisible()
        }
    }

    override fun onDestroy() {
        // Disposes the event-bus subscription so no refresh reaches a destroyed fragment.
        disposable.clear()
        super.onDestroy()
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // Runs on every hint change, but sendScreenNameIfVisible only sends while the hint is
        // true.
        sendScreenNameIfVisible()
    }

    override fun setupViews() {
        // On a restored view none of the steps below run, so the adapter, listeners and event
        // subscription are not created a second time.
        if (isViewRestored)
            return

        adapter = CouponGridAdapter(
            context = requireContext(),
            listener = this,
            emptyLayoutId = R.layout.cell_coupon_active_empty_message)

        binding.apply {
            // Set adapter
            recyclerView.layoutManager = GridLayoutManager(requireContext(), NUM_COLUMNS).apply {
                // Read on every layout pass, so the spans follow adapter.state as it changes.
                spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                    override fun getSpanSize(position: Int): Int {
                        return when (adapter.state) {
                            // In EMPTY state the single message cell spans both columns; otherwise
                            // each coupon takes one of the two.
                            DataModelListAdapter.LoadingState.EMPTY -> NUM_COLUMNS
                            else -> 1
                        }
                    }
                }
            }
            recyclerView.adapter = adapter
            recyclerView.isNestedScrollingEnabled = true
            recyclerView.setHasFixedSize(true)

            // Set scroll listener
            recyclerView.addOnScrollListener(object : LoadMoreScrollListener(binding.recyclerView.layoutManager as GridLayoutManager) {
                override fun onLoadMore() {
                    presenter.onLoadMore()
                }
            })

            // Set Swipe Refresh Listener
            swipeRefreshLayout.setOnRefreshListener { presenter.onRefresh() }
        }

        // Subscribe events
        subscribeRefreshEvents()
    }

    override fun onDidLoad(couponList: List<Coupon>) {
        // Pages are appended, so a refresh must call reset first or the old coupons stay in the
        // list.
        adapter.append(couponList)
    }

    override fun setRefreshing(refreshing: Boolean) {
        binding.swipeRefreshLayout.run { isRefreshing = refreshing }
    }

    override fun onDataClick(data: Coupon, position: Int) {
        // The presenter decides what a tap means; it calls moveToDetail to open the coupon.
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
            // GA通知
            sendScreen(
                ResourceUtils.getString(R.string.ga_coupon_list),
                ScreenView(ResourceUtils.getString(R.string.ga_coupon_list_ea)))
            // KARTE通知
            KarteManager.sendView(
                ResourceUtils.getString(R.string.karte_event_coupon_index),
                ResourceUtils.getString(R.string.karte_event_coupon_index_ja))
        }
    }

    private fun subscribeRefreshEvents() {
        // Both event types trigger the same refresh, and results are delivered on the main thread
        // because refreshAll touches the adapter and views.
        disposable.add(
            Flowable.merge(
                RxEventBus.toFlowable(CouponUseEvent::class.java),
                RxEventBus.toFlowable(RxFavoriteStoresChangeEvent::class.java))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    refreshAll()
                })
    }

    private fun refreshAll() {
        reset()
        refreshPresenter()
        // A fragment that is not visible gets its list cleared, but no reload is requested from
        // here.
        if (isVisible) presenter.onRefresh()
    }
}
