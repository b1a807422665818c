package jp.elteFen.webview.ui.note.event

/**
 * タブ遷移Event
 * @param tabIndex タブインデックス
 */
data class NoteDeepLinkTransitionTabEvent(val tabIndex: Int?)
