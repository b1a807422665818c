package jp.elteFen.contents

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * TabのPosition
 */
@Parcelize
data class NewsTabLocation(
    val newsBottomTabIndex: Int?,
    val tabIndex: Int?,
) : Parcelable
