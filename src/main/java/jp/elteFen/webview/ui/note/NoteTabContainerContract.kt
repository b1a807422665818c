/*
 * Defines the note tab screen's view and presenter interfaces. The presenter reacts to view
 * creation and register clicks by calling back into the view.
 */
package jp.elteFen.webview.ui.note

import jp.elteFen.core.presentation.kotlin.PresenterInterface
import jp.elteFen.core.presentation.kotlin.ViewInterface

object NoteTabContainerContract {

    interface View : ViewInterface<View, Presenter> {
        fun setupViews()

        fun showUserNameRegistrationAlertDialog()

        fun moveToAccountRegistrationPage()
    }

    interface Presenter : PresenterInterface<View, Presenter> {
        fun onViewCreated()

        fun onRegisterClick()
    }
}
