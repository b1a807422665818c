/*
 * Holds one item's detail, parsed from JSON by Moshi's generated adapters, and carries it between
 * screens as a Parcelable written by hand. The shared Item fields go first, then the three lists,
 * then the fields only this class has. The nested Spec and StoreLink are parcelled by the
 * Parcelize plugin.
 */
package jp.elteFen.datamodel

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import jp.elteFen.core.data.DataModel
import kotlinx.parcelize.Parcelize

/**
 * One item with everything the detail screen shows: images, description, spec table and the link
 * to the online store.
 */
@JsonClass(generateAdapter = true)
data class ItemDetail(
    override val id: Long,
    override val name: String,
    @Json(name = "sub_text") override val subText: String,
    @Json(name = "item_code") override val itemCode: String,
    @Json(name = "jan_code") override val janCode: String,
    override val price: Item.Price,
    override val categories: List<Item.Category>,
    override val labels: List<Item.Label>,
    override val media: List<Media>,
    val description: String?,
    val note: String?,
    val spec: Spec?,
    @Json(name = "store_link") val storeLink: StoreLink?
) : Item, MediaInterface, DataModel {

    /**
     * The spec table: a headline, its rows and a note under them.
     */
    @Parcelize
    @JsonClass(generateAdapter = true)
    data class Spec(
        val headline: String,
        val note: String?,
        val items: List<SpecItem>
    ) : DataModel, Parcelable {

        @Parcelize
        @JsonClass(generateAdapter = true)
        data class SpecItem(val title: String, val value: String) : DataModel, Parcelable
    }

    /**
     * The button to the item's page in the online store.
     */
    @Parcelize
    @JsonClass(generateAdapter = true)
    data class StoreLink(val text: String, val url: Uri) : DataModel, Parcelable

    override fun describeContents() = 0

    /**
     * Field order here must match createFromParcel; lists go as a count, then each entry inline.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(name)
        parcel.writeString(subText)
        parcel.writeString(itemCode)
        parcel.writeString(janCode)
        // Price, categories, labels and media are written by their own writeToParcel with no type
        // header, so the reader must call the same types' CREATORs in the same order.
        price.writeToParcel(parcel, flags)
        parcel.writeInt(categories.size)
        categories.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeInt(labels.size)
        labels.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeInt(media.size)
        media.forEach { it.writeToParcel(parcel, flags) }
        // writeString accepts null, so description and note may be absent; readString gives the
        // null back.
        parcel.writeString(description)
        parcel.writeString(note)
        // writeParcelable writes the class name ahead of the content, or a null marker.
        // readParcelable uses it with the given class loader to rebuild Spec or StoreLink, or to
        // return null.
        parcel.writeParcelable(spec, flags)
        parcel.writeParcelable(storeLink, flags)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<ItemDetail> = Creator()
    }

    class Creator : Parcelable.Creator<ItemDetail> {
        /**
         * Reads the fields back in the order they were written; the four strings that come from
         * non-null properties are asserted non-null with !!.
         */
        override fun createFromParcel(parcel: Parcel) = ItemDetail(
            parcel.readLong(),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            Item.Price.CREATOR.createFromParcel(parcel),
            List(parcel.readInt()) { Item.Category.CREATOR.createFromParcel(parcel) },
            List(parcel.readInt()) { Item.Label.CREATOR.createFromParcel(parcel) },
            List(parcel.readInt()) { Media.CREATOR.createFromParcel(parcel) },
            parcel.readString(),
            parcel.readString(),
            parcel.readParcelable(Spec::class.java.classLoader),
            parcel.readParcelable(StoreLink::class.java.classLoader)
        )

        override fun newArray(size: Int): Array<ItemDetail?> = arrayOfNulls(size)
    }
}
