package jp.elteFen.datamodel

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import jp.elteFen.core.data.DataModel

/**
 * One item as lists show it (search results, related items of a news article).
 */
@JsonClass(generateAdapter = true)
data class ItemSummary(
    override val id: Long,
    override val name: String,
    @Json(name = "sub_text") override val subText: String,
    @Json(name = "item_code") override val itemCode: String,
    @Json(name = "jan_code") override val janCode: String,
    override val price: Item.Price,
    override val categories: List<Item.Category>,
    override val labels: List<Item.Label>,
    val thumbnail: Uri?,
    // A related item that the shop sells elsewhere links out instead of opening the item detail.
    @Json(name = "external_link_url") val externalLinkUrl: String? = null
) : Item, DataModel {

    override fun describeContents() = 0

    /**
     * Field order here must match createFromParcel; the lists go as a count, then each entry inline.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Fields go in this fixed order, and createFromParcel reads them back in the same order.
        // Moving or adding one on only one side shifts every later read.
        parcel.writeLong(id)
        parcel.writeString(name)
        parcel.writeString(subText)
        parcel.writeString(itemCode)
        parcel.writeString(janCode)
        price.writeToParcel(parcel, flags)
        parcel.writeInt(categories.size)
        categories.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeInt(labels.size)
        labels.forEach { it.writeToParcel(parcel, flags) }
        // writeParcelable also records a null, so an item without a thumbnail reads back as null.
        parcel.writeParcelable(thumbnail, flags)
        parcel.writeString(externalLinkUrl)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<ItemSummary> = Creator()

        /**
         * A placeholder holding only the id, for screens that load the rest themselves.
         */
        fun create(id: Long): ItemSummary =
            ItemSummary(id, "", "", "", "", Item.Price("", null, null), emptyList(), emptyList(), null)
    }

    class Creator : Parcelable.Creator<ItemSummary> {
        /**
         * The four strings are never written as null, so the !! holds. The link URL may be null.
         */
        override fun createFromParcel(parcel: Parcel) = ItemSummary(
            parcel.readLong(),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            Item.Price.CREATOR.createFromParcel(parcel),
            List(parcel.readInt()) { Item.Category.CREATOR.createFromParcel(parcel) },
            List(parcel.readInt()) { Item.Label.CREATOR.createFromParcel(parcel) },
            parcel.readParcelable(ItemSummary::class.java.classLoader),
            parcel.readString()
        )

        /**
         * Android uses this when it reads a typed array of items.
         */
        override fun newArray(size: Int): Array<ItemSummary?> = arrayOfNulls(size)
    }
}
