/*
 * Holds one logged-out flag read from the "logged_out" JSON key, false when absent, and parcels it
 * by hand.
 */
package jp.elteFen.datamodel

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import jp.elteFen.core.data.DataModel

@JsonClass(generateAdapter = true)
data class LoggedOut(@Json(name = "logged_out") val loggedOut: Boolean = false) : DataModel, Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The flag is stored as the int 1 or 0, and CREATOR reads any nonzero value back as true,
        // so both sides must change together.
        dest.writeInt(if (loggedOut) 1 else 0)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LoggedOut> = object : Parcelable.Creator<LoggedOut> {
            override fun createFromParcel(source: Parcel) = LoggedOut(source.readInt() != 0)

            override fun newArray(size: Int): Array<LoggedOut?> = arrayOfNulls(size)

        }
    }
}
