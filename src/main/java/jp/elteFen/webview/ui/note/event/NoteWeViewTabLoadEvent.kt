package jp.elteFen.webview.ui.note.event

/**
 * Webviewタブ変更Event<br>
 * @param screen 画面
 */
data class NoteWeViewTabLoadEvent(val screen: String?)
