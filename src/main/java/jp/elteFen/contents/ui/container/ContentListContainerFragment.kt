/*
 * Hosts a swipeable pager of content list tabs for one bottom navigation tab, built from the tab
 * setting list that AppConfigurationsManager returns for that tab's index. The view is set up once
 * per adapter, and onStart/onStop apply and undo the toolbar scroll flags and bottom margins of
 * the host layout. Event bus subscriptions made in onCreate and disposed in onDestroy handle deep
 * links, setting changes and foreground returns. When the settings differ from the adapter's tabs,
 * refreshTabs rebuilds the adapter and restores a reserved or current tab by its tab id.
 */
package jp.elteFen.contents.ui.container

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.updateLayoutParams
import androidx.viewpager.widget.ViewPager
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.bottomnavigation.BottomNavigationView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import jp.elteFen.app.databinding.FragmentContentBinding
import jp.elteFen.app.event.StartNotificationEvent
import jp.elteFen.app.manager.AppConfigurationsManager
import jp.elteFen.contents.ContentListDeepLinkTabTransitionEvent
import jp.elteFen.contents.ContentListDeepLinkTransitionEvent
import jp.elteFen.contents.ContentsListTabExt
import jp.elteFen.contents.ui.list.ContentListFragmentInterface
import jp.elteFen.core.toolkit.log.EAPLogger
import jp.elteFen.core.toolkit.rx.RxEventBus
import jp.elteFen.core.toolkit.rx.event.ApplicationLifecycleEvent
import jp.elteFen.core.toolkit.str.ResourceUtils
import jp.elteFen.core.ui.kotlin.ViewDataBindingFragment
import jp.elteFen.datamodel.NewsSetting

class ContentListContainerFragment : ViewDataBindingFragment<FragmentContentBinding>() {

    companion object {

        /**
         * The 0 value sets no flag bit. It is applied when there is at most one tab, and
         * always when this fragment stops.
         */
        private const val DEFAULT_SCROLL_FLAGS = 0
        /**
         * Used when there is more than one tab: the toolbar scrolls away with the content, comes
         * back on any downward scroll, and snaps to fully shown or fully hidden.
         */
        private const val CUSTOMISED_SCROLL_FLAGS = AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL or
                AppBarLayout.LayoutParams.SCROLL_FLAG_ENTER_ALWAYS or
                AppBarLayout.LayoutParams.SCROLL_FLAG_SNAP

        private const val KEY_BOTTOM_TAB_NAME = "key_bottom_tab_name"
        private const val KEY_NEWS_BOTTOM_TAB_INDEX = "key_news_bottom_item_index"

        /**
         * The index selects which news tab setting list the pager shows, and the name appears only
         * in the settings-updated snackbar.
         */
        fun newInstance(tabName: String, index: Int): ContentListContainerFragment {
            return ContentListContainerFragment().apply {
                arguments = Bundle().apply {
                    putString(KEY_BOTTOM_TAB_NAME, tabName)
                    putInt(KEY_NEWS_BOTTOM_TAB_INDEX, index)
                }
            }
        }
    }

    override val viewResourceId: Int = jp.enoteca.online.R.layout.fragment_content

    /**
     * Read lazily, so a missing name throws only when the snackbar message is built.
     */
    private val bottomTabName by lazy {
        arguments?.getString(KEY_BOTTOM_TAB_NAME) ?: throw IllegalStateException("you must set $KEY_BOTTOM_TAB_NAME")
    }
    /**
     * Falls back to 0 both when arguments are null and when the key is absent.
     */
    private val newsBottomTabIndex by lazy {
        arguments?.getInt(KEY_NEWS_BOTTOM_TAB_INDEX, 0) ?: 0
    }

    /**
     * Created in onViewCreated and replaced wholesale by refreshTabs; its tabs are the baseline
     * that isNewsTabSettingModified compares against.
     */
    private lateinit var adapter: ContentListFragmentPagerAdapter

    private val disposable = CompositeDisposable()

    /**
     * Tab id to switch to after the next refreshTabs; set by a deep link with no matching tab, or
     * by refreshTabs itself to keep the visible tab, and cleared once that refresh finishes.
     */
    private var reservedTransitionTabId: Int? = null

    /**
     * Holds the flags last given to the toolbar, so the bottom margin can follow the same choice.
     */
    private var containerScrollFlags: Int = CUSTOMISED_SCROLL_FLAGS

    /**
     * Looked up from the root view of `container` on every access, so it reaches views outside
     * this fragment's binding; `!!` throws if the id is absent.
     */
    private val appBarLayout: AppBarLayout
        get() = container.rootView.findViewById<AppBarLayout>(jp.enoteca.online.R.id.appBarLayout)!!

    private val toolbar: Toolbar
        get() = container.rootView.findViewById<Toolbar>(jp.enoteca.online.R.id.toolbar)!!

    private val bottomNavigation: BottomNavigationView
        get() = container.rootView.findViewById<BottomNavigationView>(jp.enoteca.online.R.id.bottomNavigation)!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Subscribing here means events can arrive while there is no view, so the handlers that
        // touch the binding check isBinding and isAdded first.
        subscribeEvent()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // NOTE: 既にadapterが設定済みの場合は何もしない
        if (::adapter.isInitialized) {
            return
        }

        val tabSetting = AppConfigurationsManager.getNewsTabSetting(newsBottomTabIndex)
        // childFragmentManager makes the page fragments children of this fragment.
        adapter = ContentListFragmentPagerAdapter(childFragmentManager, tabSetting)

        binding.viewPager.let { viewPager ->
            viewPager.adapter = adapter
            // Keeps two pages on each side of the current one alive.
            viewPager.offscreenPageLimit = 2
            viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
                override fun onPageSelected(position: Int) {
                    // Asks the adapter for the page at the new position; only pages implementing
                    // ContentListFragmentInterface are told they were selected.
                    val fragment = adapter.instantiateItem(viewPager, position)
                    if (fragment is ContentListFragmentInterface) {
                        fragment.didSelectTab()
                    }
                }
            })
        }
        // Links the tab strip to the pager so that a tap on a tab and a swipe select the same
        // page.
        binding.tabs.setupWithViewPager(binding.viewPager)
    }

    override fun onResume() {
        super.onResume()

        // NOTE: 新着タブの設定が変更されている場合にtabsの設定をアップデートする
        if (isNewsTabSettingModified()) {
            refreshTabs()
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Has the activity rebuild its options menu for this screen.
        requireActivity().invalidateOptionsMenu()
    }

    override fun onStart() {
        super.onStart()
        // Paired with onStop, so these layout changes on shared views last only while this
        // fragment is started.
        setupCustomTabBehavior()
    }

    override fun onPause() {
        // Expands the app bar so a toolbar scrolled out of view is visible again after leaving.
        appBarLayout.setExpanded(true, true)
        super.onPause()
    }

    override fun onStop() {
        unsetCustomTabBehavior()
        super.onStop()
    }

    override fun onDestroy() {
        disposable.dispose()
        super.onDestroy()
    }

    /**
     * With one tab, the strip is hidden, the flags are 0 and the bottom margin stays as onStop set
     * it. With three tabs, the strip is shown, the toolbar scrolls and the margin drops to 0.
     */
    private fun setupCustomTabBehavior() {
        // タブの表示設定
        binding.tabs.visibility = if (adapter.count > 1) View.VISIBLE else View.GONE

        // Toolbarのスクロール設定
        containerScrollFlags = if (adapter.count <= 1) DEFAULT_SCROLL_FLAGS else CUSTOMISED_SCROLL_FLAGS
        toolbar.updateLayoutParams<AppBarLayout.LayoutParams> {
            scrollFlags = containerScrollFlags
        }
        container.updateLayoutParams<CoordinatorLayout.LayoutParams> {
            bottomMargin = if (containerScrollFlags == CUSTOMISED_SCROLL_FLAGS) 0 else bottomMargin
        }
    }

    /**
     * Clears any vertical offset on the bottom navigation and sets the container's bottom margin
     * to its height, so content ends above it.
     */
    private fun unsetCustomTabBehavior() {
        bottomNavigation.translationY = 0F
        toolbar.updateLayoutParams<AppBarLayout.LayoutParams> {
            scrollFlags = DEFAULT_SCROLL_FLAGS
        }
        container.updateLayoutParams<CoordinatorLayout.LayoutParams> {
            bottomMargin = bottomNavigation.height
        }
    }

    private fun subscribeEvent() {
        // Switches to the first tab whose segment equals the event's segment; with no match
        // nothing happens.
        RxEventBus.toFlowable(ContentListDeepLinkTransitionEvent::class.java)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { event ->
                if (!isBinding || !isAdded) {
                    return@subscribe
                }
                // NOTE: segmentを使って一致するタブに遷移
                val tabSettings = AppConfigurationsManager.getNewsTabSetting(newsBottomTabIndex)
                tabSettings.forEachIndexed { index, tabSetting ->
                    if (tabSetting.newsPageSetting.segment == event.segment) {
                        binding.viewPager.setCurrentItem(index, true)
                        return@subscribe
                    }
                }
            }
            .addTo(disposable)

        RxEventBus.toFlowable(ContentListDeepLinkTabTransitionEvent::class.java)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { event ->
                if (!isBinding || !isAdded || event.bottomTabIndex != newsBottomTabIndex) {
                    return@subscribe
                }
                // NOTE: tab_idを使って一致するタブに遷移
                val tabId = event.tabId

                val transitionIndex = getTransitTabIndex(tabId)
                if (transitionIndex != null) {
                    binding.viewPager.setCurrentItem(transitionIndex, true)
                } else {
                    // NOTE: 一致するタブがない場合は設定をアップデートし、遷移を予約する
                    AppConfigurationsManager.update()
                    reservedTransitionTabId = tabId
                }
            }
            .addTo(disposable)

        // NOTE: 新着タブの設定を受信し変更されている場合にtabsの設定をアップデートする
        RxEventBus.toFlowable(NewsSetting::class.java)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { _ ->
                if (!isBinding || !isAdded) {
                    return@subscribe
                }
                if (isNewsTabSettingModified()) {
                    showSnackbar(ResourceUtils.getString(jp.enoteca.online.R.string.content_news_tab_updating_message, bottomTabName))
                    refreshTabs()
                }
            }
            .addTo(disposable)

        // NOTE: 起動通知を受け取った場合、設定をアップデートする
        RxEventBus.toFlowable(StartNotificationEvent::class.java)
            .subscribe { AppConfigurationsManager.update() }
            .addTo(disposable)

        // NOTE: バックグラウンドからの復帰時にtabsを更新する
        RxEventBus.toFlowable(ApplicationLifecycleEvent::class.java)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onNext = { event ->
                    when (event.transition) {
                        ApplicationLifecycleEvent.Transition.RETURNED_TO_FOREGROUND -> {
                            // refreshTabs needs the binding and adapter, which exist only once the
                            // view was created; a view created later starts with the current tabs.
                            if (isBinding && isAdded && ::adapter.isInitialized) {
                                refreshTabs()
                            }
                        }
                        else -> {
                            // do nothing
                        }
                    }
                },
                onError = { EAPLogger.w(it) }
            )
            .addTo(disposable)
    }

    /**
     * Returns the index of the first tab whose deep link URL yields the given id, skipping tabs
     * with no id. For example, ids [null, 5, 7] and tabId 7 give 2, and tabId 4 gives null.
     */
    private fun getTransitTabIndex(tabId: Int): Int? {
        val tabSettings = AppConfigurationsManager.getNewsTabSetting(newsBottomTabIndex)

        tabSettings.forEachIndexed { index, tabSetting ->
            val tabIdInSetting = ContentsListTabExt.getTabId(tabSetting.deeplinkUrl)
            if (tabIdInSetting != null && tabIdInSetting == tabId) {
                return index
            }
        }
        return null
    }

    /**
     * If the reserved id is not among the new tabs, the pager stays where the new adapter put it.
     */
    private fun dispatchReservedTransition() {
        reservedTransitionTabId?.let { reservedId ->
            val tabIndex = getTransitTabIndex(reservedId)
            if (tabIndex != null) {
                binding.viewPager.setCurrentItem(tabIndex, true)
            }
        }
    }

    private fun isNewsTabSettingModified(): Boolean {
        // True when the configured list is not equal to the list the adapter was built with.
        return adapter.tabs != AppConfigurationsManager.getNewsTabSetting(newsBottomTabIndex)
    }

    private fun refreshTabs() {
        // NOTE: 表示中のtabがタブの設定変更後に表示できなくならないように取っておく
        reservedTransitionTabId ?: run {
            val currentTabIndex = binding.viewPager.currentItem
            if ((currentTabIndex in 0 until adapter.tabs.size)) {
                reservedTransitionTabId = adapter.tabs[currentTabIndex].newsPageSetting.tabId
            }
        }
        val tabSetting = AppConfigurationsManager.getNewsTabSetting(newsBottomTabIndex)

        // The old adapter clears its pages in the pager before the field is replaced, since
        // afterwards only the new adapter can be reached.
        adapter.clearAll(binding.viewPager)
        adapter = ContentListFragmentPagerAdapter(childFragmentManager, tabSetting)
        binding.viewPager.adapter = adapter
        // Run again because the new tab count can change the strip's visibility, the scroll flags
        // and the margin.
        setupCustomTabBehavior()

        dispatchReservedTransition()
        // Cleared even when no tab matched, so a stale reservation cannot redirect a later
        // refresh.
        reservedTransitionTabId = null
    }
}
