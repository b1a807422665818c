/*
 * Shows one store's detail screen. A store id and a suggestion flag are read from the fragment
 * arguments, and the presenter loads the store and returns it through onDidLoad. That fills the
 * bound layout, the image pager with its page dots, the news list and the label chips. Each
 * assignment to store also reports a screen view to analytics and Karte, so a restore or a
 * favorite toggle sends it again. Taps on favorite, route, phone and news go to the presenter,
 * which calls back into updateFavorite, openMap, call or moveToNews.
 */
package jp.elteFen.store.ui.detail.kotlin

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Point
import android.net.Uri
import android.os.Bundle
import android.util.TypedValue.COMPLEX_UNIT_PX
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.MarginLayoutParams
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager.widget.ViewPager

import java.security.InvalidParameterException
import java.util.Locale

import jp.co.brimetec.engagementanalytics.Event
import jp.co.brimetec.engagementanalytics.ScreenView
import jp.elteFen.app.databinding.StoreDetailBinding
import jp.elteFen.app.event.RxFavoriteStoresChangeEvent
import jp.elteFen.app.manager.KarteManager
import jp.elteFen.contents.ui.detail.ui.kotlin.ContentDetailActivity
import jp.elteFen.contents.ui.detail.ui.kotlin.ContentDetailPresenter
import jp.elteFen.contents.ui.news.kotlin.NewsListAdapter
import jp.elteFen.core.EAPBaseApplication
import jp.elteFen.core.toolkit.rx.RxEventBus
import jp.elteFen.core.toolkit.str.ResourceUtils
import jp.elteFen.core.toolkit.view.CustomFontTextView
import jp.elteFen.core.ui.kotlin.FragmentBase
import jp.elteFen.datamodel.News
import jp.elteFen.datamodel.Store
import jp.elteFen.datamodel.StoreFavorite
import jp.elteFen.datamodel.ViewType
import jp.elteFen.googlefirebaseanalytics.GAEvent
import jp.enoteca.online.R

import kotlin.math.roundToInt

class StoreDetailFragment : FragmentBase<StoreDetailContract.View,
        StoreDetailContract.Presenter, StoreDetailBinding>(), StoreDetailContract.View {

    companion object {
        private const val STORE_ID_KEY = "store_id"
        private const val STORE_KEY = "store"
        private const val FOLLOW_SUGGEST_VISIBILITY_KEY = "store"

        /**
         * Builds an Intent holding the store id and the suggestion flag; createFromIntent reads
         * them back into fragment arguments.
         */
        fun createIntent(storeId: Long, followSuggestVisibility : Boolean): Intent {
            return Intent().apply {
                putExtra(STORE_ID_KEY, storeId)
                putExtra(STORE_KEY, followSuggestVisibility)
            }
        }

        /**
         * Copies the id and flag from the intent extras into a new fragment's arguments. Extras
         * that lack the id key throw InvalidParameterException. A missing flag becomes false,
         * because getBoolean returns false for an absent key.
         */
        fun createFromIntent(intent: Intent): StoreDetailFragment {
            if (intent.extras?.containsKey(STORE_ID_KEY) == false)
                throw InvalidParameterException("store_id must be put in intent")

            return StoreDetailFragment().apply {
                arguments = bundleOf(
                        STORE_ID_KEY to intent.extras!!.getLong(STORE_ID_KEY),
                        FOLLOW_SUGGEST_VISIBILITY_KEY to ( intent.extras?.getBoolean(FOLLOW_SUGGEST_VISIBILITY_KEY) ?: false )
                )
            }
        }
    }

    /**
     * Stays null until the presenter delivers a store or onCreate restores one. The store getter
     * throws while it is null, so code that can run earlier checks _store directly.
     */
    private var _store: Store? = null
    private var store: Store
        get() = _store!!
        set(value) {
            _store = value

            // The suggestion flag picks which analytics screen name and Karte event are sent, and
            // the store code fills their format argument.
            val ga_title = if (followSuggestVisibility) R.string.ga_store_detail_suggest else R.string.ga_store_detail
            setScreen(ResourceUtils.getString(ga_title, store.storeCode),
                    ScreenView(ResourceUtils.getString( if (followSuggestVisibility) R.string.ga_store_detail_suggest_ea else R.string.ga_store_detail_ea ), store.name, store.storeCode))
            val karte_title = if (followSuggestVisibility) { R.string.karte_event_store_detail_suggest } else { R.string.karte_event_store_detail }

            KarteManager.sendView(
                    ResourceUtils.getString(karte_title, store.storeCode, store.name),
                    ResourceUtils.getString(R.string.karte_event_store_detail_ja))
        }

    override val viewResourceId: Int = R.layout.store_detail

    /**
     * Read once on first access. Missing arguments, or arguments without the id key, throw
     * IllegalStateException, so this must not be read before arguments are set.
     */
    override val storeId: Long by lazy {
        arguments?.apply {
            if (!this.containsKey(STORE_ID_KEY)) {
                throw IllegalStateException("$STORE_ID_KEY must be set in arguments.")
            }
        }?.getLong(STORE_ID_KEY) ?: throw IllegalStateException("arguments must be set.")
    }

    /**
     * Defaults to false when no arguments are set.
     */
    override val followSuggestVisibility : Boolean by lazy{
        arguments?.getBoolean(FOLLOW_SUGGEST_VISIBILITY_KEY) ?: false
    }

    private lateinit var newsListAdapter: NewsListAdapter
    private lateinit var storeImageListAdapter: StoreImageListAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Restores the store saved by onSaveInstanceState; assigning it through the setter sends
        // the screen views again.
        savedInstanceState?.let {
            if (it.containsKey(STORE_KEY)) {
                store = it.getParcelable(STORE_KEY)
                    ?: throw IllegalStateException("arguments must be set.")
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter.onViewCreated()
    }

    override fun onStart() {
        super.onStart()
        // Tells the presenter whether a store is already held, as after a restore in onCreate.
        presenter.onStart(_store != null)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Saved only once loaded, because reading store while _store is null would throw.
        if (_store != null) {
            outState.putParcelable(STORE_KEY, store)
        }
        super.onSaveInstanceState(outState)
    }

    override fun createPresenter(): StoreDetailContract.Presenter = StoreDetailPresenter(this)

    /**
     * Presenter callback with the loaded store; the setter sends the screen views before the views
     * are filled.
     */
    override fun onDidLoad(store: Store) {
        this.store = store
        updateViews()
    }

    /**
     * Replaces the store with a copy that changes only the favorited flag from the response, then
     * rebinds the layout. It logs the on or off event and posts the codes of every favorite store
     * on RxEventBus. Like every assignment, it also resends the screen views.
     */
    override fun updateFavorite(storeFavorite: StoreFavorite) {
        store = store.copy(
                favorited = storeFavorite.changeStore.favorited
        )
        binding.store = store

        sendEvent(GAEvent(ResourceUtils.getString(R.string.ga_event_store_fav_store),
                ResourceUtils.getString(if (store.favorited) R.string.ga_event_store_fav_store_on else R.string.ga_event_store_fav_store_off),
                store.storeCode),
                Event(ResourceUtils.getString(R.string.ga_event_store_fav_store),
                        ResourceUtils.getString(if (!store.favorited) R.string.ga_event_store_fav_store_off else R.string.ga_event_store_fav_store_on),
                        store.storeCode
                ))

        RxEventBus.post(RxFavoriteStoresChangeEvent(storeFavorite.favoriteStores.map { it.storeCode }))
    }

    override fun setupViews() {
        // Makes the pager height three quarters of the display width, rounded; for example, 1080
        // px wide gives 810 px.
        val imageWidth = (Point().apply {
            (this@StoreDetailFragment.requireActivity().getSystemService(Context.WINDOW_SERVICE) as WindowManager)
                    .defaultDisplay.getSize(this)
        }.x.toFloat() * 3 / 4).roundToInt()
        binding.viewPager.layoutParams.height = imageWidth

        binding.favoriteButton.setOnClickListener {
            presenter.onClickFavorite()
            // Sets RESULT_OK on the hosting activity so whoever started it can tell the favorite
            // was tapped.
            activity?.setResult(Activity.RESULT_OK)
        }

        binding.shopMapButton.setOnClickListener {
            sendEvent(GAEvent(
                    ResourceUtils.getString(R.string.ga_store_detail_category),
                    ResourceUtils.getString(R.string.ga_store_detail_action_route),
                    store.name),
                    Event(
                            ResourceUtils.getString(R.string.ga_store_detail_category_ea),
                            ResourceUtils.getString(R.string.ga_store_detail_action_route),
                            store.name, store.storeCode))
            presenter.onClickRoute()
        }

        binding.shopPhoneButton.setOnClickListener {
            sendEvent(GAEvent(ResourceUtils.getString(R.string.ga_store_detail_category),
                    ResourceUtils.getString(R.string.ga_store_detail_action_call),
                    store.name), Event(
                    ResourceUtils.getString(R.string.ga_store_detail_category_ea),
                    ResourceUtils.getString(R.string.ga_store_detail_action_call),
                    store.name, store.storeCode))
            presenter.onClickPhone()
        }

        binding.webUrl.setOnClickListener {
            // A store without a web URL makes this tap do nothing.
            store.webUrl?.let(::openWebSite)
        }

        // The follow text appears only in suggestion mode.
        binding.storeFollowText.visibility = if(this.followSuggestVisibility) View.VISIBLE else View.GONE

        binding.eventLink.setOnClickListener {
            // The event link opens only when the store's event transition info carries a URL.
            store.eventTransitionInfo.url?.let{ openWebSite(it) }
        }
    }

    override fun updateViews() {
        // binding.store is set before the helpers run, and each helper builds its part from the
        // same store.
        binding.store = store
        setupImages()
        setupNewsList()
        setupLabels()
    }

    override fun openMap() {
        // Builds a geo URI that searches for the coordinates, with the URL-encoded name as the
        // label. Locale.US keeps the decimal point as "." on every device locale, so 35.6 and
        // 139.7 give q=35.6,139.7(name).
        val uri = Uri.parse(String.format(Locale.US,
                "geo:0,0?q=%1\$s,%2\$s(%3\$s)",
                store.lat,
                store.lng,
                Uri.encode(store.name))
        )
        // cancelNextStartup is called before every external activity launch in this class.
        EAPBaseApplication.getInstance().cancelNextStartup()
        startActivity(Intent(Intent.ACTION_VIEW, uri))
    }

    override fun call() {
        // A store without a phone number shows nothing. Otherwise a confirmation dialog appears,
        // and "yes" opens the dialer with the number filled in; ACTION_DIAL does not place the
        // call itself.
        store.tel?.let { tel ->
            AlertDialog.Builder(requireContext()).setMessage(
                    ResourceUtils.getString(
                            R.string.store_start_tel_message, tel)).setPositiveButton(
                    R.string.store_yes
            ) { _, _ ->
                Intent().apply {
                    action = Intent.ACTION_DIAL
                    data = Uri.parse(String.format("tel:%s", tel))
                }.let {
                    EAPBaseApplication.getInstance().cancelNextStartup()
                    startActivity(it)
                }
            }.setNegativeButton(R.string.store_no, null)
                    .show()
        }
    }

    override fun moveToNews(news: News) {
        // URL-scheme and web view news are logged before opening, and native news opens
        // ContentDetailActivity without this event. Other view types are ignored, and a null URL
        // skips only the opening step.
        when (news.viewType) {
            ViewType.URL_SCHEME -> {
                sendEvent(news)
                news.url?.let(this::openUrlScheme)
            }
            ViewType.NATIVE -> {
                startActivity(ContentDetailActivity.createIntent(news))
            }
            ViewType.WEBVIEW -> {
                sendEvent(news)
                news.url?.let { url ->
                    ContentDetailPresenter.sendScreenAtOnce(news)
                    openWebSite(url)
                }

            }
            else -> {
            }
        }
    }

    /**
     * The analytics label combines the news id and title, while the other event gets the title and
     * id as separate fields.
     */
    private fun sendEvent(news: News) {
        sendEvent(GAEvent(ResourceUtils.getString(R.string.ga_event_store_detail_news_link_category),
                ResourceUtils.getString(R.string.ga_event_store_detail_news_link_action),
                ResourceUtils.getString(R.string.ga_event_store_detail_news_link_label, news.id, news.title)),
                Event(ResourceUtils.getString(R.string.ga_event_store_detail_news_link_category_ea),
                        ResourceUtils.getString(R.string.ga_event_store_detail_news_link_action),
                        news.title, news.id.toString()
                ))
    }

    private fun setupLabels() {
        // Skips work when no store is loaded or the fragment is detached, because requireContext
        // and resources need an attached fragment.
        if (_store == null) {
            return
        }
        if (!isAdded) {
            return
        }
        if (store.labels.isNotEmpty()) {
            // Clears earlier chips so that repeated calls do not stack duplicates.
            binding.labelLayout.removeAllViews()
            binding.labelLayout.visibility = View.VISIBLE
            for (label in store.labels) {
                CustomFontTextView(requireContext()).apply {
                    text = label.name
                    setTextSize(COMPLEX_UNIT_PX, resources.getDimension(R.dimen.default_label_text_size))
                    setTextColor(ResourceUtils.getColor(R.color.white))
                    // Color.parseColor throws IllegalArgumentException for a string it cannot
                    // parse.
                    setBackgroundColor(Color.parseColor(label.backgroundColor))
                    gravity = Gravity.CENTER_VERTICAL or Gravity.CENTER_HORIZONTAL
                }.also(binding.labelLayout::addView)
                    .also {
                        (it.layoutParams as MarginLayoutParams).apply {
                            // Runs after addView, which gives the chip layout params from the
                            // parent; they are changed and then reassigned so the new margins are
                            // applied.
                            val margin = resources.getDimensionPixelSize(R.dimen.default_micro_margin)
                            setMargins(margin, margin, margin, margin)
                            it.layoutParams = this
                        }
                    }
                    .also {
                        // Padding is wider on the left and right (default_margin) than on the top
                        // and bottom (micro margin).
                        val leftBottom = resources.getDimensionPixelSize(R.dimen.default_margin)
                        val topRight = resources.getDimensionPixelSize(R.dimen.default_micro_margin)

                        it.setPadding(leftBottom, topRight, leftBottom, topRight)
                    }
            }
        } else {
            binding.labelLayout.visibility = View.GONE
        }
    }

    private fun setupImages() {
        // Runs only the first time the adapter is missing while the fragment is attached, so later
        // updateViews calls keep the first image list.
        if (!this::storeImageListAdapter.isInitialized && isAdded) {
            storeImageListAdapter = StoreImageListAdapter(requireContext(), store.images)
            binding.viewPager.adapter = storeImageListAdapter
            binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrollStateChanged(state: Int) {
                }

                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                }

                override fun onPageSelected(position: Int) {
                    (0 until storeImageListAdapter.images.size).forEach {
                        binding.tutorialPagerIndicator.getChildAt(it)
                            .isSelected = it == position
                    }
                }
            })

            // Clears old dots before adding one per image.
            binding.tutorialPagerIndicator.removeAllViews()

            (0 until storeImageListAdapter.images.size).forEach {
                ImageView(requireContext()).apply {
                    setImageResource(R.drawable.page_indicator)
                    setPadding(
                        resources.getDimensionPixelSize(R.dimen.default_mini_margin), 0,
                        resources.getDimensionPixelSize(R.dimen.default_mini_margin), 0
                    )
                    layoutParams = LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    ).apply {
                        gravity = Gravity.BOTTOM
                    }
                    // The first dot starts selected, matching page 0.
                    isSelected = it == 0
                }.also {
                    binding.tutorialPagerIndicator.addView(it)
                }
            }

            // Refreshes the pager after its adapter and dots are in place.
            storeImageListAdapter.notifyDataSetChanged()
        }
    }

    private fun setupNewsList() {
        // Like setupImages, this runs once, so the store's news is appended only on the first
        // call.
        if (!this::newsListAdapter.isInitialized && isAdded) {
            newsListAdapter = NewsListAdapter(requireContext(), object : NewsListAdapter.OnClickListener {
                override fun onDataClick(news: News, position: Int) {
                    presenter.onClickNews(news)
                }
            })
            binding.newsList.adapter = newsListAdapter
            // The divider takes its orientation from a separate LinearLayoutManager, which is
            // vertical by default, matching the list's own layout manager.
            binding.newsList.addItemDecoration(DividerItemDecoration(requireContext(),
                    LinearLayoutManager(activity).orientation))
            binding.newsList.layoutManager = LinearLayoutManager(requireContext())
            binding.newsList.isNestedScrollingEnabled = true
            binding.newsList.setHasFixedSize(true)

            // Fills the list with the loaded store's news.
            newsListAdapter.append(store.news)
        }
    }
}
