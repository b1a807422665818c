/*
 * Stores a thumbnail's width and height as two Ints, read from JSON through a generated adapter
 * and passed through Parcels. The parcel form is just width then height, with no header.
 */
package jp.elteFen.datamodel

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import jp.elteFen.core.data.DataModel

@JsonClass(generateAdapter = true)
data class ThumbnailRatio(val width: Int, val height: Int) : DataModel, Parcelable {

    class Creator : Parcelable.Creator<ThumbnailRatio> {
        /**
         * Reads width first, then height, matching the order writeToParcel uses. Swapping either
         * side would silently transpose the ratio.
         */
        override fun createFromParcel(source: Parcel) = ThumbnailRatio(
                source.readInt(),
                source.readInt()
        )

        override fun newArray(size: Int): Array<ThumbnailRatio?>
            = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ThumbnailRatio> = Creator()
    }

    override fun describeContents() = 0

    /**
     * Both values are written unchanged. Zero or negative sizes pass through without any check.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeInt(width)
        writeInt(height)
    }
}
