/*
 * Pairs the view and presenter of the code-and-PIN screen. The presenter assigns the view's
 * codePin, then asks it to set up its views. A copy click goes through the presenter back to
 * copyCodePin.
 */
package jp.elteFen.membership.ui.codepin

import jp.elteFen.app.ui.EnotecaApiErrorReceiver
import jp.elteFen.core.presentation.kotlin.PresenterInterface
import jp.elteFen.core.presentation.kotlin.ViewInterface
import jp.elteFen.membership.domain.model.CodePinViewModel

internal object CodePinContract {
    internal interface View : ViewInterface<View, Presenter>, EnotecaApiErrorReceiver {
        fun setupViews()

        var codePin: CodePinViewModel

        fun copyCodePin()
    }

    internal interface Presenter : PresenterInterface<View, Presenter> {
        fun onViewCreated()

        fun onClickCopy()
    }
}
