/*
 * Pairs the restore presenter and view interfaces. The view holds the entered code and PIN in
 * restore and any successful result in restored. The presenter is driven by view lifecycle calls
 * and the restore button, and it answers through the progress, error and success methods.
 */
package jp.elteFen.membership.ui.restore

import jp.elteFen.api.kotlin.ApiSingleReceiver
import jp.elteFen.app.ui.EnotecaApiErrorReceiver
import jp.elteFen.core.presentation.kotlin.PresenterInterface
import jp.elteFen.core.presentation.kotlin.ViewInterface
import jp.elteFen.datamodel.Restore
import jp.elteFen.membership.domain.model.RestoreViewModel

object RestoreContract {

    interface Presenter: PresenterInterface<View, Presenter>, ApiSingleReceiver {
        fun onViewCreated()
        fun onStart()
        fun onClickRestore()
    }

    interface View: ViewInterface<View, Presenter>, EnotecaApiErrorReceiver {
        val restore: RestoreViewModel
        var restored: Restore?
        fun setupViews()
        fun showProgress(loading: Boolean)
        fun showValidationError()
        fun showRestoreFailedError(message: String)
        fun showRestored()
    }

}
