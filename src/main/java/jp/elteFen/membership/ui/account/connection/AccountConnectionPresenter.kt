/*
 * Presenter for the account connection screen; onViewCreated asks the view to set itself up.
 */
package jp.elteFen.membership.ui.account.connection

import jp.elteFen.app.manager.LoginManager

class AccountConnectionPresenter(
        override val view: AccountConnectionContract.View,
        private val loginManager: LoginManager = LoginManager)
    : AccountConnectionContract.Presenter {

    override fun onViewCreated() {

        view.setupViews()
    }

    override fun register(id: String, password: String) {

    }

    override fun passwordRemainder() {

    }

    override fun newAccount() {

    }
}
