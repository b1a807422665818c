/*
 * Writes debug-level log messages only while isDebug is true, using a fixed tag unless the caller
 * gives one.
 */
package jp.elteFen.googlefirebaseanalytics.logger

import android.util.Log

class Logger {
    var isDebug = false

    fun log(message: String) {
        log(TAG, message)
    }

    fun log(tag: String, message: String) {
        if (isDebug) {
            Log.d(tag, message)
        }
    }

    companion object {
        private const val TAG = "GoogleAnalyticsClient"
    }
}
