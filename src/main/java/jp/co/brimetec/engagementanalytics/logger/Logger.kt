/*
 * Logging callbacks with empty default bodies, so an implementer overrides only what it uses.
 */
package jp.co.brimetec.engagementanalytics.logger

interface Logger {
    fun log(message: String) {}
    fun logWarn(message: String) {}
    fun logWarn(throwable: Throwable) {}
}
