/*
 * Describes one media item as a JSON model that parcels itself field by field: file and thumbnail
 * URIs, a raw type string, and width and height.
 */
package jp.elteFen.datamodel

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import jp.elteFen.core.data.DataModel

@JsonClass(generateAdapter = true)
data class Media(
    val file: Uri,
    val thumbnail: Uri,
    val type: String,
    val width: Int,
    val height: Int
) : DataModel, Parcelable {

    val mediaType: MediaType
        get() = MediaType.values().find { it.javaClass.getField(it.name)
            .getAnnotation(Json::class.java)?.let { annotation -> annotation.name == type } ?: (it.name == type) }
            ?: MediaType.UNKNOWN
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // createFromParcel reads these five values back in this same order.
        dest.writeParcelable(file, flags)
        dest.writeParcelable(thumbnail, flags)
        dest.writeString(type)
        dest.writeInt(width)
        dest.writeInt(height)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Media> = object : Parcelable.Creator<Media> {
            override fun createFromParcel(source: Parcel): Media = Media(
                source.readParcelable(Media::class.java.classLoader)!!,
                source.readParcelable(Media::class.java.classLoader)!!,
                source.readString()!!,
                source.readInt(),
                source.readInt()
            )

            override fun newArray(size: Int): Array<Media?> = arrayOfNulls(size)
        }
    }
}
