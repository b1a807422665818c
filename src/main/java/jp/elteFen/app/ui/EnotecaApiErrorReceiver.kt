package jp.elteFen.app.ui

import androidx.fragment.app.Fragment
import jp.elteFen.app.manager.LoginManager
import jp.elteFen.core.ui.ApiErrorReceiver

/**
 * The app's API error receiver: an invalid member token ends in the restart dialog, which logs
 * the member out and restarts the app.
 */
interface EnotecaApiErrorReceiver : ApiErrorReceiver {
    /**
     * Default for every implementer unless it overrides it.
     */
    override fun enotecaLogout(message: String, fragment: Fragment) {
        LoginManager.restartApplicationDialog(message, fragment)
    }
}
