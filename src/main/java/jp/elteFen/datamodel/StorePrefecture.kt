/*
 * Pairs a prefecture code with its name, read from the JSON keys prefecture_code and name and
 * passed between Android components as a Parcel.
 */
package jp.elteFen.datamodel

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import jp.elteFen.core.data.DataModel

@JsonClass(generateAdapter = true)
data class StorePrefecture(@Json(name = "prefecture_code")
                 val code: Int,
                           @Json(name = "name")
                 val name: String) : DataModel,
    Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes code then name; createFromParcel below must read in that same order.
     */
    override fun writeToParcel(destination: Parcel, flags: Int) {
        destination.writeInt(code)
        destination.writeString(name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StorePrefecture> =
            object : Parcelable.Creator<StorePrefecture> {
                // The !! would throw only if a null string had been written, which the non-null
                // name property rules out.
                override fun createFromParcel(source: Parcel): StorePrefecture {
                    return StorePrefecture(
                        code = source.readInt(),
                        name = source.readString()!!)
                }

                override fun newArray(size: Int): Array<StorePrefecture?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
