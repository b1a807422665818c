/*
 * Shows one news item either as a native layout (poster image, detail button, related-item list)
 * or as a web page, switching visibility between the two. The fragment is created with either a
 * news id or a full News object in its arguments, and onCreate keeps one of them. onStart hands
 * the id to the presenter, and that id is null when an object was given. setupViews and
 * setupWebView are the contract calls that fill each layout. Taps go to the presenter, and the
 * navigation methods here start the follow-up screens.
 */
package jp.elteFen.contents.ui.detail.ui.kotlin

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.recyclerview.widget.LinearLayoutManager

import java.security.InvalidParameterException

import jp.co.brimetec.engagementanalytics.Event
import jp.elteFen.app.databinding.ContentNewsDetailBinding
import jp.elteFen.app.manager.EnotecaPageMoveManager
import jp.elteFen.app.ui.mediaviewer.MediaViewerActivity
import jp.elteFen.app.ui.videoplayer.VideoPlayerActivity
import jp.elteFen.app.ui.youtubeplayer.YouTubePlayerActivity
import jp.elteFen.contents.domain.model.NewsMediaVieweeModel
import jp.elteFen.core.toolkit.image.EAPImageLoader
import jp.elteFen.core.toolkit.str.ResourceUtils
import jp.elteFen.core.ui.kotlin.FragmentBase
import jp.elteFen.datamodel.ExternalContentType
import jp.elteFen.datamodel.Item
import jp.elteFen.datamodel.ItemSummary
import jp.elteFen.datamodel.MediaType
import jp.elteFen.datamodel.News
import jp.elteFen.datamodel.extensions.poster
import jp.elteFen.datamodel.extensions.isHttp
import jp.elteFen.datamodel.extensions.isImageTransitionAvailable
import jp.elteFen.googlefirebaseanalytics.GAEvent
import jp.elteFen.item.ui.itemdetail.ItemDetailActivity
import jp.enoteca.online.R

class ContentDetailFragment : FragmentBase<ContentDetailContract.View, ContentDetailContract.Presenter, ContentNewsDetailBinding>(), ContentDetailContract.View {
    override val viewResourceId: Int = R.layout.content_news_detail

    /**
     * Every non-null assignment reports a screen view, with a label built from the id. For id 42,
     * title "Spring" gives "42_Spring". No title but some media gives "42_img". Neither gives
     * "42".
     */
    override var news: News? = null
        set(value) {
            field = value
            if (value != null) {
                val ga = ResourceUtils.getString(R.string.ga_content_detail, value.id.toString() + if (value.title != null) "_" + value.title else if (value.media.isNotEmpty()) "_img" else "")
                setScreen(ga, presenter.getScreenView(value))
            }
        }
    /**
     * Set only when there is no saved News and the arguments carry an id. It stays null otherwise,
     * and that null is what onStart passes on.
     */
    private var newsId: Long? = null

    private lateinit var adapter: RelatedItemListAdapter

    override fun createPresenter(): ContentDetailContract.Presenter {
        return ContentDetailPresenter(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A saved News wins over the arguments, so a recreated fragment keeps the item it already
        // had and newsId stays null.
        if (savedInstanceState != null && savedInstanceState.containsKey(ContentDetailFragment.NEWS_KEY)) {
            news = savedInstanceState.getParcelable(ContentDetailFragment.NEWS_KEY)
        } else {
            val _arguments = arguments ?: throw IllegalStateException("arguments must be set")
            // The id key is checked first, and arguments built by create hold only one of the two
            // keys.
            if (_arguments.containsKey(ContentDetailFragment.ID_KEY)) {
                newsId = _arguments.getLong(ContentDetailFragment.ID_KEY)
            } else if (_arguments.containsKey(ContentDetailFragment.NEWS_KEY)) {
                news = _arguments.getParcelable(ContentDetailFragment.NEWS_KEY)
                // When the poster takes part in the shared-image transition, the activity's enter
                // transition waits until setupViews finishes loading the image or fails.
                if (news?.isImageTransitionAvailable == true) {
                    requireActivity().supportPostponeEnterTransition()
                }
            } else {
                throw IllegalStateException("Either id or news must be set in arguments")
            }
        }
    }

    override fun onStart() {
        super.onStart()
        presenter.onStart(newsId)
    }


    override fun setupViews() {
        // Returns quietly when there is nothing to show or the fragment is detached, since binding
        // and requireContext need an attached fragment.
        val _news = news ?: return
        if (!isAdded) {
            return
        }

        binding.news = _news

        binding.nativeLayout.visibility = View.VISIBLE
        binding.webViewLayout.visibility = View.GONE

        // A click does nothing while the news has no url.
        binding.detailBtn.setOnClickListener { _news.url?.let { url -> presenter.onClickDetail(url) } }

        val poster = _news.poster
        if (poster != null) {
            binding.imageView.setOnClickListener { presenter.onClickPoster() }
            // The ratio is a float division of the poster size, so a 1200 by 800 poster gives 1.5.
            binding.imageView.aspectRatio = poster.width.toFloat() / poster.height
            binding.imageView.transitionName = getString(R.string.story_detail_image_tag_name)
            EAPImageLoader.load(requireContext(), poster.thumbnail).into(binding.imageView, object : EAPImageLoader.Callback {
                override fun onSuccess() {
                    // Success and failure both resume the postponed enter transition, so a failed
                    // load does not leave the screen waiting.
                    this.onComplete()
                }

                override fun onError() {
                    this.onComplete()
                }

                private fun onComplete() {
                    // The callback can arrive after the fragment is detached, when requireActivity
                    // would throw.
                    if (!this@ContentDetailFragment.isAdded) {
                        return
                    }
                    this@ContentDetailFragment.requireActivity().supportStartPostponedEnterTransition()
                }
            })
        }

        adapter = RelatedItemListAdapter(requireContext(), object : RelatedItemListAdapter.OnClickListener {
            override fun onDataClick(section: String, data: ItemSummary, position: Int) {
                presenter.onClickRelatedItem(data)
            }
        }, _news.itemHeadline)

        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        binding.recyclerView.isNestedScrollingEnabled = false
        binding.recyclerView.setHasFixedSize(true)

        adapter.append(_news.items)
    }

    override fun setupWebView() {
        val _news = news ?: return
        binding.news = _news

        binding.nativeLayout.visibility = View.GONE
        binding.webViewLayout.visibility = View.VISIBLE

        binding.webViewLayout.webViewClient = object : WebViewClient() {
            // Both overloads, the string form and the request form, funnel into one check.
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                return this.shouldOverrideUrlLoading(view.hitTestResult, url)
            }

            override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
                return this.shouldOverrideUrlLoading(view.hitTestResult, request.url.toString())
            }

            // Only navigations triggered by a tap on the page are taken out of the web view
            private fun shouldOverrideUrlLoading(hitTestResult: WebView.HitTestResult?, url: String): Boolean {
                // A type above zero means the WebView identified what was under the last touch,
                // such as a link or image, while zero is UNKNOWN_TYPE. URIs for which isHttp holds
                // go to openWebSite, and all others go to openUrlScheme. Returning false lets the
                // WebView load the page itself.
                if (hitTestResult != null && hitTestResult.type > 0) {
                    val _uri = Uri.parse(url)
                    if (_uri.isHttp) {
                        this@ContentDetailFragment.openWebSite(_uri)
                    } else {
                        this@ContentDetailFragment.openUrlScheme(_uri)
                    }
                    return true
                }
                return false
            }
        }
        binding.webViewLayout.loadUrl(_news.url!!.toString())
    }

    public override fun onSaveInstanceState(outState: Bundle) {
        // Only a loaded News is saved. Without one, recreation falls back to the arguments and the
        // id path.
        val _news = news
        if (_news != null) {
            outState.putParcelable(ContentDetailFragment.NEWS_KEY, _news)
        }
        super.onSaveInstanceState(outState)
    }

    override fun moveToMediaViewer() {
        val _news = news ?: return
        if (_news.media.isEmpty()) return
        // More than one media entry, or a single image poster, opens the media viewer, and a
        // single video poster plays instead. Any other poster type, or no poster, does nothing.
        if (_news.media.size > 1 || _news.poster?.mediaType == MediaType.IMAGE) {
            startActivity(MediaViewerActivity.createIntent(NewsMediaVieweeModel(_news)))
        } else if (_news.poster?.mediaType == MediaType.VIDEO) {
            sendEvent(
                    GAEvent(ResourceUtils.getString(R.string.ga_content_news_video_category),
                            ResourceUtils.getString(R.string.ga_content_news_video_action),
                            ResourceUtils.getString(R.string.ga_content_news_video_first_label, _news.id),
                            null),
                    Event(ResourceUtils.getString(R.string.ga_content_news_video_category_ea),
                            ResourceUtils.getString(R.string.ga_content_news_video_action),
                            _news.title,
                            _news.id.toString()))
            val externalContent = _news.externalContent
            // YouTube videos open the YouTube player with the external id, and other videos play
            // the poster's file. The poster cannot be null here, because its media type just
            // matched VIDEO.
            if (externalContent != null && externalContent.externalContentType == ExternalContentType.YOUTUBE) {
                startActivity(YouTubePlayerActivity.createIntent(externalContent.id))
            } else {
                val poster = _news.poster!!
                startActivity(VideoPlayerActivity.createIntent(poster.file))
            }
        }
    }

    override fun moveToItemDetail(item: ItemSummary) {
        sendEvent(
                GAEvent(ResourceUtils.getString(R.string.ga_content_news_item_tap_category),
                        ResourceUtils.getString(R.string.ga_content_news_item_tap_action),
                        ResourceUtils.getString(R.string.ga_content_news_item_tap_label, item.id, item.name)),
                Event(ResourceUtils.getString(R.string.ga_content_news_item_tap_category_ea),
                        ResourceUtils.getString(R.string.ga_content_news_item_tap_action),
                        item.name,
                        item.id.toString()))
        startActivity(ItemDetailActivity.createIntent(item as Item))
    }

    override fun openWebSite(uri: Uri) =
            EnotecaPageMoveManager.startActivityForSsoWebView(activity, uri.toString())

    companion object {
        // The same keys serve intent extras and fragment arguments, so createFromIntent can copy
        // one into the other.
        private const val ID_KEY = "id"
        private const val NEWS_KEY = "news"

        fun createIntent(newsId: Long): Intent =
                Intent().also {
                    it.putExtra(ContentDetailFragment.ID_KEY, newsId)
                }

        fun createIntent(news: News): Intent =
                Intent().also {
                    it.putExtra(ContentDetailFragment.NEWS_KEY, news)
                }

        fun createFromIntent(intent: Intent): ContentDetailFragment {
            // Missing extras or an id of 0 count as no id, and the News extra is tried next. An
            // intent holding only a News gets 0 from getLong and falls through.
            val newsId = intent.extras?.getLong(ContentDetailFragment.ID_KEY) ?: 0L
            if(newsId != 0L){
                return ContentDetailFragment.create(newsId)
            }
            val news = intent.getParcelableExtra<News>(ContentDetailFragment.NEWS_KEY)
                    ?: throw InvalidParameterException("Either news_id or news must be set in intent")
            return ContentDetailFragment.create(news)
        }

        // Each create puts exactly one key in the arguments, matching the either/or check in
        // onCreate.
        private fun create(newsId: Long): ContentDetailFragment {
            return ContentDetailFragment().also {
                it.arguments = Bundle().also { args -> args.putLong(ContentDetailFragment.ID_KEY, newsId) }
            }
        }

        private fun create(news: News): ContentDetailFragment {
            return ContentDetailFragment().also {
                it.arguments = Bundle().also { args -> args.putParcelable(ContentDetailFragment.NEWS_KEY, news) }
            }
        }
    }
}
