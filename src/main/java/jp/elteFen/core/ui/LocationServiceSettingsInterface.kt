/*
 * Contract for confirming location-service settings, naming fine location as the permission.
 */
package jp.elteFen.core.ui

import android.Manifest

interface LocationServiceSettingsInterface {
    companion object {
        const val PERMISSION = Manifest.permission.ACCESS_FINE_LOCATION
    }

    fun confirmLocationServiceSettings(
            receiver: LocationServiceSettingsResultReceiver,
            reconfirm: Boolean
    )
}
