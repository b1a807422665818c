/*
 * Writes to Android Log under one tag, at debug level for log and warning level for logWarn.
 */
package jp.co.brimetec.engagementanalytics.logger

import android.util.Log

class LoggerImpl : Logger {
    companion object {
        private const val TAG = "EngagementAnalytics"
    }

    override fun log(message: String) {
        Log.d(TAG, message)
    }

    override fun logWarn(message: String) {
        Log.w(TAG, message)
    }

    override fun logWarn(throwable: Throwable) {
        // Logs only the message, or an empty string when it is null.
        Log.w(TAG, throwable.message ?: "")
    }
}
