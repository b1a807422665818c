package jp.elteFen.datamodel

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import jp.elteFen.core.data.DataModel

/**
 * How a news tab lays out its list, and the thumbnail ratio it uses (null: each news' own ratio or
 * the tab's default).
 */
@JsonClass(generateAdapter = true)
data class LayoutSetting(
    val type: Type,
    @Json(name = "thumbnail_ratio") val thumbnailRatio: ThumbnailRatio?
) : DataModel, Parcelable {

    enum class Type {
        @Json(name = "one_column") ONE_COLUMN,
        @Json(name = "two_column") TWO_COLUMN,
        @Json(name = "grid") GRID,
        @Json(name = "picture_card") PICTURE_CARD
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The type travels as its constant name. valueOf throws for a name that is not a constant
        // of Type.
        parcel.writeString(type.name)
        // A 0/1 flag tells the reader whether a ratio follows.
        if (thumbnailRatio == null) {
            // The flag must come after the type, because the reader takes the type first.
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            thumbnailRatio.writeToParcel(parcel, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LayoutSetting> = object : Parcelable.Creator<LayoutSetting> {
            // The reads mirror writeToParcel: first the type name, then the flag. The ratio is
            // read only after a 1.
            override fun createFromParcel(parcel: Parcel) = LayoutSetting(
                Type.valueOf(parcel.readString()!!),
                if (parcel.readInt() == 0) null else ThumbnailRatio.CREATOR.createFromParcel(parcel)
            )

            // Android uses this when it reads a typed array of LayoutSetting.
            override fun newArray(size: Int) = arrayOfNulls<LayoutSetting>(size)
        }
    }
}
