/*
 * Declares one contract: a goBack method that returns a Boolean.
 */
package jp.elteFen.webview

interface CustomWebViewViewInterface {
    fun goBack(): Boolean
}
