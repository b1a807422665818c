/*
 * Holds the token, code, pin and app configurations for a restore, read from JSON through a
 * Moshi-generated adapter and passed as a Parcelable. writeToParcel and CREATOR.createFromParcel
 * must handle the fields in the same order, with AppConfigurations written and read in place by
 * its own parceling code.
 */
package jp.elteFen.datamodel

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import jp.elteFen.core.data.DataModel

@JsonClass(generateAdapter = true)
data class Restore(
    val token: String,
    val code: String,
    val pin: String,
    @Json(name = "app_configurations") val appConfigurations: AppConfigurations
) : DataModel, Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(this.token)
        out.writeString(this.code)
        out.writeString(this.pin)
        this.appConfigurations.writeToParcel(out, flags)
    }

    companion object CREATOR : Parcelable.Creator<Restore> {
        override fun createFromParcel(parcel: Parcel): Restore {
            // Each !! throws NullPointerException if the parcel holds a null string.
            return Restore(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                AppConfigurations.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<Restore?> = arrayOfNulls(size)
    }
}
