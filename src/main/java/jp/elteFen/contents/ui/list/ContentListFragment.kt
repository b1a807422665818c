/*
 * Hosts the single-column news list. It builds a ContentListAdapter whose click callbacks log
 * analytics, keep the tapped cell's image for a transition and forward to the presenter. It then
 * wires the RecyclerView's linear layout, load-more scrolling and pull-to-refresh to presenter
 * calls. setupViews does nothing when isViewRestored is true.
 */
package jp.elteFen.contents.ui.list

import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import jp.co.brimetec.engagementanalytics.Event
import jp.elteFen.app.databinding.ContentNewsCellBinding
import jp.elteFen.contents.NewsPageSetting
import jp.elteFen.core.toolkit.str.ResourceUtils
import jp.elteFen.core.ui.listener.LoadMoreScrollListener
import jp.elteFen.datamodel.BannerList
import jp.elteFen.datamodel.News
import jp.elteFen.datamodel.extensions.isImageTransitionAvailable
import jp.elteFen.googlefirebaseanalytics.GAEvent
import jp.enoteca.online.R

class ContentListFragment : BaseContentListFragment<ContentNewsCellBinding>() {
    companion object {
        /**
         * The setting is passed in the fragment arguments through createBundle, not a constructor
         * parameter, so it survives when the system recreates the fragment with its no-argument
         * constructor.
         */
        fun create(newsPageSetting: NewsPageSetting) = ContentListFragment().apply {
            arguments = createBundle(newsPageSetting)
        }
    }

    /**
     * Assigned in setupViews; reading it before then throws UninitializedPropertyAccessException.
     */
    override lateinit var adapter: BaseContentListAdapter<ContentNewsCellBinding>
    /**
     * Image view of the last tapped cell. It is null when the item does not allow an image
     * transition or no view holder is laid out at that position.
     */
    override var transitionImage: ImageView? = null

    override val viewResourceId = R.layout.content_list

    override fun setupViews() {
        // Without this return, a restored view would get a new adapter and one more scroll
        // listener each time.
        if (isViewRestored) {
            return
        }

        adapter = ContentListAdapter(
            requireContext(),
            newsPageSetting,
            object : BaseContentListAdapter.OnClickListener {
                override fun onHeaderClick(data: BannerList) {
                    // Only the first banner of the header list is opened; an empty list does
                    // nothing.
                    val banner = data.banners.firstOrNull() ?: return

                    presenter.onClickBanner(banner)
                }

                override fun onDataClick(news: News, position: Int) {
                    // The label format depends on the title: an item with id 42 and no title uses
                    // the without-title string with only the id.
                    val label = if (news.title != null)
                        ResourceUtils.getString(
                            R.string.ga_content_news_list_tap_label_with_title,
                            news.id,
                            news.title!!
                        )
                    else
                        ResourceUtils.getString(
                            R.string.ga_content_news_list_tap_label_without_title,
                            news.id
                        )
                    // One tap is logged twice: a GA event with the formatted label, and an
                    // engagement event with the raw title and the id as a string.
                    this@ContentListFragment.sendEvent(
                        GAEvent(
                            ResourceUtils.getString(R.string.ga_content_news_list_tap_category),
                            ResourceUtils.getString(R.string.ga_content_news_list_tap_action),
                            label,
                            null
                        ),
                        Event(
                            ResourceUtils.getString(R.string.ga_content_news_list_tap_category_ea),
                            ResourceUtils.getString(R.string.ga_content_news_list_tap_action),
                            news.title,
                            news.id.toString()
                        )
                    )
                    // Assigned before presenter.onClickNews, so it is already set if that call
                    // leads on to navigation.
                    this@ContentListFragment.transitionImage =
                        if (news.isImageTransitionAvailable)
                            // The lookup yields null when that position has no laid-out holder,
                            // which leaves transitionImage null.
                            this@ContentListFragment.binding.recyclerView.findViewHolderForAdapterPosition(
                                position
                            )
                                ?.itemView
                                ?.findViewById(R.id.mainImage)
                        else
                            null
                    presenter.onClickNews(news)
                }
            })

        binding.recyclerView.adapter = adapter
        binding.recyclerView.isNestedScrollingEnabled = true
        // Tells RecyclerView that changes to the items never change its own size.
        binding.recyclerView.setHasFixedSize(true)
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        // LoadMoreScrollListener is built from the LinearLayoutManager assigned just above, so
        // that assignment must come first.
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
