package jp.elteFen.datamodel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import jp.elteFen.core.data.DataModel

/**
 * The start-up popup: a news article or a notice, or nothing to show.
 */
@JsonClass(generateAdapter = true)
data class Popup(
    @Json(name = "action_type") val actionType: ActionType,
    val news: News?,
    val information: Information?
) : DataModel {

    /**
     * news and information are both nullable, so the field that actionType names must still be
     * null-checked.
     */
    enum class ActionType {
        @Json(name = "news") NEWS,
        @Json(name = "information") INFORMATION,
        @Json(name = "none") NONE
    }
}
