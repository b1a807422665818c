/*
 * Wraps a list of StoreLocationWithOptionalDistance as a Moshi JSON model. It also travels through
 * an Android Parcel, written by hand as a count followed by each element in turn.
 */
package jp.elteFen.datamodel

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import jp.elteFen.core.data.DataModel
import kotlinx.parcelize.parcelableCreator

@JsonClass(generateAdapter = true)
data class LocationSearchStoreList(val stores: List<StoreLocationWithOptionalDistance>) : DataModel, Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The count goes first so createFromParcel knows how many elements to read back, and
        // reading must mirror this order exactly.
        parcel.writeInt(stores.size)
        stores.forEach { it.writeToParcel(parcel, flags) }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LocationSearchStoreList> = object : Parcelable.Creator<LocationSearchStoreList> {
            override fun createFromParcel(parcel: Parcel): LocationSearchStoreList =
                LocationSearchStoreList(List(parcel.readInt()) { parcelableCreator<StoreLocationWithOptionalDistance>().createFromParcel(parcel) })

            override fun newArray(size: Int): Array<LocationSearchStoreList?> = arrayOfNulls(size)
        }
    }
}
