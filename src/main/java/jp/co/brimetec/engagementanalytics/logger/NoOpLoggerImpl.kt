/*
 * A Logger whose every method discards its input.
 */
package jp.co.brimetec.engagementanalytics.logger

class NoOpLoggerImpl : Logger {
    override fun log(message: String) {}

    override fun logWarn(message: String) {}

    override fun logWarn(throwable: Throwable) {}
}
