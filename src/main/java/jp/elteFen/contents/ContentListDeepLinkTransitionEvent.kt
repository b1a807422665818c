package jp.elteFen.contents

import jp.elteFen.datamodel.NewsSegment

/**
 * コンテンツリストに対してのディープリンクイベント
 */
data class ContentListDeepLinkTransitionEvent(val segment: NewsSegment)
