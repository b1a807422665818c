/*
 * Holds the StorePrefecture entries read from a JSON "locations" array and carries them across
 * Android Parcels. writeToParcel writes a count and then each element. createFromParcel reads that
 * count and rebuilds that many elements through StorePrefecture.CREATOR, so the two sides must
 * keep the same layout.
 */
package jp.elteFen.datamodel

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import jp.elteFen.core.data.DataModel

@JsonClass(generateAdapter = true)
data class StorePrefectureList(@Json(name = "locations") val areaList: List<StorePrefecture>) :
        DataModel, Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            areaList.let {
                // The size goes first because the reader needs it to know how many elements
                // follow. An empty list writes only 0.
                writeInt(it.size)
                // Inside with(dest), this is the parcel, so each element appends its own fields to
                // the same parcel.
                it.forEach { it.writeToParcel(this, flags) }
            }
        }
    }

    class Creator : Parcelable.Creator<StorePrefectureList> {

        override fun createFromParcel(source: Parcel): StorePrefectureList {
            with(source) {
                return StorePrefectureList(
                        areaList = List(readInt()) {
                            StorePrefecture.CREATOR.createFromParcel(this)
                        })
            }
        }

        override fun newArray(size: Int): Array<StorePrefectureList?>
                = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StorePrefectureList> = Creator()
    }
}
