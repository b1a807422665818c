package jp.elteFen.webview.ui.base

import android.annotation.SuppressLint
import android.app.Activity
import android.webkit.JavascriptInterface
import android.webkit.WebView

/**
 * The app's bridge for the shop's pages: a page calls window.app.close() to close its screen and
 * learns that the bridge is there from the "appready" event sent after each load.
 */
object WebViewJavaScript {

    private const val NAME = "app"

    @SuppressLint("JavascriptInterface", "SetJavaScriptEnabled")
    fun addJavascriptInterface(webView: WebView, activity: Activity) {
        webView.settings.javaScriptEnabled = true
        webView.addJavascriptInterface(Bridge(activity), NAME)
    }

    fun startJavascript(webView: WebView, activity: Activity) {
        webView.evaluateJavascript("window.dispatchEvent(new Event('appready'));", null)
    }

    private class Bridge(private val activity: Activity) {
        @JavascriptInterface
        fun close() {
            activity.runOnUiThread { activity.finish() }
        }
    }
}
