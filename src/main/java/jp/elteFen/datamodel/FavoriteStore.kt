/*
 * Holds one favorited store as read from JSON, with two snake_case keys renamed by @Json, and
 * copies it through an Android Parcel. Creator reads the fields back in exactly the order
 * writeToParcel writes them: id, store code, name, address, status, status text, favorited.
 */
package jp.elteFen.datamodel

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import jp.elteFen.core.data.DataModel

@JsonClass(generateAdapter = true)
data class FavoriteStore(
    val id: Long,
    @Json(name = "store_code") val storeCode: String,
    val name: String,
    val address: String,
    val status: String,
    @Json(name = "status_text") val statusText: String,
    val favorited: Boolean
) : DataModel, Parcelable {
    class Creator : Parcelable.Creator<FavoriteStore> {
        override fun createFromParcel(parcel: Parcel): FavoriteStore {
            return FavoriteStore(
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<FavoriteStore?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FavoriteStore> = Creator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(storeCode)
        parcel.writeString(name)
        parcel.writeString(address)
        parcel.writeString(status)
        parcel.writeString(statusText)
        parcel.writeInt(if (favorited) 1 else 0)
    }
}
