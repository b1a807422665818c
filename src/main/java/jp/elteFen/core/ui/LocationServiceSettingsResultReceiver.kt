/*
 * Callback pair reporting whether location service is available or unavailable.
 */
package jp.elteFen.core.ui

interface LocationServiceSettingsResultReceiver {
    fun onLocationServiceAvailable()
    fun onLocationServiceUnavailable()
}
