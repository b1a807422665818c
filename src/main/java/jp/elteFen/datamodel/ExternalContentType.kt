/*
 * Lists the external content kinds, each tied by @Json to the lowercase string the data uses.
 */
package jp.elteFen.datamodel

import com.squareup.moshi.Json

enum class ExternalContentType {
    @Json(name = "facebook") FACEBOOK,
    @Json(name = "twitter") TWITTER,
    @Json(name = "blog") BLOG,
    @Json(name = "youtube") YOUTUBE,
    @Json(name = "instagram") INSTAFRAM,
    @Json(name = "unknown") UNKNOWN,
}
