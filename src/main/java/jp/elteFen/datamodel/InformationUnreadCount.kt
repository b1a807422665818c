/*
 * Holds the count of unread notices, read from JSON by Moshi. It is parcelled as a single long,
 * written by writeToParcel and read back by Creator.
 */
package jp.elteFen.datamodel

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import jp.elteFen.core.data.DataModel

/**
 * お知らせの未読件数
 */
@JsonClass(generateAdapter = true)
data class InformationUnreadCount(val count: Long) : DataModel, Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) { parcel.writeLong(count) }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<InformationUnreadCount> = Creator()
    }

    class Creator : Parcelable.Creator<InformationUnreadCount> {
        /**
         * Reads the one long that writeToParcel stored, so a count of 0 round-trips unchanged.
         */
        override fun createFromParcel(parcel: Parcel) = InformationUnreadCount(parcel.readLong())
        override fun newArray(size: Int): Array<InformationUnreadCount?> = arrayOfNulls(size)
    }
}
