/*
 * Stand-in for the KARTE SDK's KarteApp (io.karte.android is not served): keeps a visitor id for this process;
 * there is no KARTE service to talk to.
 */
package io.karte.android

import android.content.Context
import java.util.UUID

object KarteApp {
    private var visitorId = UUID.randomUUID().toString()

    @JvmStatic
    fun setup(context: Context, appKey: String) {}

    @JvmStatic
    fun getVisitorId(): String = visitorId

    /** A new visitor id, so later events are not tied to the previous one. */
    @JvmStatic
    fun renewVisitorId() {
        visitorId = UUID.randomUUID().toString()
    }
}
