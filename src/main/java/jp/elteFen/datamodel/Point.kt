package jp.elteFen.datamodel

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import jp.elteFen.core.data.DataModel

/**
 * The member's points, with the notice of points about to expire when there are any.
 */
@JsonClass(generateAdapter = true)
data class Point(
    val points: Long,
    val expiry: Expiry?
) : DataModel, Parcelable {

    /**
     * Expiry is not Parcelable. Only its message goes into the parcel, and the reader builds a new
     * Expiry from it.
     */
    @JsonClass(generateAdapter = true)
    data class Expiry(val message: String) : DataModel

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(points)
        // A 0/1 flag tells the reader whether an expiry message follows.
        if (expiry == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(expiry.message)
        }
    }

    /**
     * A companion object named CREATOR is itself the static CREATOR field that Android looks up.
     */
    companion object CREATOR : Parcelable.Creator<Point> {
        override fun createFromParcel(parcel: Parcel) =
            Point(
                points = parcel.readLong(),
                expiry = if (parcel.readInt() == 0) null else Expiry(parcel.readString()!!)
            )

        override fun newArray(size: Int) = arrayOfNulls<Point>(size)
    }
}
