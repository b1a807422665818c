/*
 * Holds one optional StoreLocationWithDistance, convertible to JSON through Moshi and passable as
 * a Parcelable.
 */
package jp.elteFen.datamodel

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import jp.elteFen.core.data.DataModel
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class DetectedStore(
    val store: StoreLocationWithDistance?
): DataModel, Parcelable
