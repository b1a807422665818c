/*
 * Describes one producer decoded from JSON, with an optional country entry, and writes it field by
 * field into an Android Parcel. writeToParcel and CREATOR must agree on the order: the name, then
 * a 0/1 presence flag followed by the nested AreaInfoItem fields when present, then the two Uris.
 * The nested AreaInfoItem follows the same pattern for its name and flag Uri, and the countryName
 * and countryImageUri getters read through the optional entry.
 */
package jp.elteFen.datamodel

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import jp.elteFen.core.data.DataModel

/**
 * コンテンツの製作元の各部門に関する情報
 *
 * @property [producerName] 製作元の名前
 * @property [areaInfo] 製作元の国に関する情報
 * @property [imageUrl] 製作元のロゴ画像
 * @property [url] 製作元の外部リンクURL
 *
 * @see Producer
 */
@JsonClass(generateAdapter = true)
data class ProducerSection(
    @Json(name = "producer_name") val producerName: String,
    @Json(name = "area_info") val areaInfo: AreaInfoItem?,
    @Json(name = "image_url") val imageUrl: Uri,
    val url: Uri
) : DataModel, Parcelable {

    /**
     * 製作元の国名（存在しない場合は空文字）
     */
    val countryName get() = areaInfo?.name.orEmpty()

    /**
     * 製作元の国旗のURL
     */
    val countryImageUri get() = areaInfo?.countryImageUrl

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(producerName)
        // A flag int comes before the optional country so the reader knows whether nested fields
        // follow; for example, a null areaInfo writes only 0 and nothing else.
        areaInfo.let {
            if (it == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                it.writeToParcel(dest, flags)
            }
        }
        // Uris go through writeParcelable, which stores the class name before the data, so the
        // reader needs a class loader to resolve it.
        dest.writeParcelable(imageUrl, flags)
        dest.writeParcelable(url, flags)
    }

    /**
     * 製作元の国に関する情報
     *
     * @property [name] 製作元の国名
     * @property [countryImageUrl] 製作元の国旗のURL
     */
    @JsonClass(generateAdapter = true)
    data class AreaInfoItem(
        val name: String,
        @Json(name = "country_image_url") val countryImageUrl: Uri
    ) : DataModel, Parcelable {

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(name)
            dest.writeParcelable(countryImageUrl, flags)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<AreaInfoItem> = object : Parcelable.Creator<AreaInfoItem> {
                override fun createFromParcel(parcel: Parcel): AreaInfoItem {
                    // Reads the fields in write order; the non-null assertions throw if the parcel
                    // holds a null string or Uri in that slot.
                    return AreaInfoItem(parcel.readString()!!, parcel.readParcelable(AreaInfoItem::class.java.classLoader)!!)
                }

                override fun newArray(size: Int): Array<AreaInfoItem?> = arrayOfNulls(size)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProducerSection> = object : Parcelable.Creator<ProducerSection> {
            override fun createFromParcel(parcel: Parcel): ProducerSection {
                return ProducerSection(
                    parcel.readString()!!,
                    if (parcel.readInt() == 0) {
                        null
                    } else {
                        // Only reached when the flag just read was nonzero, which matches the 1
                        // written for a present areaInfo.
                        AreaInfoItem.CREATOR.createFromParcel(parcel)
                    },
                    parcel.readParcelable(ProducerSection::class.java.classLoader)!!,
                    parcel.readParcelable(ProducerSection::class.java.classLoader)!!
                )
            }

            override fun newArray(size: Int): Array<ProducerSection?> = arrayOfNulls(size)
        }
    }
}
