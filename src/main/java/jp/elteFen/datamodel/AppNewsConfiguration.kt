/*
 * Wraps a single NewsSetting so it can travel as JSON through Moshi and as a Parcel. Parceling is
 * delegated entirely to NewsSetting, so the layout equals NewsSetting's own bytes. That is also
 * the prefix AppConfigurations writes before its strings.
 */
package jp.elteFen.datamodel

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import jp.elteFen.core.data.DataModel

@JsonClass(generateAdapter = true)
data class AppNewsConfiguration(
    val news: NewsSetting
): DataModel, Parcelable {

    /**
     * Reads NewsSetting starting at the parcel's current position. Nothing else is written, so
     * nothing else is read.
     */
    constructor(parcel: Parcel) : this(
        NewsSetting.CREATOR.createFromParcel(parcel)
    ) {
    }

    companion object CREATOR : Parcelable.Creator<AppNewsConfiguration> {
        override fun createFromParcel(parcel: Parcel): AppNewsConfiguration {
            return AppNewsConfiguration(parcel)
        }

        override fun newArray(size: Int): Array<AppNewsConfiguration?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        news.writeToParcel(parcel, flags)
    }
}
