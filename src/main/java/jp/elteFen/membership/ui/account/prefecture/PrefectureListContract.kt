/*
 * Pairs the picker's view and presenter. The presenter reacts to view creation and row taps. The
 * view builds its list and closes with a possibly null prefecture, and it also receives API
 * errors.
 */
package jp.elteFen.membership.ui.account.prefecture

import jp.elteFen.app.ui.EnotecaApiErrorReceiver
import jp.elteFen.core.presentation.kotlin.PresenterInterface
import jp.elteFen.core.presentation.kotlin.ViewInterface
import jp.elteFen.datamodel.Prefecture

object PrefectureListContract {

    interface View : EnotecaApiErrorReceiver, ViewInterface<View, Presenter> {
        fun setupViews()
        fun finish(prefecture: Prefecture?)
    }

    interface Presenter : PresenterInterface<View, Presenter> {
        fun onViewCreated()
        fun onDataClick(prefecture: Prefecture?)
    }
}
