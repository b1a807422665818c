/*
 * Pairs the view and presenter contracts for the page that shows the user's code and PIN. The
 * presenter maps page start to showCodePin, OK to finishing the page, and share to
 * shareInformation.
 */
package jp.elteFen.walkthrough.kotlin.ui.confirm

import jp.elteFen.app.ui.EnotecaApiErrorReceiver
import jp.elteFen.core.presentation.kotlin.PresenterInterface
import jp.elteFen.core.presentation.kotlin.ViewInterface
import jp.elteFen.walkthrough.kotlin.ui.WalkThroughPageViewInterface

object ConfirmCodePinContract {
    interface View : EnotecaApiErrorReceiver, WalkThroughPageViewInterface, ViewInterface<View, Presenter> {
        fun showCodePin()
        fun shareInformation()
    }

    interface Presenter : PresenterInterface<View, Presenter> {
        fun onPageStart()
        fun onClickOk()
        fun onClickShare()
    }
}
