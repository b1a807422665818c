/*
 * Sends LogItem records to Amazon Kinesis Firehose through a KinesisFirehoseRecorder. recordLog
 * trims the label and value, turns the item into JSON and saves it to the recorder's on-disk queue
 * for the configured stream. flush later uploads everything queued, on a background executor
 * thread, so nothing leaves the device until flush runs. bufferingSize reports the disk space the
 * queue uses. createService builds the recorder over the app cache directory with Cognito caching
 * credentials and defaults to AP_NORTHEAST_1.
 */
package jp.co.brimetec.engagementanalytics.sendservice

import android.content.Context
import com.amazonaws.AmazonClientException
import com.amazonaws.auth.CognitoCachingCredentialsProvider
import com.amazonaws.mobileconnectors.kinesis.kinesisrecorder.KinesisFirehoseRecorder
import com.amazonaws.regions.Regions
import com.amazonaws.services.kinesisfirehose.model.ServiceUnavailableException
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.logging.Level
import jp.co.brimetec.engagementanalytics.LogItem
import jp.co.brimetec.engagementanalytics.logger.Logger
import jp.co.brimetec.engagementanalytics.toJsonString

class KinesisFirehoseSendService(
        private val setting: FirehoseSetting,
        private val firehoseRecorder: KinesisFirehoseRecorder,
        private val executor: ExecutorService = Executors.newCachedThreadPool()
) : SendServiceInterface {
    companion object {
        private const val TAG = "FirehoseSendService"
        /**
         * Default limits, in characters, that mapLogItem applies to label and value.
         */
        const val DEFAULT_LABEL_LENGTH = 128
        const val DEFAULT_VALUE_LENGTH = 128

        @JvmStatic
        @Throws(RuntimeException::class)
        fun createService(context: Context, identityPoolId: String, streamName: String): KinesisFirehoseSendService {
            return createService(context, identityPoolId, streamName, Regions.AP_NORTHEAST_1)
        }

        @JvmStatic
        @Throws(RuntimeException::class)
        fun createService(context: Context, identityPoolId: String, streamName: String , region: Regions): KinesisFirehoseSendService {
            val setting = FirehoseSetting(identityPoolId, streamName, region)
            // Queued records live under the app cache directory, which the system may clear to
            // reclaim space.
            val firehoseRecorder = KinesisFirehoseRecorder(context.cacheDir, setting.region,
                    CognitoCachingCredentialsProvider(context, setting.identityPoolId, setting.region))
            return KinesisFirehoseSendService(setting, firehoseRecorder)
        }
    }

    /**
     * Mutable and read on each mapLogItem call, so a change affects only records mapped
     * afterwards.
     */
    var maxLabelLength = DEFAULT_LABEL_LENGTH
    var maxValueLength = DEFAULT_VALUE_LENGTH

    override var logger: Logger? = null

    init {
        // Raises the AWS SDK's java.util.logging output to all levels each time an instance is
        // created.
        java.util.logging.Logger.getLogger("com.amazonaws").setLevel(Level.ALL)
    }

    override fun stop() {
        super.stop()
    }

    /**
     * Follows the data-class setting, so services with the same pool id, stream name and region
     * hash alike.
     */
    override fun hashCode(): Int {
        return setting.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        return other != null && this.hashCode().equals(other.hashCode())
    }

    override fun recordLog(log: LogItem) {
        val record = mapLogItem(log)
        if (record != null) {
            firehoseRecorder.saveRecord(record.toJsonString(), setting.streamName)
            log("firehose: saveRecord called")
        } else {
            log("firehose: skip saveRecord: $log")
        }
    }

    override fun flush() {
        // Each call queues a task on the executor. With the default cached pool, concurrent
        // flushes may run on separate threads.
        this.executor.submit {
            try {
                log("firehose: start submitAllRecords()")
                val beforeTimeMillis = System.currentTimeMillis()
                firehoseRecorder.submitAllRecords()
                log("firehose: done submitAllRecords()  (" + (System.currentTimeMillis() - beforeTimeMillis) + "ms)")
            } catch (ex: Throwable) {
                // Client errors and service-unavailable errors are logged, and the task then ends
                // normally.
                when (ex) {
                    is AmazonClientException -> log("flush error: " + ex.message)
                    is ServiceUnavailableException -> log("flush error: " + ex.message)
                    else -> {
                        log("flush error: unexpected error occurs " + ex.message)
                        // The rethrown error is captured by the Future that submit returns, which
                        // is not kept here.
                        throw ex
                    }
                }
            }
        }
    }

    override val bufferingSize: Long
        get() = firehoseRecorder.diskBytesUsed

    override fun mapLogItem(logItem: LogItem): LogItem {
        if (logItem.label != null || logItem.value != null) {
            return logItem.copy(
                    label = if (logItem.label != null && logItem.label.length > maxLabelLength) {
                        logItem.label.take(maxLabelLength)
                    } else {
                        logItem.label
                    },
                    value = if (logItem.value != null && logItem.value.length > maxValueLength) {
                        logItem.value.take(maxValueLength)
                    } else {
                        logItem.value
                    })
        }
        // When both fields are null, the same item is returned without copying.
        return logItem
    }

    private fun log(message: String) {
        logger?.log(message)
    }

    /**
     * for unit test
     */
    fun testOnlyFlush(callback: FlushCallback) {
        this.executor.submit {
            try {
                firehoseRecorder.submitAllRecords()
                callback.done(null)
            } catch (ex: Throwable) {
                callback.done(ex)
            }
        }
    }

    interface FlushCallback {
        fun done(error: Throwable?)
    }
}
