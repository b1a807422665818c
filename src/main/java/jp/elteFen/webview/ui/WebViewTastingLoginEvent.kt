package jp.elteFen.webview.ui

/**
 * Posted once a login from a web page is stored, so that the open web views reload their pages
 * with the new member.
 */
class WebViewTastingLoginEvent
