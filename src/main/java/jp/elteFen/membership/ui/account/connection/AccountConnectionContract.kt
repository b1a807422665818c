/*
 * Pairs the View and Presenter interfaces for the account connection screen. The fragment
 * implements View and creates the presenter, and View also receives API errors as an
 * EnotecaApiErrorReceiver.
 */
package jp.elteFen.membership.ui.account.connection

import jp.elteFen.app.ui.EnotecaApiErrorReceiver
import jp.elteFen.core.presentation.kotlin.PresenterInterface
import jp.elteFen.core.presentation.kotlin.ViewInterface

object AccountConnectionContract {

    interface View : EnotecaApiErrorReceiver, ViewInterface<View, Presenter> {

        /*****************************************************
         * RequiredImplements
         *****************************************************/

        fun setupViews()

        fun accountConnectionSuccess()
        fun moveToAccountConnectionPasswordRemainder()
        fun moveToNewAccountConnection()

    }

    interface Presenter : PresenterInterface<View, Presenter> {

        /*****************************************************
         * RequiredImplements
         *****************************************************/

        fun onViewCreated()

        /**
         * Receives the ID and password text exactly as typed; the fragment neither trims nor
         * checks them.
         */
        fun register( id: String, password: String)
        fun passwordRemainder()
        fun newAccount()

    }
}
