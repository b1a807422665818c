/*
 * Turns each EAPError into a user-facing reaction through the implementer's ApiErrorReceiver.
 * handleError picks either a string resource or a dedicated alert based on the error's subtype and
 * id. Ordinary cases go through showErrorMessage, which passes the text and the optional retry to
 * a snackbar.
 */
package jp.elteFen.core

import jp.elteFen.core.EAPError.ApiErrorId.FORCE_UPDATE
import jp.elteFen.core.EAPError.ApiErrorId.INVALID_PTK
import jp.elteFen.core.EAPError.ApiErrorId.MAINTENANCE
import jp.elteFen.core.EAPError.NetworkErrorId.DISCONNECTED
import jp.elteFen.core.EAPError.NetworkErrorId.UNREACHABLE
import jp.elteFen.core.toolkit.str.ResourceUtils
import jp.elteFen.core.ui.ApiErrorReceiver

interface ApiErrorHandler {

    val apiErrorReceiver: ApiErrorReceiver

    /**
     * INVALID_PTK, FORCE_UPDATE and MAINTENANCE skip the snackbar and drop retry. Because the when
     * covers the sealed class exhaustively, adding a subtype requires a branch here.
     */
    fun handleError(error: EAPError, retry: RetryAction? = null) {
        when (error) {
            is EAPError.ApplicationError -> showErrorMessage(error.getMessage(R.string.error_general) , retry)
            is EAPError.NetworkError -> when (error.id) {
                DISCONNECTED -> showErrorMessage(error.getMessage(R.string.error_unconnected), retry)
                UNREACHABLE -> showErrorMessage(error.getMessage(R.string.error_network), retry)
                else -> showErrorMessage(error.getMessage(R.string.error_general), retry)
            }
            is EAPError.HttpError -> showErrorMessage(error.getMessage(R.string.error_general), retry)
            is EAPError.ApiError -> when (error.id) {
                INVALID_PTK ->
                    apiErrorReceiver.showRestartApplicationAlert(error.message ?: error.getMessage(R.string.error_invalid_token))
                FORCE_UPDATE -> apiErrorReceiver.checkForceUpdate()
                MAINTENANCE -> apiErrorReceiver.showMaintenanceAlert(error.message ?: "")
                else -> showErrorMessage(error.getMessage(R.string.error_general), retry)
            }
        }
    }

    fun showErrorMessage(message: String, retry: RetryAction? = null ) {
        apiErrorReceiver.showSnackbar(message, retry)
    }
}

/**
 * Only the resource id is resolved and the error's own message is ignored, so the branches that
 * want server text check error.message first.
 */
private fun EAPError.getMessage(resourceId: Int): String {
    return ResourceUtils.getString(resourceId)
}
