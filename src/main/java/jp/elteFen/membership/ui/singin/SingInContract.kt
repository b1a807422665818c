/*
 * Pairs the sign-in view and presenter interfaces. The view receives API errors and offers login
 * and new-account navigation, while the presenter adds lifecycle hooks and single-response API
 * handling.
 */
package jp.elteFen.membership.ui.singin

import jp.elteFen.api.kotlin.ApiSingleReceiver
import jp.elteFen.app.ui.EnotecaApiErrorReceiver
import jp.elteFen.core.presentation.kotlin.PresenterInterface
import jp.elteFen.core.presentation.kotlin.ViewInterface

object SingInContract {
    interface View : EnotecaApiErrorReceiver, ViewInterface<View, Presenter> {
        fun showProgress(loading: Boolean)
        fun moveToLogin()
        fun moveToNewAccount()
    }

    interface Presenter : PresenterInterface<View, Presenter>, ApiSingleReceiver {
        fun onViewCreated()
        fun onStart()
        fun onClickRestore()
    }
}
