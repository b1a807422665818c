/*
 * Pairs a popup view that sets up, opens detail and closes with a presenter fed start,
 * detail-click and close-click calls.
 */
package jp.elteFen.app.ui.dialog

import jp.elteFen.core.presentation.kotlin.PresenterInterface
import jp.elteFen.core.presentation.kotlin.ViewInterface

object PopupDialogContract {

    interface View : ViewInterface<View, Presenter> {
        fun setupViews()

        fun moveToDetail()

        fun close()
    }

    interface Presenter : PresenterInterface<View, Presenter> {

        fun onStart()

        fun onClickDetail()

        fun onClickClose()
    }

}
