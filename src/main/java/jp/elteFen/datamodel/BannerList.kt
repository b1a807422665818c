/*
 * Wraps a list of banners as a Parcelable by writing a count, then each Banner's fields inline,
 * and rebuilds the same number of banners through Banner.CREATOR.
 */
package jp.elteFen.datamodel

import android.os.Parcel
import android.os.Parcelable
import jp.elteFen.core.data.DataModel

data class BannerList(
    val banners: List<Banner>
) : DataModel, Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeInt(banners.size)
            banners.forEach { it.writeToParcel(parcel, flags) }
        }
    }

    class Creator : Parcelable.Creator<BannerList> {

        override fun createFromParcel(parcel: Parcel) = with(parcel) {
            // The count is read first: three banners give 3 followed by three Banner layouts, and
            // an empty list reads back from 0.
            val size = readInt()
            BannerList(
                List(size) { Banner.CREATOR.createFromParcel(parcel) }
            )
        }

        override fun newArray(size: Int) = arrayOfNulls<BannerList?>(size)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<BannerList> = Creator()
    }
}
