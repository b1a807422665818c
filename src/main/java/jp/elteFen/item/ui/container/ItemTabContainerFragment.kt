/*
 * Hosts the item tabs in a ViewPager and, while resumed, reshapes the layout around it: it removes
 * the container's bottom margin and lets the toolbar scroll away, then restores both on pause. The
 * presenter drives setup, since its onViewCreated asks for setupViews, which builds the pager
 * adapter, and may then select a saved tab. A tab can also be requested through the companion's
 * reserved type. That request is applied on resume, or when an ItemTabTransitionEvent arrives
 * while the view is bound. Page selections flow back to the presenter, which stores them.
 */
package jp.elteFen.item.ui.container

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.viewpager.widget.ViewPager

import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.AppBarLayout.LayoutParams.SCROLL_FLAG_ENTER_ALWAYS
import com.google.android.material.appbar.AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL
import com.google.android.material.appbar.AppBarLayout.LayoutParams.SCROLL_FLAG_SNAP

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy

import jp.elteFen.app.databinding.FragmentItemContainerBinding
import jp.elteFen.app.event.ItemTabTransitionEvent
import jp.elteFen.core.toolkit.rx.RxEventBus
import jp.elteFen.core.ui.kotlin.FragmentBase
import jp.elteFen.item.ui.container.ItemTabContainerContract.Presenter
import jp.elteFen.item.ui.container.ItemTabContainerContract.View
import jp.enoteca.online.R

class ItemTabContainerFragment : FragmentBase<View, Presenter, FragmentItemContainerBinding>(), View {

    override val viewResourceId: Int = R.layout.fragment_item_container

    /**
     * Created in setupViewPager, and setCurrentTab and transitTabIfNeeded both read it, so neither
     * may run before the presenter has asked for setupViews.
     */
    private lateinit var pagerAdapter: ItemTabContainerFragmentPagerAdapter
    /**
     * Holds the event bus subscription made in onCreate and is disposed in onDestroy.
     */
    private val compositeDisposable = CompositeDisposable()

    /**
     * Captured from the host container in retrieveDefaultLayoutParams; if the container is not a
     * coordinator layout child, these all stay null and setLayoutParams changes nothing.
     */
    private var layoutParams: CoordinatorLayout.LayoutParams? = null
    /**
     * Bottom margin and toolbar scroll flags as they were before this fragment changed them;
     * onPause puts them back.
     */
    private var layoutBottomMargin: Int = 0
    private var appBarParams: AppBarLayout.LayoutParams? = null
    private var appBarScrollFlags: Int = 0
    private var bottomNavLayoutParams: CoordinatorLayout.LayoutParams? = null
    private var rootView: ViewGroup? = null

    companion object {
        /**
         * A tab requested from elsewhere before this fragment can show it; consumed and cleared by
         * transitTabIfNeeded.
         */
        // The deep link modules set it through the call form, which keeps the JVM name.
        @set:JvmName("assignReservedTransitionTabType")
        var reservedTransitionTabType: ItemTabType? = null

        /**
         * This explicit setter takes the JVM name that the property setter would otherwise get,
         * which is why the property setter above is renamed.
         */
        fun setReservedTransitionTabType(tabType: ItemTabType?) {
            reservedTransitionTabType = tabType
        }

        fun newInstance(): ItemTabContainerFragment {
            val fragment = ItemTabContainerFragment()
            // Starts with an empty arguments bundle.
            fragment.arguments = Bundle()
            return fragment
        }
    }

    override fun createPresenter(): Presenter = ItemTabContainerPresenter(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        subscribeEvents()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): android.view.View? {
        // Runs before super so the host's original margin and scroll flags are recorded before
        // onResume first alters them; a null container skips this.
        container?.let { retrieveDefaultLayoutParams(it) }
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: android.view.View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The presenter calls back setupViews and may then select the saved tab, so the adapter
        // exists before onResume runs.
        presenter.onViewCreated()
    }

    override fun setupViews() {
        setupViewPager()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        requireActivity().invalidateOptionsMenu()
    }

    override fun onResume() {
        super.onResume()

        // The reserved tab is applied after the presenter has restored the saved one, so it wins:
        // a saved FEATURE with a reserved RECOMMEND ends on RECOMMEND.
        setLayoutParams(true)
        transitTabIfNeeded()

    }

    override fun onPause() {
        // Puts back the host margin and toolbar flags before leaving, so other screens in the same
        // container see the original layout.
        setLayoutParams(false)
        super.onPause()
    }

    override fun onDestroy() {
        compositeDisposable.dispose()
        super.onDestroy()
    }

    override fun setCurrentTab(tabType: ItemTabType) {
        // A type that is not in the adapter leaves the current page as it is.
        val index = pagerAdapter.getIndexByType(tabType) ?: return
        binding.viewPager.currentItem = index

    }
    // apply: drop the bottom margin and let the toolbar scroll; otherwise restore the defaults.
    private fun setLayoutParams(apply: Boolean) {
        if (apply) {
            layoutParams?.setMargins(0, 0, 0, 0)
            // The toolbar hides on scrolling down, comes back on any scroll up and snaps to fully
            // shown or fully hidden.
            appBarParams?.scrollFlags = SCROLL_FLAG_SCROLL or SCROLL_FLAG_ENTER_ALWAYS or SCROLL_FLAG_SNAP
        } else {
            layoutParams?.setMargins(0, 0, 0, layoutBottomMargin)
            appBarParams?.scrollFlags = appBarScrollFlags
        }
        // The params objects belong to the live views and are edited in place above, then
        // reassigned here so the views lay out again.
        rootView?.run {
            layoutParams = this@ItemTabContainerFragment.layoutParams
            // Inside run the receiver is the container, so rootView here is the root of its view
            // hierarchy, not the fragment's field.
            rootView.findViewById<android.view.View>(R.id.bottomNavigation)!!.layoutParams = bottomNavLayoutParams
            rootView.findViewById<android.view.View>(R.id.toolbar)!!.layoutParams = appBarParams
            invalidate()
        }
    }
    private fun retrieveDefaultLayoutParams(container: ViewGroup) {
        // Only a coordinator layout child is handled, and the toolbar and bottomNavigation views
        // must exist in the same hierarchy, because both lookups are forced non-null and cast.
        if (container.layoutParams is CoordinatorLayout.LayoutParams) {
            rootView = container
            layoutParams = container.layoutParams as CoordinatorLayout.LayoutParams
            layoutBottomMargin = layoutParams?.bottomMargin ?: 0
            appBarParams = container.rootView.findViewById<android.view.View>(R.id.toolbar)!!.layoutParams as AppBarLayout.LayoutParams
            appBarScrollFlags = appBarParams?.scrollFlags ?: 0
            bottomNavLayoutParams = container.rootView.findViewById<android.view.View>(R.id.bottomNavigation)!!.layoutParams as CoordinatorLayout.LayoutParams
        }
    }

    private fun setupViewPager() {
        pagerAdapter = ItemTabContainerFragmentPagerAdapter(childFragmentManager).apply {
            addType(ItemTabType.CATEGORY)
            addType(ItemTabType.FEATURE)
            addType(ItemTabType.RECOMMEND)
        }
        binding.viewPager.adapter = pagerAdapter
        // Keeps every tab's page alive: three pages, with the types added here.
        binding.viewPager.offscreenPageLimit = pagerAdapter.getTabItems().size
        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {}

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

            override fun onPageSelected(position: Int) {
                // Also fires when setCurrentTab moves to a different page, so restored and
                // reserved tabs are saved as well.
                val type = pagerAdapter.getType(position) ?: return
                presenter.onTabSelected(type)
            }
        })
        binding.tabs.setupWithViewPager(binding.viewPager)
    }

    private fun transitTabIfNeeded() {
        // Cleared only when the type has a page; otherwise it stays set for a later try.
        val tabType = reservedTransitionTabType ?: return
        val index = pagerAdapter.getIndexByType(tabType) ?: return
        binding.viewPager.currentItem = index
        reservedTransitionTabType = null
    }

    private fun subscribeEvents() {
        RxEventBus
            .toFlowable(ItemTabTransitionEvent::class.java)
            .subscribeOn(AndroidSchedulers.mainThread())
            .subscribeBy {
                // Events that arrive before the view is bound are ignored, but the reserved type
                // remains set and onResume applies it.
                if (isBinding && isAdded) {
                    transitTabIfNeeded()
                }
            }.addTo(compositeDisposable)
    }
}
