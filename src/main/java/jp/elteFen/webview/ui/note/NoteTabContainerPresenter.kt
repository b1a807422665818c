/*
 * On view creation, the view sets up its pager and then shows the registration dialog; register
 * clicks open the registration page.
 */
package jp.elteFen.webview.ui.note

class NoteTabContainerPresenter(
    override val view: NoteTabContainerContract.View
) :
    NoteTabContainerContract.Presenter {

    override fun onViewCreated() {
        view.setupViews()
        view.showUserNameRegistrationAlertDialog()
    }

    override fun onRegisterClick() {
        view.moveToAccountRegistrationPage()
    }
}
