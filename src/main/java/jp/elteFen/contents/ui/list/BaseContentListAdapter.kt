/*
 * Adapter for a content list made of an optional banner header, news rows and an empty-state row,
 * built on DataModelListAdapterWithOptionalHeader. Subclasses supply only the news row binding
 * type DB. The header holder hands the banners to its bannerView and registers itself as the
 * banner click listener. When a banner is tapped, it wraps that banner in a BannerList and passes
 * it to the listener's onHeaderClick. isClickable decides from each news item's viewType and url
 * whether its row reacts to taps.
 */
package jp.elteFen.contents.ui.list

import android.content.Context

import androidx.databinding.ViewDataBinding

import jp.elteFen.app.databinding.BannerCellBinding
import jp.elteFen.app.databinding.NewsEmptyBinding
import jp.elteFen.app.ui.banner.BannerClickListener
import jp.elteFen.core.ui.DataModelListAdapter
import jp.elteFen.core.ui.DataModelListAdapterWithOptionalHeader
import jp.elteFen.datamodel.Banner
import jp.elteFen.datamodel.BannerList
import jp.elteFen.datamodel.News
import jp.elteFen.datamodel.ViewType
import jp.enoteca.online.R

/**
 * BannnerCell
 * コンテンツ一覧のRecyclerViewAdapter
 *
 *
 * @param context Context
 * @param listener OnClickListener
 * @param DB: ViewDataBinding
 */
abstract class BaseContentListAdapter<DB: ViewDataBinding>(context: Context, listener: OnClickListener): DataModelListAdapterWithOptionalHeader<BannerList, BannerCellBinding, News, DB, NewsEmptyBinding>(context, listener) {
    /**
     * Kept in a private field so the inner HeaderViewHolder can reach the listener; the same
     * object is also passed to the base constructor.
     */
    private val onClickListener: OnClickListener = listener
    override val headerLayoutResourceId: Int = R.layout.banner_cell
    override val emptyLayoutResourceId: Int = R.layout.news_empty

    /**
     * NATIVE rows are always clickable and NONE rows never are. WEBVIEW and URL_SCHEME rows are
     * clickable only with a url, so a WEBVIEW item whose url is null does not react. The when has
     * no else branch, so a new ViewType constant needs a branch here.
     */
    override fun isClickable(news: News, position: Int): Boolean {
        return when(news.viewType) {
            ViewType.NATIVE -> true
            ViewType.WEBVIEW, ViewType.URL_SCHEME -> (news.url != null)
            ViewType.NONE -> false
        }
    }

    override fun createHeaderViewHolder(binding: BannerCellBinding): DataModelListAdapter<News, DB, NewsEmptyBinding>.ViewHolder {
        return HeaderViewHolder(binding)
    }

    override fun createEmptyViewHolder(binding: NewsEmptyBinding): DataModelListAdapter<News, DB, NewsEmptyBinding>.ViewHolder {
        return EmptyViewHolder(binding)
    }

    inner class HeaderViewHolder(binding: BannerCellBinding): DataModelListAdapterWithOptionalHeader<BannerList, BannerCellBinding, News, DB, NewsEmptyBinding>.HeaderViewHolder(binding), BannerClickListener {

        override fun bind(bannerList: BannerList) {
            binding.bannerView.setBanners(bannerList.banners)
            // The holder itself is the banner click listener, so taps arrive in onBannerClicked
            // below.
            binding.bannerView.setOnClickListener(this)
            super.bind(bannerList)
        }

        override fun onBannerClicked(banner: Banner) {
            // Only the tapped banner is forwarded, wrapped as a one-element BannerList so it
            // matches the header model type of OnClickListener.
            val headerModel = BannerList(listOf(banner))
            onClickListener.onHeaderClick(headerModel)
        }
    }

    inner class EmptyViewHolder(binding: NewsEmptyBinding): DataModelListAdapter<News, DB, NewsEmptyBinding>.EmptyViewHolder(binding)

    interface OnClickListener: DataModelListAdapterWithOptionalHeader. OnClickListener<BannerList, News>
}
