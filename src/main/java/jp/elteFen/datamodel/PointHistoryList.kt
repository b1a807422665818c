package jp.elteFen.datamodel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import jp.elteFen.core.data.DataModel

/**
 * One page of the point history, with the current points and rank message for the list header.
 */
@JsonClass(generateAdapter = true)
data class PointHistoryList(
    val point: Point,
    val rank: Message,
    @Json(name = "point_histories") val pointHistoryList: List<PointHistory>
) : DataModel
