/*
 * Keeps every recorded log in an in-memory list and tells an optional callback about each record,
 * flush and stop before acting, so a caller can observe the send-service lifecycle.
 */
package jp.co.brimetec.engagementanalytics.sendservice

import jp.co.brimetec.engagementanalytics.LogItem
import jp.co.brimetec.engagementanalytics.logger.Logger
import jp.co.brimetec.engagementanalytics.toJsonString

class SampleSendService(var callback: Callback? = null): SendServiceInterface {

    private val logs = mutableListOf<LogItem>()

    override var logger: Logger? = null

    interface Callback {
        fun onFlush()
        fun onStop()
        fun onRecordLog(log: LogItem)
    }

    override fun mapLogItem(logItem: LogItem): LogItem {
        return super.mapLogItem(logItem)
    }

    override fun recordLog(log: LogItem) {
        callback?.onRecordLog(log)
        logs.add(log)
    }

    override fun flush() {
        callback?.onFlush()
        logs.clear()
    }

    /**
     * Sum of the JSON string lengths of the buffered logs: entries of 100 and 50 characters give
     * 150, and an empty buffer gives 0.
     */
    override val bufferingSize: Long
        get() = logs.map { it.toJsonString().length }.sum().toLong()

    override fun stop() {
        callback?.onStop()
        super.stop()
    }

    @Suppress("unused")
    @Deprecated("test only")
    fun debugCrash() {
        throw RuntimeException("test crash: sample send service")
    }
}
