/*
 * Holds a list of Information entries together with an optional last update time, read from JSON
 * by Moshi with the time under last_updated_at. It is also sent between Android components as a
 * Parcelable. writeToParcel and Creator.createFromParcel must keep the same sequence: the date as
 * a Serializable, then the entry count, then each entry in Information's own parcel format.
 */
package jp.elteFen.datamodel

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Date
import jp.elteFen.core.data.DataModel

/**
 * お知らせ一覧
 */
@JsonClass(generateAdapter = true)
data class InformationList(
        @Json(name = "last_updated_at") val lastUpdatedAt: Date?,
        val information: List<Information>
) : DataModel, Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeSerializable(lastUpdatedAt)
        // The count goes first because the entries follow with no separator, and the reader needs
        // to know how many to read.
        parcel.writeInt(information.size)
        information.forEach { it.writeToParcel(parcel, flags) }
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<InformationList> = Creator()
    }

    class Creator : Parcelable.Creator<InformationList> {
        override fun createFromParcel(parcel: Parcel): InformationList {
            // A null date written as a Serializable comes back as null, and the cast to Date?
            // accepts it.
            val lastUpdatedAt = parcel.readSerializable() as Date?
            val n = parcel.readInt()
            // The list is sized to the stored count in advance.
            val list = ArrayList<Information>(n)
            repeat(n) { list.add(Information.CREATOR.createFromParcel(parcel)) }
            return InformationList(lastUpdatedAt, list)
        }
        override fun newArray(size: Int): Array<InformationList?> = arrayOfNulls(size)
    }
}
