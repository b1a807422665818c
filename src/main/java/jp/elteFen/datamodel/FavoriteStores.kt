/*
 * Wraps the list under the favorite_stores JSON key and copies it through a Parcel as a count
 * followed by each store's fields written in place.
 */
package jp.elteFen.datamodel

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import jp.elteFen.core.data.DataModel

@JsonClass(generateAdapter = true)
data class FavoriteStores(
    @Json(name = "favorite_stores") val favoriteStores: List<FavoriteStore>
) : DataModel, Parcelable {
    class Creator : Parcelable.Creator<FavoriteStores> {
        override fun createFromParcel(parcel: Parcel): FavoriteStores {
            return FavoriteStores(
                List(parcel.readInt()) {
                    FavoriteStore.CREATOR.createFromParcel(parcel)
                }
            )
        }

        override fun newArray(size: Int): Array<FavoriteStores?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FavoriteStores> = Creator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(favoriteStores.size)
        favoriteStores.forEach {
            it.writeToParcel(parcel, flags)
        }
    }
}
