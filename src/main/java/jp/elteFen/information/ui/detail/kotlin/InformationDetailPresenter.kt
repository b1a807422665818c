/*
 * Decides what the detail view shows and where a link tap goes. On start it reuses an item the
 * view already holds, and otherwise fetches the item by id. A successful fetch stores the item on
 * the view before calling setupViews, which returns early without it. The view also serves as the
 * API error receiver.
 */
package jp.elteFen.information.ui.detail.kotlin

import android.net.Uri
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import jp.elteFen.api.handler.kotlin.ApiResponseSingleContentObserver
import jp.elteFen.api.repository.kotlin.ApiServiceFactory
import jp.elteFen.api.repository.kotlin.InformationApi
import jp.elteFen.api.response.kotlin.ApiResponse
import jp.elteFen.core.RetryAction
import jp.elteFen.core.ui.ApiErrorReceiver
import jp.elteFen.datamodel.Information
import jp.elteFen.datamodel.extensions.isHttp
import jp.elteFen.information.ui.detail.kotlin.InformationDetailContract.Presenter
import jp.elteFen.information.ui.detail.kotlin.InformationDetailContract.View

/**
 * Presenter of information detail
 */
class InformationDetailPresenter(override val view: View) : Presenter {
    override var loading: Boolean = false
    override val apiErrorReceiver: ApiErrorReceiver = view
    val service: InformationApi = ApiServiceFactory.createServiceFor(InformationApi::class.java)

    override fun onStart(informationId: Long?) {
        when {
            // When there is neither an item nor an id, the screen is left untouched.
            view.information != null -> view.setupViews()
            informationId != null -> loadInformation(informationId)
        }
    }

    override fun onClickDetail(url: Uri) {
        when {
            url.isHttp() -> view.moveToWebView(url)
            else -> view.openUrlScheme(url)
        }
    }

    private fun loadInformation(informationId: Long) {
        // The request runs on an io thread and results arrive on the main thread, so the view is
        // updated on the UI thread. Retry repeats the request with the same id.
        service.get(informationId)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(object : ApiResponseSingleContentObserver<Information, ApiResponse<Information>>(
                this) {
                override fun onRequestSuccess(content: Information) {
                    view.information = content
                    view.setupViews()
                }

                override fun onRetryAction(): RetryAction = RetryAction { loadInformation(informationId) }
            })
    }
}
