/*
 * Contract for a log sink: logs come in through recordLog, flush empties the buffer, and the
 * default stop drops the logger.
 */
package jp.co.brimetec.engagementanalytics.sendservice

import jp.co.brimetec.engagementanalytics.LogItem
import jp.co.brimetec.engagementanalytics.logger.Logger

interface SendServiceInterface {

    var logger: Logger?

    fun recordLog(log: LogItem)

    /** default no any transform */
    fun mapLogItem(logItem: LogItem): LogItem {
        return logItem
    }

    fun flush()

    /** defaults to an unbounded size */
    val bufferingSize: Long
        get() = Long.MAX_VALUE

    fun stop() {
        this.logger = null
    }
}
