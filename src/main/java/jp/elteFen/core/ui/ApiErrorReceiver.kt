/*
 * Declares the UI actions an API error handler can trigger: alerts, a snackbar with optional
 * retry, a logout and a forced-update check.
 */
package jp.elteFen.core.ui

import androidx.fragment.app.Fragment

import jp.elteFen.core.RetryAction

interface ApiErrorReceiver {
    fun showAlert(message: String)
    fun showMaintenanceAlert(message: String)
    fun showRestartApplicationAlert(message: String)
    fun showSnackbar(message: String, retry: RetryAction? = null)
    fun enotecaLogout(message: String, fragment: Fragment)
    fun checkForceUpdate()
}
