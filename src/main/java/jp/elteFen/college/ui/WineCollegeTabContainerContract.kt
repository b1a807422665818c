/*
 * Declares the view and presenter pair for the wine college tab container; the view also receives
 * API errors through EnotecaApiErrorReceiver.
 */
package jp.elteFen.college.ui

import jp.elteFen.app.ui.EnotecaApiErrorReceiver
import jp.elteFen.core.presentation.kotlin.PresenterInterface
import jp.elteFen.core.presentation.kotlin.ViewInterface

class WineCollegeTabContainerContract {
    interface View: ViewInterface<View, Presenter>, EnotecaApiErrorReceiver {
        fun setupViews()
    }

    interface Presenter : PresenterInterface<View, Presenter> {
        fun onViewCreated()
    }
}
