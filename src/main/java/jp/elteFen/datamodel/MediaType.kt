/*
 * Lists the media kinds with the JSON names that Media.mediaType matches against.
 */
package jp.elteFen.datamodel

import com.squareup.moshi.Json

enum class MediaType {
    @Json(name = "image")
    IMAGE,
    @Json(name = "video")
    VIDEO,
    @Json(name = "unknown")
    UNKNOWN
}
