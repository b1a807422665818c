/*
 * Carries one analytics event as category, action and optional label and value, and makes it a
 * Parcelable so Android can pass it through a Parcel; writeToParcel and Creator must keep the same
 * field order.
 */
package jp.co.brimetec.engagementanalytics

import android.os.Parcel
import android.os.Parcelable

data class Event(
    val category: String,
    val action: String,
    val label: String? = null,
    val value: String? = null
) : Parcelable {

    class Creator : Parcelable.Creator<Event> {
        override fun createFromParcel(parcel: Parcel): Event {
            // Fields are read back in the order they were written, and the !! throws if the first
            // two strings come back null.
            return Event(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<Event?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(category)
        dest.writeString(action)
        dest.writeString(label)
        dest.writeString(value)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Event> = Creator()
    }
}
