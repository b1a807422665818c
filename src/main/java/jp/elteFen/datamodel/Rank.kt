/*
 * Holds a ranking category's name and background image Uri decoded from JSON, and parcels them by
 * hand. writeToParcel writes the name first and the Uri second, and CREATOR reads them back in
 * that order.
 */
package jp.elteFen.datamodel

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import jp.elteFen.core.data.DataModel

/**
 * ランキングの区分情報
 *
 * @property [name] 区分名
 * @property [backgroundImage] 区分の背景画像URL
 */
@JsonClass(generateAdapter = true)
data class Rank(
    val name: String,
    @Json(name = "background_image") val backgroundImage: Uri
) : DataModel, Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeParcelable(backgroundImage, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Rank> = object : Parcelable.Creator<Rank> {
            override fun createFromParcel(parcel: Parcel): Rank {
                // The non-null assertions throw if either slot was written as null, because both
                // properties are non-nullable.
                return Rank(parcel.readString()!!, parcel.readParcelable(Rank::class.java.classLoader)!!)
            }

            override fun newArray(size: Int): Array<Rank?> = arrayOfNulls(size)
        }
    }
}
