/*
 * Supplies the clock through TrueTimeAdjuster, and a fresh random UUID string on each session
 * call.
 */
package jp.co.brimetec.engagementanalytics.system

import java.util.UUID

interface SystemInterface {
    fun currentTimeMillis(): Long {
        return TrueTimeAdjuster.now()
    }

    /* stateless */
    fun sessionString(): String {
        return UUID.randomUUID().toString()
    }
}
