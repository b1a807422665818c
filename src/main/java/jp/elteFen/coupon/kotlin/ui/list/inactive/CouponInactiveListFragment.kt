/*
 * Shows coupon history as a scrolling list that asks for another page when scrolled to the end and
 * reloads on a pull gesture. Lifecycle calls and user actions are forwarded to the presenter,
 * which answers through the contract's view methods to append rows, clear them, stop the refresh
 * indicator or open a detail screen. Coupon-use and favourite-store events from the event bus
 * empty the list and reload it. A screen view is reported each time the fragment is shown or
 * returns to the foreground while visible.
 */
package jp.elteFen.coupon.kotlin.ui.list.inactive

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import java.util.concurrent.atomic.AtomicBoolean
import jp.co.brimetec.engagementanalytics.ScreenView
import jp.elteFen.app.databinding.CellCouponInactiveEmptyMessageBinding
import jp.elteFen.app.databinding.FragmentCouponInactiveListBinding
import jp.elteFen.app.event.CouponUseEvent
import jp.elteFen.app.event.RxFavoriteStoresChangeEvent
import jp.elteFen.core.toolkit.rx.RxEventBus
import jp.elteFen.core.toolkit.str.ResourceUtils
import jp.elteFen.core.ui.kotlin.FragmentBase
import jp.elteFen.core.ui.listener.LoadMoreScrollListener
import jp.elteFen.coupon.kotlin.ui.detail.CouponDetailActivity
import jp.elteFen.coupon.kotlin.ui.list.CouponListAdapter
import jp.elteFen.datamodel.Coupon
import jp.enoteca.online.R

// クーポン履歴
class CouponInactiveListFragment :
    FragmentBase<CouponInactiveListContract.View, CouponInactiveListContract.Presenter, FragmentCouponInactiveListBinding>(), CouponInactiveListContract.View, CouponListAdapter.OnClickListener {

    companion object {
        fun newInstance(): CouponInactiveListFragment {
            return CouponInactiveListFragment()
        }
    }

    /**
     * Created in setupViews. onDidLoad, reset and the event-bus handler all use it directly, so
     * they may only run after setupViews has built it.
     */
    private lateinit var adapter: CouponListAdapter<CellCouponInactiveEmptyMessageBinding>
    override val viewResourceId: Int = R.layout.fragment_coupon_inactive_list

    /**
     * Holds the event-bus subscription made in subscribeRefreshEvents.
     */
    private val disposable = CompositeDisposable()
    /**
     * Starts false, so the first onResume after creation sends no screen view; that first report
     * comes from setUserVisibleHint instead.
     */
    private var isReturnToForeground = AtomicBoolean(false)

    override fun createPresenter(): CouponInactiveListContract.Presenter {
        return CouponInactiveListPresenter(this)
    }

    override fun onViewCreated(view: android.view.View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter.onViewCreated()
    }

    override fun onStart() {
        super.onStart()
        presenter.onStart()
    }

    override fun onResume() {
        super.onResume()
        // getAndSet returns the previous value: false on the first resume, true on every later
        // one, so only returns to the foreground send here.
        if (isReturnToForeground.getAndSet(true)) {
            sendScreenNameIfVisible()
        }
    }

    override fun onDestroy() {
        // Cleared before super so that bus events no longer reach refreshAll once the fragment is
        // being destroyed.
        disposable.clear()
        super.onDestroy()
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        sendScreenNameIfVisible()
    }

    override fun setupViews() {

        // On a restored view, the adapter, scroll and refresh listeners and bus subscription are
        // all left as they were, so none is added a second time.
        if (isViewRestored) {
            return
        }

        adapter = CouponListAdapter(requireContext(), this, R.layout.cell_coupon_inactive_empty_message)

        binding!!.recyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        binding!!.recyclerView.adapter = adapter
        binding!!.recyclerView.isNestedScrollingEnabled = true
        binding!!.recyclerView.setHasFixedSize(true)


        // load the next page when scrolled to the end
        binding!!.recyclerView.addOnScrollListener(object : LoadMoreScrollListener(binding!!.recyclerView.layoutManager as LinearLayoutManager) {
            override fun onLoadMore() {
                presenter.onLoadMore()
            }
        })

        // pull to refresh.
        binding!!.swipeRefreshLayout.setOnRefreshListener {
            presenter.onRefresh()
        }

        // Subscribed last, after the adapter exists, because refreshAll resets it.
        subscribeRefreshEvents()
    }

    override fun onDidLoad(couponList: List<Coupon>) {
        // Appends rather than replaces, so each page follows the earlier ones; a full reload must
        // call reset first.
        adapter.append(couponList)
    }

    override fun setRefreshing(refreshing: Boolean) {
        binding!!.swipeRefreshLayout.isRefreshing = refreshing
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
            sendScreen(
                ResourceUtils.getString(R.string.ga_coupon_history_list),
                ScreenView(ResourceUtils.getString(R.string.ga_coupon_history_list_ea))
            )
        }
    }

    private fun subscribeRefreshEvents() {
        // Either event type triggers refreshAll. It is observed on the main thread because
        // refreshAll touches the adapter.
        disposable.add(
            Flowable.merge(
                RxEventBus.toFlowable(CouponUseEvent::class.java),
                RxEventBus.toFlowable(RxFavoriteStoresChangeEvent::class.java)
            ).observeOn(AndroidSchedulers.mainThread()).subscribe { refreshAll() }
        )
    }

    private fun refreshAll() {
        reset()
        refreshPresenter()
        // A hidden fragment is only emptied here. A visible one also reloads, and
        // presenter.onRefresh skips the reload if a request is already running.
        if (isVisible) {
            presenter.onRefresh()
        }
    }

}
