/*
 * Describes one tab: its id, name, screen name, deeplink Uri and layout. The JSON keys
 * "screen_name" and "deeplink_url" map onto camel-case properties. The parcel form is written and
 * read in the fixed order id, name, screenName, deeplinkUrl, layout.
 */
package jp.elteFen.datamodel

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import jp.elteFen.core.data.DataModel

@JsonClass(generateAdapter = true)
data class TabSetting(val id: Int, val name: String,
                      @Json(name = "screen_name") val screenName: String,
                      @Json(name = "deeplink_url") val deeplinkUrl: Uri,
                      val layout: LayoutSetting) : DataModel, Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeInt(id)
        writeString(name)
        writeString(screenName)
        // Uri is itself Parcelable and is written with class information, so the reader must use
        // readParcelable with a class loader.
        writeParcelable(deeplinkUrl, flags)
        // LayoutSetting writes its fields inline with no class marker, so the reader calls
        // LayoutSetting.CREATOR directly.
        layout.writeToParcel(this, flags)
    }

    class Creator : Parcelable.Creator<TabSetting> {
        /**
         * The reads mirror writeToParcel's order. The !! operators turn a null string or Uri read
         * back from the parcel into a NullPointerException.
         */
        override fun createFromParcel(source: Parcel): TabSetting =
                TabSetting(
                        source.readInt(),
                        source.readString()!!,
                        source.readString()!!,
                        source.readParcelable<Uri>(TabSetting::class.java.classLoader)!!,
                        LayoutSetting.CREATOR.createFromParcel(source)
                )

        override fun newArray(size: Int): Array<TabSetting?>
                = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TabSetting> = Creator()
    }
}
