/*
 * Pairs the view and presenter contracts for the image walk-through page. The view only combines
 * API-error receiving with the shared page-view operations. The presenter reacts to page start and
 * to the next action.
 */
package jp.elteFen.walkthrough.kotlin.ui.appimage

import jp.elteFen.app.ui.EnotecaApiErrorReceiver
import jp.elteFen.core.presentation.kotlin.PresenterInterface
import jp.elteFen.core.presentation.kotlin.ViewInterface
import jp.elteFen.walkthrough.kotlin.ui.WalkThroughPageViewInterface

object AppImageContract {
    interface View : EnotecaApiErrorReceiver, WalkThroughPageViewInterface, ViewInterface<View, Presenter>

    interface Presenter : PresenterInterface<View, Presenter> {
        fun onPageStart()
        fun onClickNext()
    }
}
