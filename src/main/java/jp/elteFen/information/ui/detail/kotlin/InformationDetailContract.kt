/*
 * Declares the two sides of the information detail screen: the presenter receives the start signal
 * and detail-button taps, and the view holds the information and performs the navigation the
 * presenter chooses.
 */
package jp.elteFen.information.ui.detail.kotlin

import android.net.Uri
import jp.elteFen.api.kotlin.ApiSingleReceiver
import jp.elteFen.app.ui.EnotecaApiErrorReceiver
import jp.elteFen.core.presentation.kotlin.PresenterInterface
import jp.elteFen.core.presentation.kotlin.ViewInterface
import jp.elteFen.datamodel.Information

/**
 * Contract of information detail
 */
object InformationDetailContract {

    interface Presenter : ApiSingleReceiver, PresenterInterface<View, Presenter> {
        fun onClickDetail(url: Uri)

        fun onStart(informationId: Long?)
    }

    interface View : EnotecaApiErrorReceiver, ViewInterface<View, Presenter> {
        var information: Information?

        fun moveToWebView(url: Uri)

        fun openUrlScheme(url: Uri)

        fun setupViews()
    }
}
