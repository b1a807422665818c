/*
 * Shows one News item as a popup with an image, a detail button and a close button, built on
 * PopupDialog with a PopupDialogPresenter. create stores the item under "data", and the news
 * property reads it back through the base class's data. Each button tap sends a GAEvent and an
 * engagement Event, then hands control to the presenter. moveToDetail dismisses the dialog and
 * opens a native detail screen, a web page or a URL scheme according to viewType. For the web
 * page, it also records a content screen first.
 */
package jp.elteFen.app.ui.dialog.news

import android.os.Bundle

import jp.co.brimetec.engagementanalytics.Event
import jp.co.brimetec.engagementanalytics.ScreenView
import jp.elteFen.app.R
import jp.elteFen.app.databinding.NewsDialogBinding
import jp.elteFen.app.ui.dialog.PopupDialog
import jp.elteFen.app.ui.dialog.PopupDialogContract
import jp.elteFen.app.ui.dialog.PopupDialogPresenter
import jp.elteFen.contents.ui.detail.ui.kotlin.ContentDetailActivity
import jp.elteFen.contents.ui.detail.ui.kotlin.ContentDetailPresenter
import jp.elteFen.core.toolkit.image.EAPImageLoader
import jp.elteFen.core.toolkit.str.ResourceUtils
import jp.elteFen.datamodel.News
import jp.elteFen.datamodel.ViewType
import jp.elteFen.googlefirebaseanalytics.GAEvent

class NewsDialog : PopupDialog<PopupDialogContract.View, PopupDialogContract.Presenter, NewsDialogBinding, News>(),
    PopupDialogContract.View {

    companion object {
        /**
         * The item goes in under the key "data", the only argument set, and must be Parcelable for
         * putParcelable.
         */
        fun create(news: News): NewsDialog {
            return NewsDialog().apply {
                arguments = Bundle().apply {
                    putParcelable("data", news)
                }
            }
        }
    }


    override fun getViewResourceId(): Int = R.layout.news_dialog

    /**
     * A getter rather than a stored field, so each read goes back to the base class's data.
     */
    private val news: News get() = data

    override fun setScreen() {
        // Any media adds an "_img" suffix, so a screen name S becomes S_img. The ScreenView gets
        // the title and the id as a string.
        val screen = ResourceUtils.getString(R.string.ga_popup_dialog_news, news.id, news.title)
        setScreen(
            if (news.media.isNotEmpty())
                "${screen}_img"
            else screen,
            ScreenView(
                ResourceUtils.getString(R.string.ga_popup_dialog_news_ea),
                news.title,
                "${news.id}"
            )
        )
    }

    override fun onStart() {
        super.onStart()
        presenter.onStart()
    }


    override fun setupViews() {
        if (isViewRestored) return
        binding.detailBtn.setOnClickListener {
            // Both events are sent before presenter.onClickDetail(). The GA label formats id and
            // title into one string, while the engagement Event keeps them apart.
            sendEvent(
                GAEvent(
                    ResourceUtils.getString(R.string.ga_event_popup_news_link),
                    ResourceUtils.getString(R.string.ga_event_popup_news_detail_view),
                    ResourceUtils.getString(R.string.ga_event_popup_dialog_news_name, news.id, news.title),
                    null
                ),
                Event(
                    ResourceUtils.getString(R.string.ga_event_popup_news_link_ea),
                    ResourceUtils.getString(R.string.ga_event_popup_news_detail_view),
                    news.title,
                    "${news.id}"
                )
            )
            presenter.onClickDetail()
        }
        binding.closeBtn.setOnClickListener {
            // The close GAEvent has no label or value, and the engagement Event has only two
            // fields.
            sendEvent(
                GAEvent(
                    ResourceUtils.getString(R.string.ga_event_popup_news_link),
                    ResourceUtils.getString(R.string.ga_event_popup_close),
                    null,
                    null
                ),
                Event(
                    ResourceUtils.getString(R.string.ga_event_popup_news_link_ea),
                    ResourceUtils.getString(R.string.ga_event_popup_close)
                )
            )
            presenter.onClickClose()
        }
        // Only the first media entry is loaded. The ratio is width over height, so 800 by 400
        // gives 2.0. It is skipped when height is 0 or less, which avoids an infinite ratio.
        news.media.firstOrNull()?.let { media ->
            if (media.height > 0) binding.image.setAspectRatio(media.width.toFloat() / media.height)
            EAPImageLoader.load(
                activity,
                media.file
            ).into(binding.image)
        }
    }

    override fun moveToDetail() {
        // Dismissing comes first, so an unhandled viewType or a null url only closes the dialog.
        dismiss()
        if (news.viewType == ViewType.NATIVE)
            startActivity(ContentDetailActivity.createIntent(news))
        else if (news.viewType == ViewType.WEBVIEW) {
            news.url?.let {
                // The content screen is recorded only when a url exists, and before the site
                // opens.
                ContentDetailPresenter.sendScreenAtOnce(news)
                openWebSite(it)
            }
        } else if (news.viewType == ViewType.URL_SCHEME) {
            news.url?.let {
                openUrlScheme(it)
            }
        }
    }


    override fun close() {
        dismiss()
    }

    override fun bind() {
        binding.news = news
    }

    /**
     * The presenter is created with this dialog as its view.
     */
    override fun createPresenter(): PopupDialogContract.Presenter {
        return PopupDialogPresenter(this)
    }
}
