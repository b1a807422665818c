/*
 * Holds one news section parsed from JSON by Moshi, with snake_case keys mapped onto the
 * constructor fields, and carries it between Android components as a Parcel. writeToParcel emits
 * the fields in a fixed order, and CREATOR.createFromParcel reads them back in exactly that order.
 * Both directions hand off to the nested Karte and LayoutType codecs and to the News and
 * Information parcel codecs. Any change to a field must therefore be made identically on both
 * sides, or every later read will be misaligned.
 */
package jp.elteFen.datamodel

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import jp.elteFen.core.data.DataModel
import java.util.ArrayList
import java.util.Date

@JsonClass(generateAdapter = true)
data class NewsSection(
    val name: String?,
    @Json(name = "category_name") val categoryName: String,
    @Json(name = "karte_top") val karteTop: Karte?,
    @Json(name = "karte_bottom") val karteBottom: Karte?,
    val url: Uri?,
    @Json(name = "layout_type") val layoutType: LayoutType,
    val news: List<News>,
    val information: List<Information>,
    @Json(name = "last_updated_at") val lastUpdatedAt: Date?
) : DataModel, Parcelable {

    /**
     * Two required strings parsed from the image_variable and url_variable keys; in a parcel it is
     * just those two strings, in that order.
     */
    @JsonClass(generateAdapter = true)
    data class Karte constructor(
            @Json(name = "image_variable") val imageVariable:String,
            @Json(name = "url_variable") val urlVariable:String
    )
    : DataModel, Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(p0: Parcel, p1: Int) {
            p0.writeString(imageVariable)
            p0.writeString(urlVariable)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<Karte> {
                // Reads the strings in the same order writeToParcel wrote them; a null string in
                // the parcel makes the !! throw a NullPointerException.
                override fun createFromParcel(source: Parcel): Karte =
                    Karte(
                        imageVariable = source.readString()!!,
                        urlVariable = source.readString()!!
                    )

                override fun newArray(size: Int): Array<Karte?> =
                    arrayOfNulls(size)
            }
        }
    }

    /**
     * In JSON the constants appear as one_column and two_column, but in a parcel they are stored
     * by their Kotlin constant names, so the two encodings differ.
     */
    enum class LayoutType : DataModel, Parcelable {
        @Json(name = "one_column") ONE_COLUMN,
        @Json(name = "two_column") TWO_COLUMN;

        override fun describeContents(): Int = 0
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(this.name)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<LayoutType> {
                // Looks the constant up by the name writeToParcel stored, so "TWO_COLUMN" yields
                // TWO_COLUMN; a name that matches no constant makes valueOf throw
                // IllegalArgumentException.
                override fun createFromParcel(source: Parcel): LayoutType =
                    valueOf(source.readString()!!)

                override fun newArray(size: Int): Array<LayoutType?> =
                    arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.name)
        dest.writeString(this.categoryName)
        // A 0 or 1 flag comes before each optional Karte so the reader knows whether Karte data
        // follows; a null karteTop writes only the int 0.
        if (this.karteTop == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            this.karteTop.writeToParcel(dest, flags)
        }
        if (this.karteBottom == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            this.karteBottom.writeToParcel(dest, flags)
        }
        // Uri is itself Parcelable; a null url is written as a null marker and read back as null.
        dest.writeParcelable(url, flags)
        this.layoutType.writeToParcel(dest, flags)

        // Each list is written as its size followed by that many elements, so two news items give
        // 2 and then both items; the reader uses the size to know how many elements to read.
        dest.writeInt(this.news.size)
        this.news.forEach {news ->
            news.writeToParcel(dest, flags)
        }
        dest.writeInt(this.information.size)
        this.information.forEach {information ->
            information.writeToParcel(dest, flags)
        }
        // Date is Serializable, and a null lastUpdatedAt is allowed and restores as null.
        dest.writeSerializable(this.lastUpdatedAt)
    }



    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<NewsSection> {
            override fun createFromParcel(source: Parcel): NewsSection {
                val name = source.readString()
                val categoryName = source.readString()!!
                // Consumes the presence flag written by writeToParcel; 0 yields null and reads no
                // Karte data.
                val karteTop = if (source.readInt() == 0) null else Karte.CREATOR.createFromParcel(source)
                val karteBottom = if (source.readInt() == 0) null else Karte.CREATOR.createFromParcel(source)
                // The class loader is passed so readParcelable can resolve the Uri class while
                // unparcelling.
                val url = source.readParcelable<Uri>(NewsSection::class.java.classLoader)
                val layoutType = LayoutType.CREATOR.createFromParcel(source)
                val newsSize = source.readInt()
                val newsList= ArrayList<News>(newsSize)
                for (i in 0 until newsSize) {
                    newsList.add(News.CREATOR.createFromParcel(source))
                }
                val infoSize = source.readInt()
                val infoList= ArrayList<Information>(infoSize)
                for (i in 0 until infoSize) {
                    infoList.add(Information.CREATOR.createFromParcel(source))
                }
                // The nullable cast lets a section without a timestamp restore with null.
                val lastUpdatedAt = source.readSerializable() as Date?

                return NewsSection(name, categoryName, karteTop, karteBottom, url, layoutType, newsList, infoList, lastUpdatedAt)
            }

            override fun newArray(size: Int): Array<NewsSection?> =
                arrayOfNulls(size)
        }
    }
}
