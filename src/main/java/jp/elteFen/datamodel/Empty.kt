/*
 * A DataModel carrying no properties, with a Moshi adapter generated for it.
 */
package jp.elteFen.datamodel

import com.squareup.moshi.JsonClass
import jp.elteFen.core.data.DataModel

@JsonClass(generateAdapter = true)
class Empty: DataModel
