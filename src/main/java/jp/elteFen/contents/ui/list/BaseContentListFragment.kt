/*
 * Base fragment for one news list page. It reads its NewsPageSetting from the arguments written by
 * createBundle and creates a ContentListPresenter. It forwards onViewCreated and onStart to the
 * presenter. The presenter calls back through onDidLoad, setRefreshing, reset, openBanner and
 * moveToDetail, which feed the subclass-provided adapter or start screens. Screen-view tracking is
 * sent only while the page is user-visible. A subscription to favorite-store change events is
 * added in onCreate and cleared in onDestroy.
 */
package jp.elteFen.contents.ui.list

import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.ImageView

import androidx.core.app.ActivityCompat
import androidx.core.app.ActivityOptionsCompat
import androidx.core.util.Pair
import androidx.databinding.ViewDataBinding

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable

import java.util.concurrent.atomic.AtomicBoolean

import jp.co.brimetec.engagementanalytics.Event
import jp.co.brimetec.engagementanalytics.ScreenView
import jp.elteFen.app.databinding.ContentListBinding
import jp.elteFen.app.event.RxFavoriteStoresChangeEvent
import jp.elteFen.app.manager.EnotecaPageMoveManager
import jp.elteFen.app.manager.KarteManager
import jp.elteFen.contents.NewsPageSetting
import jp.elteFen.contents.ui.detail.ui.kotlin.ContentDetailActivity
import jp.elteFen.contents.ui.detail.ui.kotlin.ContentDetailPresenter
import jp.elteFen.core.toolkit.handler.SharedElementsHelper
import jp.elteFen.core.toolkit.rx.RxEventBus
import jp.elteFen.core.toolkit.str.ResourceUtils
import jp.elteFen.core.ui.kotlin.FragmentBase
import jp.elteFen.datamodel.Banner
import jp.elteFen.datamodel.BannerList
import jp.elteFen.datamodel.News
import jp.elteFen.datamodel.ViewType
import jp.enoteca.online.R

/**
 * コンテンツ一覧Fragment
 *
 * @param DB: ViewDataBinding
 */
abstract class BaseContentListFragment<DB: ViewDataBinding>: FragmentBase<ContentListContract.View, ContentListContract.Presenter, ContentListBinding>(), ContentListContract.View, ContentListFragmentInterface {
    abstract var adapter: BaseContentListAdapter<DB>
    abstract var transitionImage: ImageView?

    override val newsPageSetting: NewsPageSetting by lazy {
        // Throws IllegalStateException when arguments or the setting are absent, so the fragment
        // must be given the bundle from createBundle.
        arguments?.getParcelable<NewsPageSetting>(SETTING_KEY) ?: throw IllegalStateException("arguments must be set.")
    }

    private val screenName: String by lazy {
        newsPageSetting.screenName
    }

    /**
     * This is null unless newsTabPosition and both of its indices exist, and then no screen
     * tracking is sent. The indices are zero-based and are sent one-based, so tabIndex 0 becomes
     * "1".
     */
    private val screenView: ScreenView? by lazy {
        val newsBottomTabIndex = newsPageSetting.newsTabPosition?.newsBottomTabIndex
        val tabIndex =  newsPageSetting.newsTabPosition?.tabIndex
        if(newsBottomTabIndex!=null&&tabIndex!=null){
            ScreenView(ResourceUtils.getString(R.string.ga_content_news_ea, newsBottomTabIndex+1),
                newsPageSetting.title, (tabIndex + 1).toString())
        }else{
            null
        }
    }

    private val disposable = CompositeDisposable()

    /**
     * Stays false until the first onResume. getAndSet returns the old value, so the first resume
     * sends nothing and later resumes, after returning to the foreground, resend the screen.
     */
    private var isReturnToForeground = AtomicBoolean(false)

    // region Fragment lifecycle events

    override fun createPresenter(): ContentListContract.Presenter = ContentListPresenter(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        subscribeEvents()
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
        if (isReturnToForeground.getAndSet(true)) {
            sendScreenNameIfVisible()
        }
    }

    override fun onDestroy() {
        // clear() disposes the onCreate subscription but leaves the container usable.
        disposable.clear()
        super.onDestroy()
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // This runs on every visibility change, but sendScreenNameIfVisible checks
        // userVisibleHint, so only becoming visible is tracked.
        sendScreenNameIfVisible()
    }

    private fun sendScreenNameIfVisible() {
        if (userVisibleHint) {
            screenView?.let {
                setScreen(screenName,it,true)

                // Inside screenView?.let both indices are known non-null, so the safe calls here
                // just add 1 for one-based numbering.
                KarteManager.sendView(
                    ResourceUtils.getString(
                        R.string.karte_event_news_index,
                        newsPageSetting.newsTabPosition?.newsBottomTabIndex?.plus(1),
                        newsPageSetting.newsTabPosition?.tabIndex?.plus(1),
                        newsPageSetting.title
                    ),
                    ResourceUtils.getString(
                        R.string.karte_event_news_index_ja,
                        newsPageSetting.title
                    )
                )
            }
        }
    }


    private fun subscribeEvents() {
        // The handler touches the adapter and presenter, so events are delivered on the main
        // thread.
        disposable.add(RxEventBus.toFlowable(RxFavoriteStoresChangeEvent::class.java)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe{
                // refreshPresenter runs on every event, even when hidden; clearing the adapter and
                // reloading happen only while the fragment is visible.
                refreshPresenter()

                if (isVisible) {
                    adapter.reset()
                    presenter.onRefresh()
                }
            })
    }

    // endregion

    // region ContentListContract.View

    override fun onDidLoad(newsList: List<News>, banners: List<Banner>) {
        // An empty banner list becomes a null header model, so the adapter gets no header row.
        val bannerList = if (banners.isNotEmpty()) BannerList(banners) else null
        adapter.append(bannerList, newsList)
    }

    override fun onDidLoad(newsList: List<News>) {
        adapter.append(newsList)
    }

    override fun setRefreshing(refreshing: Boolean) {
        binding.swipeRefreshLayout.isRefreshing = refreshing
        // The progress bar is hidden on every call, whether refreshing starts or stops.
        val bar = binding.progress
        bar.visibility = View.GONE
    }

    override fun reset() {
        adapter.reset()
    }

    override fun openBanner(banner: Banner) {
        // A banner without a url is ignored, with no tracking and no navigation.
        val url = banner.url?:return

        // The tracking event is built only when the banner has an id; its label is the url and its
        // value is the id.
        val event = banner.id?.let { Event(ResourceUtils.getString(R.string.ea_content_news_banner_category),ResourceUtils.getString(R.string.ea_content_news_banner_tap_action),url.toString(),it.toString()) }

        when (banner.viewType) {
            Banner.ViewType.WEBVIEW -> {
                event?.let { sendEvent(it) }
                openWebSite(url)
            }
            Banner.ViewType.URL_SCHEME -> {
                event?.let{sendEvent(it)}
                openUrlScheme(url)
            }
            else -> {}
        }
    }

    override fun moveToDetail(news: News) {
        val tabName = newsPageSetting.title
        // The event is sent before the viewType branch, so every news item is logged, including
        // NONE and items without a url that then open nothing.
        sendKarteEvent(news, tabName)

        val viewType = news.viewType
        when(viewType) {
            ViewType.NATIVE -> {
                val intent = ContentDetailActivity.createIntent(news)
                // With a transition image, the image gets the shared transition name and the
                // detail screen starts with a scene transition. Without one, the detail screen
                // starts plainly.
                transitionImage?.let {
                    it.transitionName = ResourceUtils.getString(R.string.story_detail_image_tag_name)
                    // 共有要素でデータ渡し
                    ActivityCompat.startActivity(requireActivity(), intent, createActivityOptionsCompat(it).toBundle())
                }?: run {
                    startActivity(intent)
                }
            }
            // WEBVIEW or URL_SCHEME items with a null url do nothing, matching the adapter's
            // isClickable.
            ViewType.WEBVIEW -> news.url?. let { url ->
                ContentDetailPresenter.sendScreenAtOnce(news)
                openWebSite(url)
            }
            ViewType.URL_SCHEME -> news.url?. let { url ->
                openUrlScheme(url)
            }
            else -> {}
        }
    }

    /**
     * The shared elements are the status bar and navigation bar pairs plus each given view, keyed
     * by its transitionName. That name must be set before the call, as moveToDetail does.
     */
    private fun createActivityOptionsCompat(vararg views: View): ActivityOptionsCompat {
        val sharedElements = SharedElementsHelper.createStatusBarAndNavigaitonBarPair(requireActivity().window.decorView)
        views.forEach {
            sharedElements.add(Pair.create<View, String>(it, it.transitionName))
        }
        return ActivityOptionsCompat.makeSceneTransitionAnimation(requireActivity(), *SharedElementsHelper.convertListToArray(sharedElements))
    }

    override fun openWebSite(uri: Uri) {
        EnotecaPageMoveManager.startActivityForSsoWebView(activity, uri.toString())
    }

    /**
     * Karte設定データ

     * @param news 対象ニュース
     */
    private fun sendKarteEvent(news: News,tabName: String) {
        var event:String?
        var view:String?
        event = when {
            // WEBVIEW is checked first, so a web item gets the web event even with media. Other
            // items get the plain event when media is empty and the image variant otherwise.
            news.viewType==ViewType.WEBVIEW -> ResourceUtils.getString(R.string.karte_event_news_detail_web,news.id,news.title)
            news.media.isEmpty() -> ResourceUtils.getString(R.string.karte_event_news_detail,news.id,news.title)
            else -> ResourceUtils.getString(R.string.karte_event_news_detail_img,news.id,news.title)
        }
        view = if(news.viewType==ViewType.WEBVIEW) ResourceUtils.getString(R.string.karte_event_news_detail_web_ja,tabName) else ResourceUtils.getString(R.string.karte_event_news_detail_ja,tabName)
        KarteManager.sendView(event,view)
    }

    override fun didSelectTab() {
        // Reloading on tab selection happens only while resumed.
        if (isResumed) {
            presenter.onRefresh()
        }
    }

    companion object {
        const val SETTING_KEY = "setting"

        /**
         * Stores the setting under SETTING_KEY, which the lazy newsPageSetting reads back.
         */
        fun createBundle(newsPageSetting: NewsPageSetting): Bundle {
            val bundle = Bundle()
            bundle.putParcelable(SETTING_KEY, newsPageSetting)
            return bundle
        }
    }
}
