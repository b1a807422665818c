package jp.elteFen.contents

/**
 * コンテンツリストに対してのタブ切り替えイベント
 */
data class ContentListDeepLinkTabTransitionEvent(val hostname: String, val bottomTabIndex: Int, val tabId: Int)
