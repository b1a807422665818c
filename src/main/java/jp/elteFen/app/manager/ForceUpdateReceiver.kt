package jp.elteFen.app.manager

import jp.elteFen.datamodel.ForceUpdate

/**
 * Answer of ForceUpdateManager.check.
 */
interface ForceUpdateReceiver {
    /**
     * Called only when the server's action type is FORCE_UPDATE.
     */
    fun onForceUpdate(update: ForceUpdate)

    /** Also called when the check fails, so a failed check never blocks the app. */
    fun onNoForceUpdate()
}
