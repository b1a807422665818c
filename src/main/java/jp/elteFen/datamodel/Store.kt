/*
 * Models a store record that Moshi decodes from JSON, with the @Json names mapping snake_case
 * keys, and that Android passes between components as a Parcelable. writeToParcel writes the
 * fields in a fixed order, and Creator.createFromParcel reads them back in that same order, so any
 * change to one must be made to the other. Each list is written as its size followed by each
 * element's own parcel form. The nested Image and EventTransitionInfo types, as well as Item.Label
 * and News, are written and read through their own writeToParcel and CREATOR pairs.
 */
package jp.elteFen.datamodel

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import jp.elteFen.core.data.DataModel

/**
 * Properties without ? and without defaults are required, so the generated adapter fails on JSON
 * that omits them or sets them to null.
 */
@JsonClass(generateAdapter = true)
data class Store(
    val id: Long,
    @Json(name = "store_code")
    val storeCode: String,
    val name: String,
    @Json(name = "zip_code")
    val zipCode: String,
    val address: String,
    val lat: Double,
    val lng: Double,
    val labels: List<Item.Label>,
    val description: String?,
    val tel: String?,
    val fax: String?,
    @Json(name = "business_hours")
    val businessHours: String?,
    @Json(name = "regular_holiday")
    val regularHoliday: String?,
    val access: String?,
    @Json(name = "web_url")
    val webUrl: Uri?,
    @Json(name = "free_text")
    val freeText: String?,
    val favorited: Boolean,
    val status: String,
    @Json(name = "status_text")
    val statusText: String,
    var images: List<Image>,
    val news: List<News>,
    @Json(name = "follow_suggest_text")
    val followSuggestText: String,
    @Json(name = "event_transition_information")
    val eventTransitionInfo: EventTransitionInfo

) : DataModel, Parcelable {
    /**
     * The nullable strings go through writeString, which also accepts null, so they keep their
     * order even when empty.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(storeCode)
        parcel.writeString(name)
        parcel.writeString(zipCode)
        parcel.writeString(address)
        parcel.writeDouble(lat)
        parcel.writeDouble(lng)
        // The size prefix tells the reader how many records follow. For example, two labels write
        // 2 and then two label records.
        parcel.writeInt(labels.size)
        labels.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeString(description)
        parcel.writeString(tel)
        parcel.writeString(fax)
        parcel.writeString(businessHours)
        parcel.writeString(regularHoliday)
        parcel.writeString(access)
        // writeParcelable records the class name or a null marker, so a missing webUrl reads back
        // as null.
        parcel.writeParcelable(webUrl, flags)
        parcel.writeString(freeText)
        // The Boolean is stored as 1 or 0, and the reader treats any nonzero value as true.
        parcel.writeInt(if (favorited) 1 else 0)
        parcel.writeString(status)
        parcel.writeString(statusText)
        parcel.writeInt(images.size)
        images.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeInt(news.size)
        news.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeString(followSuggestText)
        // The info is written inline with no null marker, because the property is non-null.
        eventTransitionInfo.writeToParcel(parcel, flags)
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<Store> {
        override fun createFromParcel(parcel: Parcel) =
            Store(
                id = parcel.readLong(),
                storeCode = parcel.readString()!!,
                name = parcel.readString()!!,
                zipCode = parcel.readString()!!,
                address = parcel.readString()!!,
                lat = parcel.readDouble(),
                lng = parcel.readDouble(),
                labels = (0 until parcel.readInt()).map {
                    // The range is built once from the count, and each index then reads one label
                    // from the parcel in sequence.
                    Item.Label.CREATOR.createFromParcel(parcel)
                },
                description = parcel.readString(),
                tel = parcel.readString(),
                fax = parcel.readString(),
                businessHours = parcel.readString(),
                regularHoliday = parcel.readString(),
                access = parcel.readString(),
                webUrl = parcel.readParcelable(Store::class.java.classLoader),
                freeText = parcel.readString(),
                favorited = parcel.readInt() != 0,
                status = parcel.readString()!!,
                statusText = parcel.readString()!!,
                images = (0 until parcel.readInt()).map {
                    Image.CREATOR.createFromParcel(parcel)
                },
                news = (0 until parcel.readInt()).map {
                    News.CREATOR.createFromParcel(parcel)
                },
                followSuggestText = parcel.readString()!!,
                eventTransitionInfo = EventTransitionInfo.CREATOR.createFromParcel(parcel)
            )

        /**
         * Fills the array with nulls; the framework fills the slots later.
         */
        override fun newArray(size: Int): Array<Store?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR = Creator() as Parcelable.Creator<Store>
    }

    /**
     * Wraps a single image Uri that is parceled alone.
     */
    @JsonClass(generateAdapter = true)
    data class Image(val image: Uri) : DataModel, Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeParcelable(image, flags)
        }

        class Creator : Parcelable.Creator<Image> {
            /**
             * The !! matches the non-null image property; a parcel holding null here throws.
             */
            override fun createFromParcel(parcel: Parcel) =
                Image(image = parcel.readParcelable(Image::class.java.classLoader)!!)

            override fun newArray(size: Int): Array<Image?> = arrayOfNulls(size)
        }

        companion object {
            @JvmField
            val CREATOR = Creator() as Parcelable.Creator<Image>
        }
    }

    /**
     * Holds the event link that is shown when display is true.
     */
    @JsonClass(generateAdapter = true)
    data class EventTransitionInfo(
        val display: Boolean,
        @Json(name = "link_text")
        val linkText: String?,
        val url: Uri?,
        val notes: String?
    ) : DataModel, Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // display uses the same 1 or 0 encoding as favorited.
            parcel.writeInt(if(display) 1 else 0)
            parcel.writeString(linkText)
            parcel.writeParcelable(url, flags)
            parcel.writeString(notes)
        }

        class Creator : Parcelable.Creator<EventTransitionInfo> {
            override fun createFromParcel(parcel: Parcel) =
                EventTransitionInfo(
                    display = parcel.readInt() != 0,
                    linkText = parcel.readString(),
                    url = parcel.readParcelable(EventTransitionInfo::class.java.classLoader),
                    notes = parcel.readString()
                )

            override fun newArray(size: Int): Array<EventTransitionInfo?> = arrayOfNulls(size)
        }

        companion object {
            @JvmField
            val CREATOR = Creator() as Parcelable.Creator<EventTransitionInfo>
        }
    }
}
