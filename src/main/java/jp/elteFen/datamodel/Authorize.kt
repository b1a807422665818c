/*
 * Carries authorization data parsed from JSON, mapping the member_code and app_configurations keys
 * through @Json, and passes it between Android components as a Parcelable. writeToParcel and
 * Creator must write and read the fields in one fixed order.
 */
package jp.elteFen.datamodel

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import jp.elteFen.core.data.DataModel

@JsonClass(generateAdapter = true)
data class Authorize(
    val token: String,
    val code: String,
    val pin: String,
    @Json(name = "member_code") val memberCode: String,
    @Json(name = "app_configurations") val appNewsConfigurations: AppNewsConfiguration
) : DataModel, Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(token)
            writeString(code)
            writeString(pin)
            writeString(memberCode)
            // The configuration is written inline rather than as a nested Parcelable, so
            // createFromParcel must hand the parcel to AppNewsConfiguration.CREATOR at this same
            // position.
            appNewsConfigurations.writeToParcel(parcel, flags)
        }
    }

    class Creator : Parcelable.Creator<Authorize> {

        /**
         * Reads fields in the order they were written; each !! throws if a string comes back as
         * null.
         */
        override fun createFromParcel(parcel: Parcel) = with(parcel) {
            Authorize(
                readString()!!,
                readString()!!,
                readString()!!,
                readString()!!,
                AppNewsConfiguration.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int) = arrayOfNulls<Authorize?>(size)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<Authorize> = Creator()
    }

}
