/*
 * Holds one information item from JSON, with an id, title, optional description, view type,
 * optional link, publish date and a list of media. The item can also cross Android components in a
 * Parcel. writeToParcel and Creator.createFromParcel walk the fields in the same sequence, so
 * changing one without the other corrupts every field that follows.
 */
package jp.elteFen.datamodel

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import jp.elteFen.core.data.DataModel
import java.util.Date

@JsonClass(generateAdapter = true)
data class Information(
    val id: Long,
    val title: String,
    val description: String?,
    @Json(name = "view_type") val viewType: ViewType,
    val url: Uri?,
    @Json(name = "published_at") val publishedAt: Date,
    override val media: List<Media>
) : DataModel, Parcelable, MediaInterface {
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(id)
        dest.writeString(title)
        dest.writeString(description)
        // The view type is stored by constant name and restored with valueOf, which throws if the
        // name no longer exists.
        dest.writeString(viewType.name)
        dest.writeParcelable(url, flags)
        // The Date goes through Java serialization, and the reader casts it back with as Date.
        dest.writeSerializable(publishedAt)
        // The count comes first so the reader knows how many Media entries follow. Zero means an
        // empty list.
        dest.writeInt(media.size)
        media.forEach { it.writeToParcel(dest, flags) }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Information> = Creator()
    }

    class Creator : Parcelable.Creator<Information> {
        override fun createFromParcel(source: Parcel): Information {
            val id = source.readLong()
            val title = source.readString()!!
            val description = source.readString()
            val viewType = ViewType.valueOf(source.readString()!!)
            val url = source.readParcelable<Uri?>(Information::class.java.classLoader)
            val publishedAt = source.readSerializable() as Date
            val media = source.readInt().let { number ->
                (0 until number).map { Media.CREATOR.createFromParcel(source) }
            }

            return Information(
                id,
                title,
                description,
                viewType,
                url,
                publishedAt,
                media
            )
        }

        override fun newArray(size: Int) = arrayOfNulls<Information>(size)
    }
}
