/*
 * A store location that also carries a distance to the store, readable from JSON through Moshi and
 * passable between Android components as a Parcelable. writeToParcel writes the ten fields in a
 * fixed order, and Creator reads them back in that same order. Adding or reordering a field
 * therefore means changing both sides together, or values land in the wrong properties.
 */
package jp.elteFen.datamodel

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import jp.elteFen.core.data.DataModel

/**
 * distanceをもつ店舗ロケーション情報
 */
@JsonClass(generateAdapter = true)
data class StoreLocationWithDistance(
    override val id: Long,
    @Json(name = "store_code") override val storeCode: String,
    override val name: String,
    @Json(name = "prefecture_code") override val prefectureCode: Int,
    override val prefecture: String,
    override val city: String,
    override val address: String,
    override val lat: Double,
    override val lng: Double,
    /** 店舗までの距離 */
    val distance: Int
) : StoreLocation, DataModel, Parcelable {
    class Creator : Parcelable.Creator<StoreLocationWithDistance> {
        /**
         * Reads each value in exactly the order writeToParcel wrote it. Each !! throws
         * NullPointerException if a string slot comes back null, which writeToParcel never
         * produces because every string property is non-null.
         */
        override fun createFromParcel(parcel: Parcel): StoreLocationWithDistance =
            StoreLocationWithDistance(
                id = parcel.readLong(),
                storeCode = parcel.readString()!!,
                name = parcel.readString()!!,
                prefectureCode = parcel.readInt(),
                prefecture = parcel.readString()!!,
                city = parcel.readString()!!,
                address = parcel.readString()!!,
                lat = parcel.readDouble(),
                lng = parcel.readDouble(),
                distance = parcel.readInt()
            )

        override fun newArray(size: Int): Array<StoreLocationWithDistance?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StoreLocationWithDistance> = Creator()
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(storeCode)
        parcel.writeString(name)
        parcel.writeInt(prefectureCode)
        parcel.writeString(prefecture)
        parcel.writeString(city)
        parcel.writeString(address)
        parcel.writeDouble(lat)
        parcel.writeDouble(lng)
        parcel.writeInt(distance)
    }
}
