/*
 * Stand-in for the KARTE SDK's UserSync (io.karte.android is not served): no visitor to share with web pages.
 */
package io.karte.android.core.usersync

import android.webkit.WebView

object UserSync {
    @JvmStatic
    fun setUserSyncScript(webView: WebView) {}
}
