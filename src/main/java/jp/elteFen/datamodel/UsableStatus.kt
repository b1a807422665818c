/*
 * Lists the usable states a coupon can be in, each read and written by Moshi as the string given
 * in its @Json name.
 */
package jp.elteFen.datamodel

import com.squareup.moshi.Json

enum class UsableStatus {
    @Json(name = "active")      Active,
    @Json(name = "inactive")    Inactive,
    @Json(name = "coming_soon") ComingSoon,
    @Json(name = "end_soon")    EndSoon,
    @Json(name = "used_in_today") UsedInToday
}
