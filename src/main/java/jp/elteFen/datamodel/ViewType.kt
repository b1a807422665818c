/*
 * Lists the view types, which Moshi reads and writes as the lowercase strings given in each @Json
 * name.
 */
package jp.elteFen.datamodel

import com.squareup.moshi.Json

enum class ViewType {
    @Json(name = "native")     NATIVE,
    @Json(name = "webview")    WEBVIEW,
    @Json(name = "url_scheme") URL_SCHEME,
    @Json(name = "none")       NONE
}
