/*
 * Holds one category node, whose child categories nest to any depth, and flattens it into a Parcel
 * depth-first. writeToParcel writes the fields in a fixed order with the child count ahead of the
 * children, and Creator.createFromParcel must read them back in exactly that order, using CREATOR
 * again for each child. create and convert build bare nodes: only an id with an empty name, or an
 * id, code and name, in both cases with no thumbnail, caption, link or children.
 */
package jp.elteFen.datamodel

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import jp.elteFen.core.data.DataModel

@JsonClass(generateAdapter = true)
data class ItemCategory(
    val id: Long,
    val code: String?,
    val name: String,
    val thumbnail: Uri?,
    val caption: String?,
    @Json(name = "child_categories") val childCategories: List<ItemCategory>,
    @Json(name = "external_link_url") val externalLinkUrl: String?
) : DataModel, Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(id)
        dest.writeString(code)
        dest.writeString(name)
        dest.writeParcelable(thumbnail, flags)
        dest.writeString(caption)
        // The count tells the reader how many nested records follow. For two children this writes
        // 2, then each child's full record, including its own children, and only then
        // externalLinkUrl.
        dest.writeInt(childCategories.size)
        for (category in childCategories) {
            category.writeToParcel(dest,flags)
        }
        dest.writeString(externalLinkUrl)
    }

    class Creator : Parcelable.Creator<ItemCategory> {
        override fun createFromParcel(source: Parcel): ItemCategory {
            val id = source.readLong()
            val code = source.readString()
            // name is always written from a non-null String, so a parcel produced by writeToParcel
            // gives a non-null value here.
            val name = source.readString()!!
            val thumbnail = source.readParcelable<Uri>(ItemCategory::class.java.classLoader)
            val caption = source.readString()
            // The count is read first, then that many child records are read in sequence, which
            // matches the order writeToParcel used.
            val childCategories =
                (0 until source.readInt()).map { ItemCategory.CREATOR.createFromParcel(source) }
            val externalLinkUrl = source.readString()
            return ItemCategory(
                id,
                code,
                name,
                thumbnail,
                caption,
                childCategories,
                externalLinkUrl
            )
        }

        override fun newArray(size: Int): Array<ItemCategory?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ItemCategory> = Creator()

        fun create(id: Long): ItemCategory {
            return ItemCategory(id, null, "", null, null, emptyList(), null)
        }

        fun convert(category: Item.Category): ItemCategory {
            return ItemCategory(category.id, category.code, category.name, null, null, emptyList(), null)
        }
    }
}
