/*
 * Shows news as picture cards in a vertical, paged list that the user can pull to refresh.
 * setupViews builds the picture-card adapter with a listener that passes banner and news taps to
 * the presenter. For a news tap it first sends one event to Google Analytics and one to engagement
 * analytics, then records the tapped cell's image in transitionImage. The list's end-of-scroll
 * listener calls presenter.onLoadMore, and the refresh gesture calls presenter.onRefresh.
 */
package jp.elteFen.contents.ui.list

import android.widget.ImageView

import androidx.recyclerview.widget.LinearLayoutManager

import jp.co.brimetec.engagementanalytics.Event
import jp.elteFen.app.databinding.ContentNewsPictureCardCellBinding
import jp.elteFen.contents.NewsPageSetting
import jp.elteFen.core.toolkit.str.ResourceUtils
import jp.elteFen.core.ui.listener.LoadMoreScrollListener
import jp.elteFen.datamodel.BannerList
import jp.elteFen.datamodel.News
import jp.elteFen.datamodel.extensions.isImageTransitionAvailable
import jp.elteFen.googlefirebaseanalytics.GAEvent
import jp.enoteca.online.R

class ContentListPictureCardFragment : BaseContentListFragment<ContentNewsPictureCardCellBinding>() {
    companion object {
        /**
         * Puts the setting into the fragment's arguments, which Android keeps when the fragment is
         * recreated.
         */
        fun create(newsPageSetting: NewsPageSetting): ContentListPictureCardFragment {
            return ContentListPictureCardFragment().apply {
                arguments = BaseContentListFragment.createBundle(newsPageSetting)
            }
        }
    }

    override val viewResourceId = R.layout.content_list

    override lateinit var adapter: BaseContentListAdapter<ContentNewsPictureCardCellBinding>
    /**
     * Set on every news tap; it stays null when the item allows no image transition or the tapped
     * row has no laid-out holder.
     */
    override var transitionImage: ImageView? = null

    override fun setupViews() {
        // On a restored view this skips building the adapter and wiring the listeners again.
        if (isViewRestored) return

        adapter = ContentListPictureCardAdapter(
            context = requireContext(),
            newsPageSetting = newsPageSetting,
            listener = object : BaseContentListAdapter.OnClickListener {
                override fun onHeaderClick(data: BannerList) {
                    // Only the first banner of the header is used; an empty banner list makes the
                    // tap do nothing.
                    val banner = data.banners.firstOrNull() ?: return
                    presenter.onClickBanner(banner)
                }

                override fun onDataClick(news: News, position: Int) {
                    // The label takes one string with the id and the title, or an id-only string
                    // when the title is null.
                    val label = news.title?.let { title ->
                        ResourceUtils.getString(R.string.ga_content_news_list_tap_label_with_title, news.id, title)
                    } ?: run {
                        ResourceUtils.getString(R.string.ga_content_news_list_tap_label_without_title, news.id)
                    }
                    val event = GAEvent(
                        ResourceUtils.getString(R.string.ga_content_news_list_tap_category),
                        ResourceUtils.getString(R.string.ga_content_news_list_tap_action),
                        label,
                        null
                    )

                    // The engagement event uses its own category, the raw title, which may be
                    // null, and the id as text.
                    val eventEa = Event(
                        ResourceUtils.getString(R.string.ga_content_news_list_tap_category_ea),
                        ResourceUtils.getString(R.string.ga_content_news_list_tap_action),
                        news.title,
                        news.id.toString()
                    )
                    sendEvent(event, eventEa)
                    // findViewHolderForAdapterPosition returns null when no holder is laid out at
                    // that position, which leaves transitionImage null.
                    transitionImage = if (news.isImageTransitionAvailable) {
                        binding.recyclerView
                            .findViewHolderForAdapterPosition(position)
                            ?.itemView
                            ?.findViewById(R.id.mainImage)
                    } else {
                        null
                    }
                    // transitionImage is assigned before this call, so it already refers to this
                    // tap's image when the presenter runs.
                    presenter.onClickNews(news)
                }
            }
        )

        binding.recyclerView.adapter = adapter
        binding.recyclerView.isNestedScrollingEnabled = true
        binding.recyclerView.setHasFixedSize(true)
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.addOnScrollListener(object :
            LoadMoreScrollListener(binding.recyclerView.layoutManager as LinearLayoutManager) {
            override fun onLoadMore() {
                presenter.onLoadMore()
            }
        })
        binding.swipeRefreshLayout.setOnRefreshListener {
            presenter.onRefresh()
        }
    }
}
