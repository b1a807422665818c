/*
 * Stand-in for the KARTE SDK's InAppMessaging (io.karte.android is not served): there are no in-app messages to
 * show or hold back.
 */
package io.karte.android.inappmessaging

object InAppMessaging {
    @JvmStatic
    fun suppress() {}

    @JvmStatic
    fun unsuppress() {}
}
