/*
 * Holds one store's identity, prefecture, city, address and coordinates as an immutable value.
 * Moshi can map it from JSON keys such as store_code and prefecture_code, and Android can pass it
 * between components as a Parcel. writeToParcel and the CREATOR's createFromParcel form a pair:
 * the first writes the nine fields in constructor order and the second reads them back in that
 * same order, so the two must change together.
 */
package jp.elteFen.datamodel

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import jp.elteFen.core.data.DataModel

/**
 * The Json annotations rename only the two snake_case keys; every other property uses its own name
 * as the JSON key.
 */
@JsonClass(generateAdapter = true)
data class StoreLocationWithoutDistance(override val id: Long,
                                        @Json(name = "store_code")
                                        override val storeCode: String,
                                        override val name: String,
                                        @Json(name = "prefecture_code")
                                        override val prefectureCode: Int,
                                        override val prefecture: String,
                                        override val city: String,
                                        override val address: String,
                                        override val lat: Double,
                                        override val lng: Double) : StoreLocation, DataModel,
    Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes values with no field tags, so the layout is defined only by call order; adding or
     * reordering a field here without the matching read shifts every later value.
     */
    override fun writeToParcel(destination: Parcel, flags: Int) {
        destination.writeLong(id)
        destination.writeString(storeCode)
        destination.writeString(name)
        destination.writeInt(prefectureCode)
        destination.writeString(prefecture)
        destination.writeString(city)
        destination.writeString(address)
        destination.writeDouble(lat)
        destination.writeDouble(lng)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<StoreLocationWithoutDistance> =
                object : Parcelable.Creator<StoreLocationWithoutDistance> {
                    override fun createFromParcel(source: Parcel): StoreLocationWithoutDistance {
                        // Reads in exactly the write order. Each !! would throw only if a null
                        // string had been written, which these non-null properties rule out.
                        return StoreLocationWithoutDistance(
                            id = source.readLong(),
                            storeCode = source.readString()!!,
                            name = source.readString()!!,
                            prefectureCode = source.readInt(),
                            prefecture = source.readString()!!,
                            city = source.readString()!!,
                            address = source.readString()!!,
                            lat = source.readDouble(),
                            lng = source.readDouble())
                    }

                    override fun newArray(size: Int): Array<StoreLocationWithoutDistance?> {
                        return arrayOfNulls(size)
                    }
                }
    }
}
