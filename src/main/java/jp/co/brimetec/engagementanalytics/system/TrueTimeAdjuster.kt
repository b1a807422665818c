/*
 * Returns the current time in milliseconds from the TrueTime library once its background
 * initialization succeeds, and from the system clock before that or when disabled. One shared
 * instance lives in the companion. Set enable and logger before init or the first now, because the
 * constructor reads enable only once.
 */
package jp.co.brimetec.engagementanalytics.system

import com.instacart.library.truetime.TrueTime
import jp.co.brimetec.engagementanalytics.logger.Logger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class TrueTimeAdjuster(
    logger: Logger? = null
) {
    private var initialized = false

    init {
        initialize(logger)
    }

    private fun initialize(logger: Logger? = null) {
        if (!enable) { return }
        // Runs on an IO coroutine, so construction returns at once and now keeps using the system
        // clock until initialized turns true; a failure is only logged.
        GlobalScope.launch(Dispatchers.IO) {
            try {
                TrueTime.build().initialize()
                this@TrueTimeAdjuster.initialized = true
            }
            catch (e: Exception) {
                logger?.logWarn(e)
            }
        }
    }

    fun now(): Long {
        return if (initialized && enable) {
            TrueTime.now().time
        }
        else {
            System.currentTimeMillis()
        }
    }

    companion object {
        var logger: Logger? = null
        var enable: Boolean = false

        private var instance: TrueTimeAdjuster ?= null

        fun init(logger: Logger? = this.logger) {
            if (instance != null) { return }
            instance = TrueTimeAdjuster(logger)
        }

        fun now(): Long {
            val current = instance
            if (current != null) {
                return current.now()
            }
            synchronized(this) {
                val adjuster = TrueTimeAdjuster(logger)
                instance = adjuster
                return adjuster.now()
            }
        }
    }
}
