/*
 * Shows news items in a grid whose column count comes from a MultiColumnSetting, with an optional
 * full-width header, load-more on scroll and pull-to-refresh. The setting is read lazily from the
 * fragment arguments, so instances are built through create, which adds it to the bundle from
 * createBundle. setupViews builds the adapter, routes header and cell taps to the presenter, and
 * installs the grid layout and the scroll and refresh listeners. Cell taps send two analytics
 * events and record the tapped cell's image before the presenter handles the news item.
 */
package jp.elteFen.contents.ui.list

import android.os.Parcelable
import android.widget.ImageView

import androidx.recyclerview.widget.GridLayoutManager

import jp.co.brimetec.engagementanalytics.Event
import jp.elteFen.app.databinding.ContentNewsCellMultiColumnBinding
import jp.elteFen.contents.NewsPageSetting
import jp.elteFen.core.toolkit.str.ResourceUtils
import jp.elteFen.core.ui.DataModelListAdapter
import jp.elteFen.datamodel.BannerList
import jp.elteFen.datamodel.News
import jp.elteFen.datamodel.extensions.isImageTransitionAvailable
import jp.elteFen.core.ui.listener.LoadMoreScrollListener
import jp.elteFen.googlefirebaseanalytics.GAEvent
import jp.enoteca.online.R

internal class ContentListMultiColumnFragment : BaseContentListFragment<ContentNewsCellMultiColumnBinding>() {
    override val viewResourceId = R.layout.content_list

    /**
     * Resolved on first access; throws IllegalStateException when there are no arguments or the
     * stored value is missing or not a MultiColumnSetting.
     */
    private val columnSetting by lazy {
        (arguments ?: throw IllegalStateException("arguments must be set."))
            .getParcelable<Parcelable>(COLUMN_SETTING_KEY) as? MultiColumnSetting
            ?: throw IllegalStateException("setting must be set in arguments.")
    }

    override lateinit var adapter: BaseContentListAdapter<ContentNewsCellMultiColumnBinding>

    override var transitionImage: ImageView? = null

    override fun setupViews() {
        // Returning early when the view is restored keeps the existing adapter and listeners;
        // running again would add a second scroll listener.
        if (isViewRestored) return

        // create adapter
        adapter = ContentListMultiColumnAdapter(
            context = requireContext(),
            setting = columnSetting,
            imageAspectRatio = newsPageSetting.thumbnailRatio!!,
            listener = object : BaseContentListAdapter.OnClickListener {
                override fun onHeaderClick(data: BannerList) {
                    // ヘッダのクリック処理はバナータップと同じ処理をする
                    val banner = data.banners.firstOrNull() ?: return
                    presenter.onClickBanner(banner)
                }

                override fun onDataClick(news: News, position: Int) {
                    // Send ga event
                    val gaLabel = if (news.title != null) {
                        ResourceUtils.getString(
                            R.string.ga_content_news_list_tap_label_with_title,
                            news.id,
                            news.title)
                    } else {
                        ResourceUtils.getString(
                            R.string.ga_content_news_list_tap_label_without_title,
                            news.id)
                    }
                    val gaEvent = GAEvent(
                        ResourceUtils.getString(R.string.ga_content_news_list_tap_category),
                        ResourceUtils.getString(R.string.ga_content_news_list_tap_action),
                        gaLabel,
                        null)
                    // This event carries the raw title, which may be null, and the id as a string.
                    val eaEvent = Event(
                        ResourceUtils.getString(R.string.ga_content_news_list_tap_category_ea),
                        ResourceUtils.getString(R.string.ga_content_news_list_tap_action),
                        news.title,
                        news.id.toString())
                    sendEvent(gaEvent, eaEvent)

                    if (news.isImageTransitionAvailable) {
                        // Returns null when the cell at this position is not laid out, which
                        // leaves transitionImage null.
                        val holder = binding.recyclerView.findViewHolderForAdapterPosition(position)
                        transitionImage = holder?.itemView?.findViewById(R.id.mainImage)
                    } else {
                        transitionImage = null
                    }
                    // transitionImage is updated before the presenter is called, so it always
                    // matches this tap (the cell image or null).
                    presenter.onClickNews(news)
                }
            })
        binding.recyclerView.adapter = adapter
        binding.recyclerView.setNestedScrollingEnabled(true)
        binding.recyclerView.setHasFixedSize(true)

        // ViewHolderのレイアウトを指定
        binding.recyclerView.layoutManager = GridLayoutManager(context, columnSetting.numColumns).apply {
            spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                // Example with numColumns 2: in the EMPTY state every item spans 2, so the empty
                // view fills the row; otherwise, with a header, position 0 spans 2 and the rest
                // span 1.
                override fun getSpanSize(position: Int): Int {
                    return when (adapter.state) {
                        DataModelListAdapter.LoadingState.EMPTY -> {
                            // EmptyViewを大きく見せる
                            columnSetting.numColumns
                        }
                        else -> {
                            // ヘッダ以外は1カラム
                            if (adapter.headerData == null || position != 0) {
                                1
                            } else {
                                // ヘッダがあれば先頭はnumColumns分を占有
                                columnSetting.numColumns
                            }
                        }
                    }
                }
            }
        }

        // もっと読む
        binding.recyclerView.addOnScrollListener(
            object : LoadMoreScrollListener(binding.recyclerView.layoutManager as GridLayoutManager) {
                override fun onLoadMore() {
                    presenter.onLoadMore()
                }
            })

        // 引っ張って更新
        binding.swipeRefreshLayout.setOnRefreshListener {
            presenter.onRefresh()
        }
    }

    companion object {
        private const val COLUMN_SETTING_KEY = "column_setting"

        /**
         * Stores the column setting next to the page setting so columnSetting can read it back
         * from the arguments.
         */
        fun create(newsPageSetting: NewsPageSetting, columnSetting: MultiColumnSetting): ContentListMultiColumnFragment {
            val fragment = ContentListMultiColumnFragment()
            val bundle = createBundle(newsPageSetting)
            bundle.putParcelable(COLUMN_SETTING_KEY, columnSetting)
            fragment.arguments = bundle
            return fragment
        }
    }
}
