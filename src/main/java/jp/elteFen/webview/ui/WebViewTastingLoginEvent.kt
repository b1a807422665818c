package jp.elteFen.webview.ui

/**
 * Posted when the shop login finished (LoginManager.culbEnotecaMemberUpdate); the web views
 * reload their page with the new login.
 */
class WebViewTastingLoginEvent
