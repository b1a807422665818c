/*
 * Serializes a DataModel with the shared Moshi, choosing the adapter by the object's runtime
 * class.
 */
package jp.elteFen.datamodel.extensions

import jp.elteFen.core.data.DataModel
import jp.elteFen.datamodel.MoshiHolder

fun DataModel.toJson(): String {
    return MoshiHolder.moshi.adapter(javaClass).toJson(this)
}
