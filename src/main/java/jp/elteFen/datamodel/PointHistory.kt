package jp.elteFen.datamodel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Date
import jp.elteFen.core.data.DataModel

/**
 * One change of the member's points: how many (negative when used), when and why.
 */
@JsonClass(generateAdapter = true)
data class PointHistory(
    val point: Long,
    @Json(name = "changed_at") val changedAt: Date,
    val description: String
) : DataModel
