/*
 * Shows a scrolling page of news blocks under a native banner and hands all loading and tap
 * decisions to its presenter. When the view is first created the presenter is asked to load, and
 * it calls back setupBlocks to build one block view per block, loadBlock to fill a block by index
 * and setRefreshing to toggle the spinners. Both setupBlocks and loadBlock post to the same
 * layout's message queue, so a fill posted after a rebuild runs against the new views. Taps on
 * news, banners and "read more" end in the native detail screen, an SSO web view, a URL scheme or
 * an in-app URI. Screen analytics go out when the page becomes visible and on each return to the
 * foreground.
 */
package jp.elteFen.contents.ui.sougou

import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.ImageView

import androidx.core.app.ActivityCompat
import androidx.core.app.ActivityOptionsCompat
import androidx.core.util.Pair
import androidx.core.view.children

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable

import java.util.concurrent.atomic.AtomicBoolean

import jp.co.brimetec.engagementanalytics.Event
import jp.co.brimetec.engagementanalytics.ScreenView
import jp.elteFen.app.databinding.FragmentContentSougouBinding
import jp.elteFen.app.event.RxFavoriteStoresChangeEvent
import jp.elteFen.app.manager.EnotecaPageMoveManager
import jp.elteFen.app.manager.KarteManager
import jp.elteFen.app.ui.banner.BannersView
import jp.elteFen.contents.NewsPageSetting
import jp.elteFen.contents.domain.model.NewsEnotecaBlock
import jp.elteFen.contents.ui.detail.ui.kotlin.ContentDetailActivity
import jp.elteFen.contents.ui.detail.ui.kotlin.ContentDetailPresenter
import jp.elteFen.contents.ui.list.BaseContentListFragment
import jp.elteFen.contents.ui.list.ContentListFragmentInterface
import jp.elteFen.core.toolkit.handler.SharedElementsHelper
import jp.elteFen.core.toolkit.log.EAPLogger
import jp.elteFen.core.toolkit.rx.RxEventBus
import jp.elteFen.core.toolkit.str.ResourceUtils
import jp.elteFen.core.ui.kotlin.FragmentBase
import jp.elteFen.core.ui.util.UriPageMoveListener
import jp.elteFen.core.ui.util.UriPageMoveManager
import jp.elteFen.datamodel.Banner
import jp.elteFen.datamodel.News
import jp.elteFen.datamodel.ViewType
import jp.elteFen.datamodel.extensions.isHttp
import jp.elteFen.googlefirebaseanalytics.GAEvent
import jp.enoteca.online.R

class ContentSougouListFragment : FragmentBase<ContentSougouListContract.View, ContentSougouListContract.Presenter, FragmentContentSougouBinding>(),
        ContentSougouListContract.View, ContentSougouNewsBlockView.BlockViewListener, ContentListFragmentInterface {

    companion object {
        /**
         * The lazy newsPageSetting later reads a parcelable under "setting" from these arguments
         * and throws if it is absent, so instances should be built here.
         */
        fun create(newsPageSetting: NewsPageSetting): ContentSougouListFragment {
            val fragment = ContentSougouListFragment()
            fragment.arguments = BaseContentListFragment.createBundle(newsPageSetting)
            return fragment
        }
    }

    override fun didSelectTab() {}

    private var transitionImage: ImageView? = null

    /**
     * NewsPageSetting is necessary to create fragment.
     */
    private val newsPageSetting: NewsPageSetting by lazy {
        // Lazy, so a missing argument only fails on first use, for example in moveToDetail or when
        // the screen is sent.
        arguments?.getParcelable("setting")
                ?: throw IllegalStateException("arguments must be set.")
    }

    private val screenName: String by lazy {
        newsPageSetting.screenName
    }

    /**
     * Both tab indices must be present, otherwise this is null and sendScreenNameIfVisible sends
     * nothing; with bottomTabIndex 0 and tabIndex 2 the screen is built from 1 and "3", i.e.
     * one-based.
     */
    private val screenView: ScreenView? by lazy {
        val bottomTabIndex = newsPageSetting.newsTabPosition?.newsBottomTabIndex
        val tabIndex = newsPageSetting.newsTabPosition?.tabIndex
        if (bottomTabIndex != null && tabIndex != null) {
            ScreenView(ResourceUtils.getString(R.string.ga_content_news_ea, bottomTabIndex + 1), newsPageSetting.title, "${tabIndex + 1}")
        } else {
            null
        }
    }

    /** for rx*/
    private val disposable: CompositeDisposable = CompositeDisposable()

    /** Screen is re-sent only when returning to the foreground, not on the first resume. */
    private val isReturnToForeground = AtomicBoolean(false)

    override val viewResourceId: Int
        get() = R.layout.fragment_content_sougou

    override fun createPresenter(): ContentSougouListContract.Presenter {
        return ContentSougouListPresenter(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        subscribeEvents()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // After recreation from saved state the presenter is not asked to load again.
        if (savedInstanceState == null) {
            presenter.onViewCreated()
        }
    }

    override fun onResume() {
        super.onResume()
        // getAndSet returns false on the first resume and true afterwards, so only later resumes
        // re-send the screen.
        if (isReturnToForeground.getAndSet(true)) {
            sendScreenNameIfVisible()
        }
    }

    override fun onDestroy() {
        // Ends the event bus subscription made in onCreate before the fragment and presenter are
        // torn down.
        disposable.clear()
        super.onDestroy()
        presenter.onDestroy()
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // Called when the pager shows or hides this page; the visibility check inside means hiding
        // sends nothing.
        sendScreenNameIfVisible()
    }

    override fun setupViews() {
        binding.swipeRefreshLayout.setOnRefreshListener { presenter.onRefresh() }
    }

    override fun setupBlocks(newsBlocks: List<NewsEnotecaBlock>) {
        // Posting defers the rebuild to the layout's queue; the isAdded check skips it if the
        // fragment has been removed in the meantime.
        binding.mainLayout.post {
            if (!isAdded) return@post
            // The existing banner is kept as the first child so only block views are replaced, in
            // list order, which lets loadBlock address them by index.
            val oldBannerLayout: BannersView? = binding.mainLayout.children.filterIsInstance<BannersView>().firstOrNull()
            binding.mainLayout.removeAllViews()
            if (oldBannerLayout != null) {
                binding.mainLayout.addView(oldBannerLayout)
            }
            newsBlocks.forEach {
                val newBlockView = ContentSougouNewsBlockView(requireContext()).apply {
                    newsBlock = it
                    listener = this@ContentSougouListFragment
                }
                binding.mainLayout.addView(newBlockView)
            }
        }
    }

    override fun loadBanner(bannerList: List<Banner>) {
        binding.nativeBanner.setBanners(bannerList)
        binding.nativeBanner.setOnClickListener(this)
    }

    override fun loadBlock(idx: Int, newsList: List<News>) {
        binding.mainLayout.post {
            if (isDetached) return@post
            // Filtering to block views skips the banner, so idx matches the position in the list
            // given to setupBlocks; with two blocks, idx 3 is logged as "invalid idx=3,
            // #children=2" and ignored.
            val newsBlockViewList = binding.mainLayout.children.filterIsInstance<ContentSougouNewsBlockView>().toList()
            val size = newsBlockViewList.size
            if (idx in 0 until size) {
                newsBlockViewList[idx].load(newsList)
            } else {
                EAPLogger.w(Throwable("invalid idx=$idx, #children=$size"))
            }
        }
    }

    private fun sendScreenNameIfVisible() {
        // Karte gets one-based tab numbers as well, e.g. bottom tab 0 and tab 2 become 1 and 3.
        if (userVisibleHint) {
            screenView?.let {
                setScreen(screenName, it, true)
                KarteManager.sendView(
                    ResourceUtils.getString(
                        R.string.karte_event_news_index,
                        newsPageSetting.newsTabPosition?.newsBottomTabIndex?.plus(1),
                        newsPageSetting.newsTabPosition?.tabIndex?.plus(1),
                        newsPageSetting.title
                    ),
                    ResourceUtils.getString(
                        R.string.karte_event_news_index_ja, newsPageSetting.title
                    )
                )
            }
        }
    }

    private fun subscribeEvents() {
        // Events are delivered on the main thread because the handler touches the presenter and
        // views.
        val flowable = RxEventBus.toFlowable(RxFavoriteStoresChangeEvent::class.java)
            .observeOn(AndroidSchedulers.mainThread())
        disposable.add(flowable.subscribe { event ->

            refreshPresenter()

            // A reload is only started while the fragment is visible.
            if (isVisible) {
                presenter.onRefresh()
            }
        })
    }


    override fun setRefreshing(refreshing: Boolean) {
        binding.swipeRefreshLayout.isRefreshing = refreshing
        // The progress overlay follows the swipe spinner, shown and hidden together.
        binding.progressLayout.visibility =
            if (refreshing) View.VISIBLE else View.GONE
    }

    override fun reset() {
        createPresenter()
    }

    override fun moveToDetail(news: News) {
        sendKarteEvent(news, newsPageSetting.title)
        // The Karte event is sent before the branch, so it goes out even for view types that open
        // nothing.
        when (news.viewType) {
            // 個別詳細画面
            ViewType.NATIVE -> {
                val intent = ContentDetailActivity.createIntent(news)
                // When an image is set it becomes a shared element under the detail image tag
                // name; otherwise a plain start is used.
                if (transitionImage != null) {
                    transitionImage!!.transitionName = ResourceUtils.getString(R.string.story_detail_image_tag_name)
                    val options = createActivityOptionsCompat(transitionImage!!)
                    ActivityCompat.startActivity(requireActivity(), intent, options.toBundle())
                } else {
                    startActivity(intent)
                }
            }

            // WEBVIEW
            ViewType.WEBVIEW -> {
                // With no URL nothing opens, but the Karte event has already been sent.
                if (news.url != null) {
                    ContentDetailPresenter.sendScreenAtOnce(news)
                    openWebSite(news.url)
                }
            }

            ViewType.URL_SCHEME -> {
                if (news.url != null) {
                    openUrlScheme(news.url)
                }
            }
            else -> { /* no-op */
            }
        }
    }

    override fun openBanner(banner: Banner) {
        // A banner without a URL does nothing and sends no event.
        val uri: Uri = banner.url ?: return
        // A tap event is built only when the banner has an id; it carries the URI and id as label
        // values.
        val event: Event? = if (banner.id != null) {
            Event(ResourceUtils.getString(R.string.ea_content_news_banner_category),
                ResourceUtils.getString(R.string.ea_content_news_banner_tap_action),
                "${uri}",
                "${banner.id}")
        } else {
            null
        }
        // The event is sent only for the two view types that open something; other types send
        // nothing.
        when (banner.viewType) {
            Banner.ViewType.WEBVIEW -> {
                if (event != null) sendEvent(event)
                openWebSite(uri)
            }
            Banner.ViewType.URL_SCHEME -> {
                if (event != null) sendEvent(event)
                openUrlScheme(uri)
            }
            else -> {
                // no-op
            }
        }
    }

    /**
     * Creates an [ActivityOptionsCompat] with [FragmentBase.getActivity] Window decorated views,
     * merged with views given in args.
     */
    private fun createActivityOptionsCompat(vararg views: View) =
            SharedElementsHelper.createStatusBarAndNavigaitonBarPair(requireActivity().window.decorView).apply {
                // Adds each given view keyed by its transition name to the status and navigation
                // bar pairs, so the name must be set before this call, as moveToDetail does.
                views.forEach { view -> add(Pair.create(view, view.transitionName)) }
            }.let { sharedElements ->
                ActivityOptionsCompat.makeSceneTransitionAnimation(requireActivity(), *SharedElementsHelper.convertListToArray(sharedElements))
            }

    override fun openWebSite(uri: Uri) {
        EnotecaPageMoveManager.startActivityForSsoWebView(activity, uri.toString())
    }

    private fun sendKarteEvent(news: News, tabName: String) {
        // for karte event
        val eventName = if (news.viewType == ViewType.WEBVIEW) {
            R.string.karte_event_news_detail_web
        } else if (news.media.isEmpty()) {
            R.string.karte_event_news_detail
        } else {
            R.string.karte_event_news_detail_img
        }
        // The view name only distinguishes web view from everything else and is filled with the
        // tab name.
        val viewName = if (news.viewType == ViewType.WEBVIEW) {
            R.string.karte_event_news_detail_web_ja
        } else {
            R.string.karte_event_news_detail_ja
        }
        KarteManager.sendView(
            ResourceUtils.getString(eventName, news.id, news.title),
            ResourceUtils.getString(viewName, tabName)
        )
    }

    override fun onClickNews(news: News) {
        presenter.onClickNews(news)
    }

    override fun onClickReadMore(uri: Uri?) {
        // Only http URIs go to the SSO web view; null and other URIs are treated as in-app links.
        if (uri?.isHttp() == true) {
            openWebSite(uri)
        } else {
            // アプリ内のURLスキームの場合
            (activity as? UriPageMoveListener)?.let {
                // Needs the host activity to implement UriPageMoveListener; otherwise the link is
                // only logged as unhandled.
                UriPageMoveManager.openUri(uri, (it))
            } ?: EAPLogger.w("could not handle deeplink: $uri")
        }
    }

    /**
     * Block views report their analytics through the fragment's own sendEvent.
     */
    override fun onSendEvent(ga: GAEvent, ea: Event) {
        sendEvent(ga, ea)
    }

    /**
     * Banner taps go to the presenter, which decides whether openBanner runs.
     */
    override fun onBannerClicked(banner: Banner) {
        presenter.onClickBanner(banner)
    }
}
