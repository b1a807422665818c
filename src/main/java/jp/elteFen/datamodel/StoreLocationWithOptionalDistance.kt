/*
 * Holds one store's identifying, address and coordinate fields plus an optional distance. It reads
 * from JSON using snake_case keys and can be passed between Android components as a Parcelable.
 */
package jp.elteFen.datamodel

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import jp.elteFen.core.data.DataModel
import kotlinx.parcelize.Parcelize

/**
 * distance is the only nullable property, so it is the only value that may be absent.
 */
@Parcelize
@JsonClass(generateAdapter = true)
data class StoreLocationWithOptionalDistance(
    override val id: Long,
    @Json(name = "store_code") override val storeCode: String,
    override val name: String,
    @Json(name = "prefecture_code") override val prefectureCode: Int,
    override val prefecture: String,
    override val city: String,
    override val address: String,
    override val lat: Double,
    override val lng: Double,
    val distance: Int?,
):StoreLocation,DataModel,Parcelable
