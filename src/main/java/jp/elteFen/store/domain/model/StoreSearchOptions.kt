/*
 * Holds the optional prefecture and free-text query for a store search and carries them through a
 * Parcel. The prefecture is written as a presence int, 0 or 1, followed only when present by its
 * enum name, which createFromParcel rebuilds with Prefecture.valueOf. The query string follows and
 * may be null.
 */
package jp.elteFen.store.domain.model

import android.os.Parcel
import android.os.Parcelable

import jp.elteFen.datamodel.Prefecture

data class StoreSearchOptions(
    val prefecture: Prefecture?,
    val query: String?,
) : Parcelable {

    companion object {

        @JvmField
        @Suppress("UNUSED")
        val CREATOR: Parcelable.Creator<StoreSearchOptions> = object : Parcelable.Creator<StoreSearchOptions> {
            override fun createFromParcel(parcel: Parcel) = StoreSearchOptions(
                prefecture = if (parcel.readInt() == 0) null else Prefecture.valueOf(parcel.readString()!!),
                query = parcel.readString(),
            )

            override fun newArray(size: Int) = arrayOfNulls<StoreSearchOptions>(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        when (prefecture) {
            null -> parcel.writeInt(0)
            else -> {
                parcel.writeInt(1)
                parcel.writeString(prefecture.name)
            }
        }
        parcel.writeString(query)
    }

}
