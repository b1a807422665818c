/*
 * Holds the app settings: a required NewsSetting plus four strings that default to "" when JSON
 * omits them. In a parcel, the NewsSetting's own bytes come first, followed by the four strings in
 * declaration order. The Parcel constructor reads them back in that same order.
 */
package jp.elteFen.datamodel

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import jp.elteFen.core.data.DataModel

@JsonClass(generateAdapter = true)
data class AppConfigurations(
        val news: NewsSetting,
        @Json(name = "member_code") val memberCode: String = "",
        val token: String = "",
        val code: String = "",
        val pin: String = ""
): DataModel, Parcelable {

    /**
     * NewsSetting reads from the parcel's current position, so its writeToParcel and Creator must
     * match exactly. Each readString()!! throws if a null string was written. The properties are
     * non-null, though, so writeToParcel never writes null.
     */
    constructor(parcel: Parcel) : this(
        NewsSetting.CREATOR.createFromParcel(parcel),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    ) {
    }

    companion object CREATOR : Parcelable.Creator<AppConfigurations> {
        override fun createFromParcel(parcel: Parcel): AppConfigurations {
            return AppConfigurations(parcel)
        }

        override fun newArray(size: Int): Array<AppConfigurations?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        news.writeToParcel(parcel, flags)
        parcel.writeString(memberCode)
        parcel.writeString(token)
        parcel.writeString(code)
        parcel.writeString(pin)
    }
}
