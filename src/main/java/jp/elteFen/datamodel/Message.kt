package jp.elteFen.datamodel

import com.squareup.moshi.JsonClass
import jp.elteFen.core.data.DataModel

/**
 * A text the server sends to show as it is.
 */
@JsonClass(generateAdapter = true)
data class Message(val message: String) : DataModel
