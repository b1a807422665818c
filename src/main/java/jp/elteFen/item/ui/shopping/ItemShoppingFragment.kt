/*
 * Builds the shopping tab screen out of many sections: banners, recommendation rows, feature and
 * producer grids, fixed external link groups and gourmet tags. setupViews wires adapters and
 * listeners once, and fills the fixed link sections from string resources while they are still
 * hidden. The presenter then calls the on*Loaded and show* callbacks to fill the data sections and
 * switch sections between VISIBLE and GONE. Almost every click ends in moveToEnotecaWebView, which
 * sends a tap event before it opens the page. Screen views are sent again on each resume after the
 * first, and a Karte top banner is built from Karte Variables.
 */
package jp.elteFen.item.ui.shopping

import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import android.widget.ImageView
import androidx.core.net.toUri
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.flexbox.FlexboxLayoutManager
import io.karte.android.variables.Variables
import java.util.concurrent.atomic.AtomicBoolean
import jp.co.brimetec.engagementanalytics.Event
import jp.co.brimetec.engagementanalytics.ScreenView
import jp.elteFen.app.databinding.FragmentItemShoppingBinding
import jp.elteFen.app.manager.EnotecaPageMoveManager
import jp.elteFen.app.manager.KarteManager
import jp.elteFen.app.ui.banner.BannerClickListener
import jp.elteFen.core.toolkit.image.EAPImageLoader
import jp.elteFen.core.toolkit.log.EAPLogger
import jp.elteFen.core.toolkit.str.ClickEventUtils
import jp.elteFen.core.toolkit.str.ResourceUtils
import jp.elteFen.core.ui.DataModelListAdapter
import jp.elteFen.core.ui.DataModelListAdapterWithOptionalHeader
import jp.elteFen.core.ui.kotlin.FragmentBase
import jp.elteFen.core.ui.util.UriPageMoveListener
import jp.elteFen.core.ui.util.UriPageMoveManager
import jp.elteFen.datamodel.Banner
import jp.elteFen.datamodel.Feature.Article
import jp.elteFen.datamodel.NewsSection
import jp.elteFen.datamodel.ProducerSection
import jp.elteFen.datamodel.RecommendSection
import jp.elteFen.datamodel.ShoppingBanner
import jp.elteFen.datamodel.ShoppingExternalLinkSection
import jp.elteFen.datamodel.ShoppingExternalLinkSection.Link
import jp.elteFen.googlefirebaseanalytics.GAEvent
import jp.elteFen.item.datamodel.ArticleHeader
import jp.elteFen.item.ui.feature.ItemFeatureArticleListAdapter
import jp.elteFen.item.ui.producer.ItemProducerListAdapter
import jp.elteFen.item.ui.recommend.RecommendSectionView
import jp.elteFen.util.setOnDebounceClickListener
import jp.enoteca.online.R

/**
 * Acts as the contract View for its presenter and also as the click listener for banners,
 * recommendation sections, external link sections and feature articles, so every child view
 * reports back to this one object.
 */
class ItemShoppingFragment() : FragmentBase<ItemShoppingContract.View, ItemShoppingContract.Presenter, FragmentItemShoppingBinding>(), ItemShoppingContract.View, BannerClickListener, RecommendSectionView.SectionViewListener, ShoppingExternalLinksView.OnExternalLinkClickListener, DataModelListAdapterWithOptionalHeader.OnClickListener<ArticleHeader, Article> {
    private lateinit var featureAdapter: ItemFeatureArticleListAdapter
    private lateinit var featureLayoutManager: GridLayoutManager
    private lateinit var producerAdapter: ItemProducerListAdapter
    private lateinit var producerLayoutManager: GridLayoutManager
    private var shouldShowKarte: Boolean = false
    private lateinit var subBannerListAdapter: ItemShoppingSubBannerListAdapter
    private lateinit var tagListAdapter: ItemShoppingExternalTagListAdapter
    /**
     * Screen name and screen view are resolved once, when the fragment is constructed, and reused
     * by every sendScreenNameIfVisible call.
     */
    private val screenName = ResourceUtils.getString(R.string.ga_item_index)
    private val screenView = ScreenView(ResourceUtils.getString(R.string.ga_item_index_ea))
    /**
     * Starts false and is set true by the first onResume; getAndSet returns the old value, so only
     * later resumes report a screen view.
     */
    private var isReturnToForeground = AtomicBoolean(false)

    override val viewResourceId: Int
        get() = R.layout.fragment_item_shopping

    /**
     * The presenter's initial load runs only for a fresh view, so a restored view does not start
     * loading a second time.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (!isViewRestored) {
            presenter.onViewCreated()
        }
    }

    override fun onResume() {
        super.onResume()
        // First resume: getAndSet(true) returns false and nothing is sent. Second resume: it
        // returns true and the screen view is sent.
        if (isReturnToForeground.getAndSet(true)) {
            sendScreenNameIfVisible()
        }
    }

    override fun onDestroy() {
        // The presenter is told first, while the base class teardown has not yet run.
        presenter.onDestroy()
        super.onDestroy()
    }

    override protected fun createPresenter(): ItemShoppingContract.Presenter {
        // The presenter gets this fragment as its View, so its callbacks land in the methods
        // below.
        return ItemShoppingPresenter(this)
    }

    override fun setupViews() {
        // A restored view keeps the listeners and adapters it already has, so none of the wiring
        // below runs again.
        if (isViewRestored) {
            // リストアはView以外のみ
            return
        }

        // リコメンドセクション
        for (section in listOf(binding.trending, binding.recentlyCheck, binding.wainSet, binding.bestSeller, binding.recommend)) {
            // All five recommendation section views report item clicks, read-more clicks and
            // events back to this fragment.
            section.setListener(this)
        }

        // 高さを横幅に合わせる
        binding.topBanners.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // The listener removes itself on its first call, so the resize runs once, after
                // the first layout pass has measured the width.
                binding.topBanners.viewTreeObserver.removeOnGlobalLayoutListener(this)
                val lp = binding.topBanners.layoutParams
                // The height is set to the measured width, so a banner area 360 px wide becomes
                // 360 px tall.
                lp.height = binding.topBanners.measuredWidth
                binding.topBanners.layoutParams = lp
            }
        })
        // Each external link section pairs a title string resource with a link string resource.
        // The three sections in this group start hidden and appear only when the presenter calls
        // showExternalLinks1(true).
        binding.externalLinksColorType.run {
            listener = this@ItemShoppingFragment
            section = ShoppingExternalLinkSection.of(R.string.item_shopping_color_type_title, listOf(
                R.string.item_shopping_title_101 to R.string.item_shopping_link_101,
                R.string.item_shopping_title_102 to R.string.item_shopping_link_102,
                R.string.item_shopping_title_103 to R.string.item_shopping_link_103,
                R.string.item_shopping_title_104 to R.string.item_shopping_link_104,
                R.string.item_shopping_title_105 to R.string.item_shopping_link_105,
                R.string.item_shopping_title_106 to R.string.item_shopping_link_106))
            visibility = View.GONE
        }
        binding.externalLinksWineInfo.run {
            listener = this@ItemShoppingFragment
            section = ShoppingExternalLinkSection.of(R.string.item_shopping_wine_info_title, listOf(
                R.string.item_shopping_title_109 to R.string.item_shopping_link_109,
                R.string.item_shopping_title_110 to R.string.item_shopping_link_110,
                R.string.item_shopping_title_111 to R.string.item_shopping_link_111,
                R.string.item_shopping_title_112 to R.string.item_shopping_link_112,
                R.string.item_shopping_title_107 to R.string.item_shopping_link_107,
                R.string.item_shopping_title_108 to R.string.item_shopping_link_108))
            visibility = View.GONE
        }
        binding.externalLinksEasySearch.run {
            listener = this@ItemShoppingFragment
            section = ShoppingExternalLinkSection.of(R.string.item_shopping_easy_search_title, listOf(
                R.string.item_shopping_title_201 to R.string.item_shopping_link_201,
                R.string.item_shopping_title_202 to R.string.item_shopping_link_202,
                R.string.item_shopping_title_203 to R.string.item_shopping_link_203,
                R.string.item_shopping_title_204 to R.string.item_shopping_link_204,
                R.string.item_shopping_title_205 to R.string.item_shopping_link_205), true)
            visibility = View.GONE
        }

        // Subバナー
        subBannerListAdapter = ItemShoppingSubBannerListAdapter(requireContext(), object : DataModelListAdapter.OnClickListener<ShoppingBanner.Banner> {
            // A sub-banner without a linkUrl does nothing when tapped.
            override fun onDataClick(data: ShoppingBanner.Banner, index: Int) {
                data.linkUrl?.let {
                    moveToEnotecaWebView(it.toString())
                }
            }
        })
        binding.subBannersRecyclerView.run {
            adapter = subBannerListAdapter
            layoutManager = LinearLayoutManager(requireContext())
            adapter = subBannerListAdapter
        }

        // 特集
        featureAdapter = ItemFeatureArticleListAdapter(requireContext(), this)
        // Features are shown in a two-column grid.
        featureLayoutManager = GridLayoutManager(requireContext(), 2)
        ClickEventUtils.setViewOnClickListener(binding.featureReadMoreLabel) {
            // The read-more URL is the shared base URL string with the feature path string
            // appended to it.
            moveToEnotecaWebView(ResourceUtils.getString(R.string.item_shopping_baseurl) + ResourceUtils.getString(R.string.item_shopping_link_feature_readmore))
        }
        binding.featureRecyclerView.run {
            // Nested scrolling is turned off, so the grid does not scroll on its own and moves
            // with the page.
            setNestedScrollingEnabled(false)
            setHasFixedSize(false)
            layoutManager = featureLayoutManager
            adapter = featureAdapter
        }

        // 国別
        binding.externalLinksCountry.run {
            listener = this@ItemShoppingFragment
            // of3 takes triples that add a drawable to each title and link pair. This section
            // stays hidden until showExternalLinks2(true).
            section = ShoppingExternalLinkSection.of3(R.string.item_shopping_country_title, listOf(
                Triple(R.string.item_shopping_title_301, R.string.item_shopping_link_301, R.drawable.fr),
                Triple(R.string.item_shopping_title_305, R.string.item_shopping_link_305, R.drawable.fr),
                Triple(R.string.item_shopping_title_302, R.string.item_shopping_link_302, R.drawable.fr),
                Triple(R.string.item_shopping_title_306, R.string.item_shopping_link_306, R.drawable.fr),
                Triple(R.string.item_shopping_title_303, R.string.item_shopping_link_303, R.drawable.it),
                Triple(R.string.item_shopping_title_307, R.string.item_shopping_link_307, R.drawable.us),
                Triple(R.string.item_shopping_title_304, R.string.item_shopping_link_304, R.drawable.jp),
                Triple(R.string.item_shopping_title_308, R.string.item_shopping_link_308, R.drawable.other)))
            visibility = View.GONE
        }
        // 予約販売
        ClickEventUtils.setViewOnClickListener(binding.presale) {
            // The presale URL is built the same way, base URL plus path, then passed through
            // Uri.parse and back to a string.
            moveToEnotecaWebView(Uri.parse(ResourceUtils.getString(R.string.item_shopping_baseurl) + ResourceUtils.getString(R.string.item_shopping_link_309)).toString())
        }

        // グルメ
        tagListAdapter = ItemShoppingExternalTagListAdapter(requireContext(), object : DataModelListAdapter.OnClickListener<Link> {
            override fun onDataClick(data: Link, index: Int) {
                moveToEnotecaWebView(data.uri.toString())
            }
        })
        binding.gourmetRecyclerView.run {
            // FlexboxLayoutManager wraps the tags onto as many rows as they need.
            layoutManager = FlexboxLayoutManager(requireContext())
            setNestedScrollingEnabled(false)
            adapter = tagListAdapter
        }
        // The eleven gourmet tags are appended only here, once per created view. The list is then
        // hidden until showGourmetItems(true).
        tagListAdapter.append(listOf(
            Link.of(R.string.item_shopping_title_401, R.string.item_shopping_link_401),
            Link.of(R.string.item_shopping_title_402, R.string.item_shopping_link_402),
            Link.of(R.string.item_shopping_title_403, R.string.item_shopping_link_403),
            Link.of(R.string.item_shopping_title_404, R.string.item_shopping_link_404),
            Link.of(R.string.item_shopping_title_405, R.string.item_shopping_link_405),
            Link.of(R.string.item_shopping_title_406, R.string.item_shopping_link_406),
            Link.of(R.string.item_shopping_title_407, R.string.item_shopping_link_407),
            Link.of(R.string.item_shopping_title_408, R.string.item_shopping_link_408),
            Link.of(R.string.item_shopping_title_409, R.string.item_shopping_link_409),
            Link.of(R.string.item_shopping_title_410, R.string.item_shopping_link_410),
            Link.of(R.string.item_shopping_title_411, R.string.item_shopping_link_411)
        ))
        binding.gourmetRecyclerView.visibility = View.GONE

        // 生産者特集
        producerAdapter = ItemProducerListAdapter(requireContext(), object : DataModelListAdapter.OnClickListener<ProducerSection> {
            override fun onDataClick(data: ProducerSection, index: Int) {
                moveToEnotecaWebView(data.url.toString())
            }
        })
        // Producers also use a two-column grid; the read-more label below opens a single fixed
        // URL.
        producerLayoutManager = GridLayoutManager(requireContext(), 2)
        ClickEventUtils.setViewOnClickListener(binding.producerReadMoreLabel) {
            moveToEnotecaWebView(ResourceUtils.getString(R.string.item_producer_url))
        }
        binding.producerRecyclerView.run {
            setNestedScrollingEnabled(false)
            setHasFixedSize(false)
            layoutManager = producerLayoutManager
            adapter = producerAdapter
        }

        // 引っ張って更新
        binding.swipeRefreshLayout.setOnRefreshListener {
            // A pull-to-refresh only notifies the presenter; the spinner is cleared when the
            // presenter calls setRefreshing(false).
            presenter.onRefresh()
        }
    }

    enum class KarteStatus {
        NotLoaded,
        Empty,
        Loaded,
    }

    override fun onTopBannersLoaded(banners: List<Banner>) {
        // An empty list hides the pager. The click listener is attached before the banners are
        // assigned.
        binding.topBanners.visibility = if (banners.isEmpty()) View.GONE else View.VISIBLE
        binding.topBanners.onClickListener = this
        binding.topBanners.banners = banners
    }

    override fun showKarteTopBanner(karte: NewsSection.Karte?) {
        // Visibility is first decided by nullness alone. setupKarte can still hide the view if the
        // Karte variables are missing.
        binding.karteTopBanner.visibility = if (karte == null) View.GONE else View.VISIBLE
        if (karte != null) {
            setupKarte(binding.karteTopBanner, karte)
        }
    }

    override fun onSubBannersLoaded(banners: List<ShoppingBanner.Banner>) {
        binding.subBannersRecyclerView.visibility = if (banners.isEmpty()) View.GONE else View.VISIBLE
        // reset comes before append, so a repeated load replaces the old banners instead of adding
        // to them.
        subBannerListAdapter.reset()
        subBannerListAdapter.append(banners)
    }

    private var karteStatus = RecommendSectionView.KarteStatus.NotLoaded

    override fun onRecentlyItemLoaded(section: RecommendSection) {
        // The section stays visible with no items as long as a Karte bottom banner is present.
        // setSection is called only when the section is shown.
        val isVisible = section.items.isNotEmpty() || section.karteBottom != null
        binding.recentlyCheck.visibility = if (isVisible) View.VISIBLE else View.GONE
        if (isVisible) {
            binding.recentlyCheck.setSection(section)
        }
    }

    override fun onWainSetLoaded(section: RecommendSection) {
        val isVisible = section.items.isNotEmpty() || section.karteBottom != null
        binding.wainSet.visibility = if (isVisible) View.VISIBLE else View.GONE
        if (isVisible) {
            binding.wainSet.setSection(section)
        }
    }

    override fun onTrendItemLoaded(trendingSection: RecommendSection?) {
        // The trending section is hidden when the presenter passes null, rather than an empty
        // section.
        binding.trending.visibility = if (trendingSection == null) View.GONE else View.VISIBLE
        if (trendingSection != null) {
            binding.trending.setSection(trendingSection)
        }
    }

    /**
     * One flag controls all three link sections that setupViews created hidden.
     */
    override fun showExternalLinks1(isShow: Boolean) {
        binding.externalLinksColorType.visibility = if (isShow) View.VISIBLE else View.GONE
        binding.externalLinksWineInfo.visibility = if (isShow) View.VISIBLE else View.GONE
        binding.externalLinksEasySearch.visibility = if (isShow) View.VISIBLE else View.GONE
    }

    override fun onBestSellerItemLoaded(section: RecommendSection) {
        // Unlike the other recommendation rows, best sellers ignore karteBottom: an empty item
        // list always hides the row.
        val isVisible = section.items.isNotEmpty()
        binding.bestSeller.visibility = if (isVisible) View.VISIBLE else View.GONE
        if (isVisible) {
            binding.bestSeller.setSection(section)
        }
    }

    override fun onRecommendItemLoaded(section: RecommendSection) {
        val isVisible = section.items.isNotEmpty() || section.karteBottom != null
        binding.recommend.visibility = if (isVisible) View.VISIBLE else View.GONE
        if (isVisible) {
            binding.recommend.setSection(section)
        }
    }

    /**
     * The header and the grid share one flag, and reset followed by append replaces earlier
     * features.
     */
    override fun onFeatureLoad(features: List<Article>) {
        val isFeatureAvailable = features.isNotEmpty()
        binding.featureHeaderArea.setVisibility(if (isFeatureAvailable) View.VISIBLE else View.GONE)
        binding.featureRecyclerView.setVisibility(if (isFeatureAvailable) View.VISIBLE else View.GONE)
        featureAdapter.reset()
        featureAdapter.append(features)
    }

    override fun showExternalLinks2(isShow: Boolean) {
        binding.externalLinksCountry.visibility = if (isShow) View.VISIBLE else View.GONE
    }

    override fun showExternalLinks3(isShow: Boolean) {
        binding.presale.visibility = if (isShow) View.VISIBLE else View.GONE
        // The presale image is asked to lay out again after its container's visibility changes.
        binding.presaleImage.requestLayout()
    }

    override fun showGourmetItems(isShow: Boolean) {
        binding.gourmetHeaderLabel.visibility = if (isShow) View.VISIBLE else View.GONE
        binding.gourmetRecyclerView.visibility = if (isShow) View.VISIBLE else View.GONE
    }

    /**
     * Follows the same pattern as onFeatureLoad: an empty list hides the header and the grid, and
     * the adapter contents are replaced.
     */
    override fun onProducerLoad(producers: List<ProducerSection>) {
        val isProducerAvailable = producers.isNotEmpty()
        binding.producerHeaderArea.setVisibility(if (isProducerAvailable) View.VISIBLE else View.GONE)
        binding.producerRecyclerView.setVisibility(if (isProducerAvailable) View.VISIBLE else View.GONE)
        producerAdapter.reset()
        producerAdapter.append(producers)
    }

    override fun setRefreshing(isRefreshing: Boolean) {
        // Besides the swipe spinner, the full progress overlay is shown or hidden with the same
        // flag.
        binding.swipeRefreshLayout.isRefreshing = isRefreshing
        binding.progressLayout.setVisibility(if (isRefreshing) View.VISIBLE else View.GONE)
    }

    override fun openUri(uri: Uri) {
        openUrlScheme(uri)
    }

    /**
     * A blank URL is logged and dropped. Navigation also needs an activity and an attached
     * fragment. The tap event is sent only when navigation actually starts, so a skipped page
     * never produces a tap event.
     */
    override fun moveToEnotecaWebView(url: String) {
        if (url.isBlank()) {
            EAPLogger.w("url is blank.")
            return
        }
        activity?.takeIf { isAdded }?.also {
            sendOpenUrlEvent(url)
            EnotecaPageMoveManager.startActivityForSsoWebView(it, url)
        } ?: EAPLogger.w("activity is null or fragment is not added.")
    }

    override fun sendEapEvent(gaEvent: GAEvent, eaEvent: Event) {
        // Both presenter-side and view-side events go through the base class sendEvent.
        sendEvent(gaEvent, eaEvent)
    }

    override fun onBannerClicked(banner: Banner) {
        // A banner with a null url, a blank url string or Uri.EMPTY does nothing when tapped.
        val url = banner.url ?: return
        if (url.toString().isBlank() || url == Uri.EMPTY) {
            return
        }
        moveToEnotecaWebView(url.toString())
    }

    override fun onClickItem(item: RecommendSection.SectionItem) {
        // Item clicks go to the presenter to decide the action; they are not opened here.
        presenter.onClickItem(item)
    }

    override fun onLinkClick(link: Link, index: Int) {
        moveToEnotecaWebView(link.uri.toString())
    }

    override fun onHeaderClick(data: ArticleHeader) {
        // ない。不要。
    }

    /**
     * Feature article taps open the article url directly.
     */
    override fun onDataClick(data: Article, index: Int) {
        moveToEnotecaWebView(data.url.toString())
    }

    override fun onClickReadMore(uri: Uri?) {
        // A null uri from a section's read-more is only logged, and the presenter is not called.
        if (uri != null) {
            presenter.onClickReadMore(uri)
        } else {
            EAPLogger.w("uri must be not null")
        }
    }

    override fun onSendEvent(ga: GAEvent, ea: Event) {
        // Events raised by recommendation sections and by the Karte banner click share the same
        // sendEvent path.
        sendEvent(ga, ea)
    }

    private fun sendScreenNameIfVisible() {
        // The screen view and the Karte view event are sent only while the fragment is marked
        // visible to the user.
        if (userVisibleHint) {
            sendScreen(screenName, screenView)
            KarteManager.sendView(ResourceUtils.getString(R.string.karte_event_item_recommend), ResourceUtils.getString(R.string.karte_event_item_recommend_ja))
        }
    }

    private fun sendOpenUrlEvent(url: String) {
        // The GA and EA tap events share the action string and carry the opened url. Only the
        // category resource differs between them.
        val gaEvent = GAEvent(ResourceUtils.getString(R.string.ga_item_index_tap_category), ResourceUtils.getString(R.string.item_index_tap_action), url)
        val eaEvent = Event(ResourceUtils.getString(R.string.ga_item_index_tap_category_ea), ResourceUtils.getString(R.string.item_index_tap_action), url)
        sendEapEvent(gaEvent, eaEvent)
    }

    /**
     * カルテのバナー設定
     *
     * @param view バナー表示業に ImageView
     * @param karteValue カルテからの情報
     */
    private fun setupKarte(view: ImageView, karteValue: NewsSection.Karte) {
        // カルテ準備
        val karteImage = Variables.get(karteValue.imageVariable)
        // "__null_value__" is a default that marks a missing variable. If either the image or the
        // URL variable is missing, the banner is hidden and nothing is tracked.
        val karteImageUrl = karteImage.getString("__null_value__")
        val karteUrlValue = Variables.get(karteValue.urlVariable)
        val karteUrl = karteUrlValue.getString("__null_value__")
        if (karteImageUrl == "__null_value__" || karteUrl == "__null_value__") {
            view.visibility = View.GONE
            return
        }
        // The view is shown, and trackOpen is called, only once both values are present.
        view.visibility = View.VISIBLE

        // カルテ配信開始
        Variables.trackOpen(listOf(karteImage, karteUrlValue))

        // カルテ画像設定
        EAPImageLoader.load(context, karteImageUrl).into(view, object : EAPImageLoader.Callback {
            override fun onSuccess() {
                // Success and failure both set the status to Loaded. A failed image is only
                // logged.
                karteStatus = RecommendSectionView.KarteStatus.Loaded
            }

            override fun onError() {
                EAPLogger.w(Throwable("could not load image: $karteImageUrl"))
                karteStatus = RecommendSectionView.KarteStatus.Loaded
            }
        })
        // Taps are debounced. The handler does nothing unless the hosting activity implements
        // UriPageMoveListener.
        view.setOnDebounceClickListener {
            val listener = activity as? UriPageMoveListener ?: return@setOnDebounceClickListener

            // ga送る
            onSendEvent(GAEvent(ResourceUtils.getString(R.string.ga_information_karute_banner_tap_category), ResourceUtils.getString(R.string.ga_information_karute_banner_tap_action), karteUrl, null),
                Event(ResourceUtils.getString(R.string.ga_information_karute_banner_tap_category_ea), ResourceUtils.getString(R.string.ga_information_karute_banner_tap_action), karteUrl, null))

            // 遷移する
            val uri = runCatching { karteUrl.toUri() }.getOrNull()
            // The tap event above has already been sent at this point. A URL whose conversion
            // throws is logged and no page is opened.
            if (uri == null) {
                EAPLogger.w("invalid url: $karteUrl")
                return@setOnDebounceClickListener
            }

            // Any exception thrown while opening the URI is caught and logged, so a bad link does
            // not reach the click handler's caller.
            runCatching { UriPageMoveManager.openUri(karteUrl, listener) }
                .onFailure { EAPLogger.w(it) }
        }
    }

    companion object {
        /**
         * Takes no arguments and builds the fragment with its empty constructor.
         */
        fun newInstance(): ItemShoppingFragment {
            return ItemShoppingFragment()
        }
    }
}
