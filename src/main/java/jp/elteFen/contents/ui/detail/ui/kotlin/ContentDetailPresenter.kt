/*
 * Drives a content-detail screen: it shows news the view already holds, or fetches it by id and
 * then picks a web-view or native layout. onStart chooses between those paths, load stores the
 * fetched news on the view before setupViews reads it, and the click handlers send poster,
 * detail-link and related-item taps to the matching view navigation. The companion builds the
 * analytics ScreenView from a News so it can be sent without a presenter.
 */
package jp.elteFen.contents.ui.detail.ui.kotlin

import android.net.Uri

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import jp.co.brimetec.engagementanalytics.ScreenView
import jp.elteFen.api.handler.kotlin.ApiResponseSingleContentObserver
import jp.elteFen.api.repository.kotlin.ApiServiceFactory
import jp.elteFen.api.repository.kotlin.NewsApi
import jp.elteFen.api.response.kotlin.ApiResponse
import jp.elteFen.app.MyApplication
import jp.elteFen.core.RetryAction
import jp.elteFen.core.manager.ga.GAManagerInterface
import jp.elteFen.core.toolkit.str.ResourceUtils
import jp.elteFen.datamodel.ExternalContentType
import jp.elteFen.datamodel.ItemSummary
import jp.elteFen.datamodel.News
import jp.elteFen.datamodel.extensions.isHttp
import jp.enoteca.online.R

class ContentDetailPresenter(override val view: ContentDetailContract.View)
    : ContentDetailContract.Presenter {

    companion object {
        fun sendScreenAtOnce(news: News,
                             gaManager: GAManagerInterface = MyApplication.getGAManager()) {
            val screenView = createScreenView(news)
            gaManager.trackingPage(screenView)
        }

        fun createScreenView(
                news: News,
                resourceUtils: ResourceUtils = ResourceUtils)
                : ScreenView {

            val screenName = resourceUtils.getString(R.string.ga_content_detail_ea)
            // Uses the title unless it is null or blank, otherwise the first 50 characters of the
            // description, with each CR or LF replaced by a space; e.g. blank title and
            // description "Spring\nSale" give "Spring Sale". Null when both are absent.
            val screenDetail = (if (news.title.isNullOrBlank() == false) news.title else news.description?.take(50))?.replace("(\\r|\\n|\\r\\n)".toRegex(), " ")
            return ScreenView(screenName, screenDetail, news.id.toString())
        }
    }

    override var loading = false
    override val apiErrorReceiver = view

    private val service = ApiServiceFactory.createServiceFor(NewsApi::class.java)

    /**
     * News already held by the view wins over newsId, so no request is made; when both are null
     * nothing happens.
     */
    override fun onStart(newsId: Long?) {
        val news = view.news
        if (news != null) {
            setupViews(news)
        } else if (newsId != null) {
            load(newsId)
        }
    }

    override fun onClickPoster() {
        view.moveToMediaViewer()
    }

    /**
     * URLs that isHttp accepts open as a web site; all others go to openUrlScheme.
     */
    override fun onClickDetail(url: Uri) {
        if (url.isHttp()) {
            view.openWebSite(url)
        } else {
            view.openUrlScheme(url)
        }
    }

    override fun onClickRelatedItem(item: ItemSummary) {
        // A non-empty external link opens in the browser instead of the in-app item detail.
        if (!item.externalLinkUrl.isNullOrEmpty()) {
            view.openWebSite(Uri.parse(item.externalLinkUrl))
        } else {
            view.moveToItemDetail(item)
        }
    }

    override fun getScreenView(news: News): ScreenView {
        return createScreenView(news)
    }

    /**
     * API
     */
    internal fun load(newsId: Long) {
        // Returns without sending a request while loading is true.
        if (loading) {
            return
        }

        // The request runs on the IO scheduler and the callbacks arrive on the main thread, where
        // touching the view is allowed.
        service.get(newsId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(object : ApiResponseSingleContentObserver<News,
                        ApiResponse<News>>(this) {
                    override fun onRequestSuccess(source: News) {
                        // Stored on the view first so setupViews and later onStart calls find it
                        // there.
                        view.news = source
                        setupViews(source)
                    }

                    override fun onRetryAction(): RetryAction? {
                        // A retry calls load again with the same id, so the loading guard applies
                        // to it too.
                        return RetryAction {
                            load(newsId)
                        }
                    }
                })
    }

    internal fun setupViews(news: News) {
        val externalContent = news.externalContent

        // The web view is used only for BLOG external content that also has a url; every other
        // case gets the native layout.
        if (externalContent != null &&
                externalContent.externalContentType == ExternalContentType.BLOG &&
                news.url != null) {
            view.setupWebView()
        } else {
            view.setupViews()
        }
    }
}
