/*
 * Declares an empty type with no fields or methods.
 */
package jp.elteFen.webview

class WebViewLoginEvent
