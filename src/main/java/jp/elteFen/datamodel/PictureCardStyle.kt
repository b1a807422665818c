/*
 * Carries the server's picture-card display options as a value that Moshi reads from JSON and that
 * can pass between screens as a Parcelable. writeToParcel and CREATOR form a pair: the writer puts
 * five values in a fixed order and the reader takes them back in that same order. A change to one
 * side needs the same change to the other.
 */
package jp.elteFen.datamodel

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import jp.elteFen.core.data.DataModel

/**
 * How a picture-card news cell draws its title and button over the picture. Unknown enum values
 * from the server fall back to the defaults registered in MoshiHolder.
 */
@JsonClass(generateAdapter = true)
data class PictureCardStyle(
    val position: Position,
    @Json(name = "color_style") val colorStyle: ColorStyle,
    @Json(name = "button_style") val buttonStyle: ButtonStyle,
    @Json(name = "display_title") val displayTitle: Boolean,
    @Json(name = "display_button") val displayButton: Boolean
) : DataModel, Parcelable {

    enum class Position {
        @Json(name = "center") CENTER,
        @Json(name = "bottom_left") BOTTOM_LEFT
    }

    enum class ColorStyle {
        @Json(name = "white") WHITE,
        @Json(name = "black") BLACK
    }

    enum class ButtonStyle {
        @Json(name = "solid") SOLID,
        @Json(name = "outline") OUTLINE
    }

    override fun describeContents() = 0

    /**
     * Enums travel by constant name; the booleans as 1 or 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(position.name)
        parcel.writeString(colorStyle.name)
        parcel.writeString(buttonStyle.name)
        parcel.writeInt(if (displayTitle) 1 else 0)
        parcel.writeInt(if (displayButton) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PictureCardStyle> = object : Parcelable.Creator<PictureCardStyle> {
            // valueOf throws IllegalArgumentException for a name that matches no constant, and any
            // nonzero int reads back as true.
            override fun createFromParcel(parcel: Parcel) = PictureCardStyle(
                Position.valueOf(parcel.readString()!!),
                ColorStyle.valueOf(parcel.readString()!!),
                ButtonStyle.valueOf(parcel.readString()!!),
                parcel.readInt() != 0,
                parcel.readInt() != 0
            )

            override fun newArray(size: Int) = arrayOfNulls<PictureCardStyle>(size)
        }
    }
}
