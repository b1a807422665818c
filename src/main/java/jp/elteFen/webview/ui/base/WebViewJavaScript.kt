package jp.elteFen.webview.ui.base

import android.annotation.SuppressLint
import android.app.Activity
import android.webkit.JavascriptInterface
import android.webkit.WebView

import jp.elteFen.core.toolkit.version.EAPUtility

/**
 * The bridge between the shop's and the notes site's pages and the app. The pages reach it as
 * `window.VinoShopApp` and learn on each load, by the event `VinoShopApp:ready`, that they run
 * inside the app.
 */
object WebViewJavaScript {

    /**
     * Pages reach the bridge by this name and listen for "<name>:ready", so renaming it breaks
     * both.
     */
    const val INTERFACE_NAME = "VinoShopApp"

    @SuppressLint("SetJavaScriptEnabled", "JavascriptInterface")
    fun addJavascriptInterface(webView: WebView, activity: Activity) {
        webView.settings.javaScriptEnabled = true
        // Only the Bridge methods marked @JavascriptInterface can be called from the page.
        webView.addJavascriptInterface(Bridge(activity), INTERFACE_NAME)
    }

    /**
     * Called when a page has finished loading; a screen that is closing tells the page nothing.
     */
    fun startJavascript(webView: WebView, activity: Activity) {
        // A closing screen gets no ready event, so its page never starts calling into an activity
        // that is going away.
        if (activity.isFinishing) return
        // detail.version carries the same value as Bridge.getAppVersion.
        webView.evaluateJavascript(
                "window.dispatchEvent(new CustomEvent('$INTERFACE_NAME:ready', {detail: {version: '${EAPUtility.getVersion()}'}}));",
                null)
    }

    /**
     * The methods the pages call. They run on the bridge's thread, so screen work goes to the UI
     * thread.
     */
    class Bridge(private val activity: Activity) {

        @JavascriptInterface
        fun getAppVersion(): String = EAPUtility.getVersion()

        /** Closes the web view screen the page is shown in. */
        @JavascriptInterface
        fun close() {
            // JavaScript calls arrive off the UI thread, and finish must run on it.
            activity.runOnUiThread {
                // Only a BaseWebViewActivity is closed; a page shown in any other activity cannot
                // close it.
                if (activity is BaseWebViewActivity) activity.finish()
            }
        }
    }
}
