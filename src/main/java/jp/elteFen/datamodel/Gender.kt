/*
 * Maps the JSON gender values to constants, each holding a display label.
 */
package jp.elteFen.datamodel

import com.squareup.moshi.Json

enum class Gender(val label: String) {
    @Json(name = "female")
    FEMALE("女性"),

    @Json(name = "male")
    MALE("男性"),

    @Json(name = "unselected")
    UNSELECTED("未選択");
}
