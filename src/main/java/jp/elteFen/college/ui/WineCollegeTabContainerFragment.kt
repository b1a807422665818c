/*
 * Hosts a ViewPager of web-view tabs and adjusts the surrounding coordinator layout while the
 * fragment is visible. onCreateView records the container's layout params and the toolbar's and
 * bottom navigation's params. onResume removes the bottom margin and lets the toolbar scroll away,
 * and onPause puts the recorded values back. The presenter's onViewCreated calls setupViews, which
 * builds the pager once. The companion's reservedTransitionTabModel is static state shared with
 * the pager adapter: it picks a tab and URL to show, and it is cleared once applied.
 */
package jp.elteFen.college.ui

import android.os.Bundle
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.coordinatorlayout.widget.CoordinatorLayout

import com.google.android.material.appbar.AppBarLayout

import io.reactivex.disposables.CompositeDisposable

import jp.elteFen.app.databinding.MyListTabContainerBinding
import jp.elteFen.college.datamodel.WineCollegeSelectModel
import jp.elteFen.core.toolkit.log.EAPLogger
import jp.elteFen.core.ui.kotlin.FragmentBase
import jp.elteFen.webview.ui.note.NoteWebViewFragment
import jp.enoteca.online.R

class WineCollegeTabContainerFragment(
): FragmentBase<WineCollegeTabContainerContract.View, WineCollegeTabContainerContract.Presenter, MyListTabContainerBinding>(),
    WineCollegeTabContainerContract.View
{
    override val viewResourceId: Int = R.layout.my_list_tab_container
    override fun createPresenter(): WineCollegeTabContainerPresenter {
        return WineCollegeTabContainerPresenter(this)
    }

    private val compositeDisposable = CompositeDisposable()

    // Created in setupViewPager during onViewCreated, which runs before onResume, so
    // transitTabIfNeeded can dereference it.
    private lateinit var pagerAdapter: WineCollegeTabContainerFragmentPagerAdapter

    // These stay null or 0 when the container's params are not CoordinatorLayout params, and then
    // setLayoutParams changes nothing.
    private var layoutBottomMargin: Int = 0
    private var layoutParams: CoordinatorLayout.LayoutParams? = null
    private var appBarParams: AppBarLayout.LayoutParams? = null
    private var appBarScrollFlags: Int = 0
    private var bottomNavLayoutParams: CoordinatorLayout.LayoutParams? = null
    private var rootView: ViewGroup? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): android.view.View? {
        // Captures the defaults before super inflates the layout; a null container skips the
        // capture.
        container?.let {
            retrieveDefaultLayoutParams(it)
        }
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: android.view.View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter.onViewCreated()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val activity = requireActivity()
        activity.invalidateOptionsMenu()
    }

    override fun onResume() {
        super.onResume()
        // A tab reserved while the fragment was paused is applied here when it comes back to the
        // foreground.
        setLayoutParams(true)
        transitTabIfNeeded()
    }

    override fun onPause() {
        // Restores the host layout before pausing, so the next screen sees the original margin and
        // toolbar behaviour.
        setLayoutParams(false)
        super.onPause()
    }

    override fun onDestroy() {
        compositeDisposable.dispose()
        super.onDestroy()
    }

    override fun setupViews() {
        setupViewPager()
    }

    // Mutates the recorded LayoutParams objects in place and then reassigns them so the views lay
    // out again. For example, if the container had a bottom margin of 56 px, resume sets it to 0
    // and pause sets it back to 56. The toolbar flags switch between scroll, enter-always and
    // snap, and the originally recorded flags.
    private fun setLayoutParams(apply: Boolean) {
        if(apply) {
            layoutParams?.setMargins(0, 0, 0, 0)
            appBarParams?.scrollFlags = AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL or AppBarLayout.LayoutParams.SCROLL_FLAG_ENTER_ALWAYS or AppBarLayout.LayoutParams.SCROLL_FLAG_SNAP
        } else {
            layoutParams?.setMargins(0, 0, 0, layoutBottomMargin)
            appBarParams?.scrollFlags = appBarScrollFlags
        }
        rootView?.let { rootView ->
            rootView.layoutParams = layoutParams
            // Looks up the toolbar and bottom navigation by id in the whole window hierarchy, so
            // both ids must exist there.
            rootView.rootView.findViewById<View>(R.id.bottomNavigation).layoutParams = bottomNavLayoutParams
            rootView.rootView.findViewById<View>(R.id.toolbar).layoutParams = appBarParams
            rootView.invalidate()
        }
    }


    private fun retrieveDefaultLayoutParams(container: ViewGroup) {
        // The casts below require the toolbar's params to be AppBarLayout params and the bottom
        // navigation's params to be CoordinatorLayout params, or they throw ClassCastException.
        if(container.layoutParams is CoordinatorLayout.LayoutParams) {
            rootView = container
            layoutParams = container.layoutParams as CoordinatorLayout.LayoutParams
            layoutBottomMargin = layoutParams?.bottomMargin ?: 0
            appBarParams = container.rootView.findViewById<View>(R.id.toolbar).layoutParams as AppBarLayout.LayoutParams
            appBarScrollFlags = appBarParams?.scrollFlags ?: 0
            bottomNavLayoutParams = container.rootView.findViewById<View>(R.id.bottomNavigation).layoutParams as CoordinatorLayout.LayoutParams
        }
    }

    private fun setupViewPager() {
        // Builds the adapter at most once per fragment instance; later calls return early.
        if(::pagerAdapter.isInitialized) {
            return
        }

        // The adapter receives the current reservation, and its targetUrl consults the companion
        // field when it creates pages.
        pagerAdapter = WineCollegeTabContainerFragmentPagerAdapter(
            childFragmentManager,
            reservedTransitionTabModel
        )
        binding.viewPager.apply {
            adapter = pagerAdapter
        }
        binding.tabs.setupWithViewPager(binding.viewPager)
        transitTabIfNeeded()
        reservedTransitionTabModel = null
    }

    // Maps the reservation to a page index, for example tabId 3 to AREA to index 2. It switches to
    // that page without animation, reloads the page's URL, and clears the reservation.
    private fun transitTabIfNeeded() {
        reservedTransitionTabModel?.also { model ->
            pagerAdapter.getIndexByType(model.type())?.let { idx ->
                binding.viewPager.setCurrentItem(idx, false)
                pageLoadUrl(model, idx)
                reservedTransitionTabModel = null
            }
        }
    }

    // instantiateItem returns the page fragment that already exists for the index, or creates one.
    // The check runs on the main thread every 100 ms until that fragment is a NoteWebViewFragment
    // that is attached.
    private fun pageLoadUrl(model: WineCollegeSelectModel, idx: Int) {
        android.os.Handler(Looper.getMainLooper()).postDelayed({
            EAPLogger.d("resetLoadUrl:${isStateSaved}:${model.viewUrl}:${pagerAdapter.count}")
            val fragment = pagerAdapter.instantiateItem(binding.viewPager, idx) as? NoteWebViewFragment
            if (fragment != null && fragment.isAdded) {
                fragment.resetLoadUrl(model.viewUrl)
            } else {
                // Page is not attached yet; retry after the next delay
                pageLoadUrl(model, idx)
            }
        }, 100)
    }

    companion object {
        /**
         * Static and process-wide: callers set it before the container is shown or resumed, and it
         * is cleared after it has been applied.
         */
        var reservedTransitionTabModel: WineCollegeSelectModel? = null

        fun newInstance(): WineCollegeTabContainerFragment {
            return WineCollegeTabContainerFragment()
        }
    }
}
