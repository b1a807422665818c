package jp.elteFen.contents

import android.os.Parcelable
import jp.elteFen.datamodel.NewsSegment
import jp.elteFen.datamodel.ThumbnailRatio
import kotlinx.parcelize.Parcelize

/**
 * Contentsリストの読み込みに必要な設定
 */
@Parcelize
data class NewsPageSetting(
    // region mandatory
    val title: String,
    val segment: NewsSegment,
    val screenName: String,
    // endregion mandatory

    val tabId: Int,
    val thumbnailRatio: ThumbnailRatio?,
    val newsTabPosition: NewsTabLocation?,
) : Parcelable
