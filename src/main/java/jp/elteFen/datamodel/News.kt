/*
 * Defines a news entry that Moshi's generated adapter builds from JSON, mapping snake_case keys
 * through the @Json names, and that can also travel through an Android Parcel. writeToParcel and
 * CREATOR.createFromParcel must agree field by field on order and encoding. Lists are written as a
 * count followed by each element, and optional nested objects as a 0/1 presence flag followed by
 * the object. The enum is written by its name and the date through Java serialization. The nested
 * Category follows the same write/read pairing.
 */
package jp.elteFen.datamodel

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Date
import jp.elteFen.core.data.DataModel

@JsonClass(generateAdapter = true)
data class News(
        val id: Long,
        val title: String?,
        val description: String?,
        @Json(name = "view_type") val viewType: ViewType,
        val url: Uri?,
        @Json(name = "link_label") val linkLabel: String?,
        @Json(name = "published_at") val publishedAt: Date,
        @Json(name = "new") val isNew: Boolean,
        override val media: List<Media>,
        val category: Category?,
        @Json(name = "picture_card_style") val pictureCardStyle: PictureCardStyle?,
        @Json(name = "external_content") val externalContent: ExternalContent?,
        @Json(name = "store_name") val storeName: String?,
        @Json(name = "item_headline") val itemHeadline: String,
        val items: List<ItemSummary>
) : DataModel, Parcelable, MediaInterface {
    @JsonClass(generateAdapter = true)
    data class Category(
            val id: Long,
            val icon: Uri?,
            val name: String
    ) : DataModel, Parcelable {
        /**
         * Writes id, icon and name in the order that createFromParcel reads them back.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeLong(id)
            parcel.writeParcelable(icon, flags)
            parcel.writeString(name)
        }

        override fun describeContents(): Int = 0

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Category> = object : Parcelable.Creator<Category> {
                override fun createFromParcel(parcel: Parcel) = Category(
                        parcel.readLong(),
                        parcel.readParcelable<Uri>(Category::class.java.classLoader),
                        parcel.readString()!!
                )

                override fun newArray(size: Int) = arrayOfNulls<Category>(size)
            }
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(title)
        parcel.writeString(description)
        // The enum is stored by constant name and restored with valueOf, so renaming a constant
        // makes valueOf throw IllegalArgumentException for a parcel that holds the old name.
        parcel.writeString(viewType.name)
        parcel.writeParcelable(url, flags)
        parcel.writeString(linkLabel)
        parcel.writeSerializable(publishedAt)
        // Written as 1 or 0; the reader treats any non-zero int as true.
        parcel.writeInt(if (isNew) 1 else 0)
        // The size comes before the elements so the reader's repeat knows how many Media records
        // follow; an empty list writes just 0.
        parcel.writeInt(media.size)
        media.forEach { it.writeToParcel(parcel, flags) }
        // Each optional object gets a presence flag: 0 alone for null, or 1 followed by the
        // object's own data. The reader checks the flag before calling the matching CREATOR.
        if (category == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            category.writeToParcel(parcel, flags)
        }
        if (pictureCardStyle == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            pictureCardStyle.writeToParcel(parcel, flags)
        }
        if (externalContent == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            externalContent.writeToParcel(parcel, flags)
        }
        // storeName may be null, but itemHeadline is non-null, which is why the reader applies !!
        // only to the second string.
        parcel.writeString(storeName)
        parcel.writeString(itemHeadline)
        parcel.writeInt(items.size)
        items.forEach { it.writeToParcel(parcel, flags) }
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<News> = object : Parcelable.Creator<News> {
            // Arguments are read in exactly the order writeToParcel wrote them and line up with
            // the constructor's positional parameters. Moving one write without its read shifts
            // every later field.
            override fun createFromParcel(parcel: Parcel) = News(
                    parcel.readLong(),
                    parcel.readString(),
                    parcel.readString(),
                    ViewType.valueOf(parcel.readString()!!),
                    parcel.readParcelable<Uri>(News::class.java.classLoader),
                    parcel.readString(),
                    parcel.readSerializable() as Date,
                    parcel.readInt() != 0,
                    mutableListOf<Media>().let { media ->
                        repeat(parcel.readInt()) {
                            media.add(Media.CREATOR.createFromParcel(parcel))
                        }
                        media
                    },
                    if (parcel.readInt() == 0) { null } else { Category.CREATOR.createFromParcel(parcel) },
                    if (parcel.readInt() == 0) { null } else { PictureCardStyle.CREATOR.createFromParcel(parcel) },
                    if (parcel.readInt() == 0) { null } else { ExternalContent.CREATOR.createFromParcel(parcel) },
                    parcel.readString(),
                    parcel.readString()!!,
                    mutableListOf<ItemSummary>().let { items ->
                        repeat(parcel.readInt()) {
                            items.add(ItemSummary.CREATOR.createFromParcel(parcel))
                        }
                        items
                    }
            )

            // Required by Parcelable.Creator for typed arrays; entries start out null.
            override fun newArray(size: Int) = arrayOfNulls<News>(size)
        }
    }
}
