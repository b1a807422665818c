/*
 * Defines a content block that can be parsed from JSON through a generated Moshi adapter, passed
 * as a Parcelable, or built from a NewsSection. writeToParcel and createFromParcel must handle the
 * fields in the same order. In both, each nullable field is preceded by a 0/1 flag and each list
 * by its size. The nested KarteValue and NewsEnotecaBlockType are written and read inline by the
 * outer block's own parcel code.
 */
package jp.elteFen.contents.domain.model

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Date
import jp.elteFen.core.data.DataModel
import jp.elteFen.datamodel.Information
import jp.elteFen.datamodel.News
import jp.elteFen.datamodel.NewsSection

@JsonClass(generateAdapter = true)
data class NewsEnotecaBlock(
    val categoryName: String,
    val label: String?,
    val viewType: NewsEnotecaBlockType,
    val readMoreUri: Uri?,
    val karteValue: KarteValue?,
    val bottomKarteValue: KarteValue? = null,
    val news: List<News>? = null,
    val information: List<Information>,
    @Json(name = "last_updated_at") val lastUpdatedAt: Date?,
) : DataModel, Parcelable {
    companion object CREATOR : Parcelable.Creator<NewsEnotecaBlock> {
        override fun createFromParcel(parcel: Parcel): NewsEnotecaBlock {
            // The read order matches the write: categoryName, label, viewType, readMoreUri, the
            // two flagged KarteValues, the flagged news list, information, then the date.
            // categoryName was written non-null, so the !! holds; label may be null.
            val categoryName = parcel.readString()!!
            val label = parcel.readString()
            val viewType = NewsEnotecaBlockType.createFromParcel(parcel)
            // readParcelable needs a class loader to rebuild the Uri written by writeParcelable.
            val readMoreUrl = parcel.readParcelable<Uri>(NewsEnotecaBlock::class.java.classLoader)

            // The flag is 0 when writeToParcel saw null and 1 otherwise.
            val isKarteValue = (parcel.readInt() != 0)
            val karteValue = if (isKarteValue) KarteValue.createFromParcel(parcel) else null

            val isBottomKarteValue = (parcel.readInt() != 0)
            val bottomKarteValue = if (isBottomKarteValue) KarteValue.createFromParcel(parcel) else null

            val isNotNullNews = (parcel.readInt() != 0)
            val news: List<News>? = if (isNotNullNews) {
                // The size is present only when the flag is 1; for example, two news items are
                // written as 1, 2, then the two items.
                val newsSize = parcel.readInt()
                ArrayList<News>(newsSize).apply {
                    repeat(newsSize) { add(News.CREATOR.createFromParcel(parcel)) }
                }
            } else null

            // information is never null, so it has no flag; an empty list is written as size 0 and
            // read back as an empty list.
            val informationSize = parcel.readInt()
            val information = ArrayList<Information>(informationSize).apply {
                repeat(informationSize) { add(Information.CREATOR.createFromParcel(parcel)) }
            }

            // A null written with writeSerializable reads back as null, which is why the cast is
            // to Date?.
            val lastUpdatedAt = parcel.readSerializable() as Date?
            return NewsEnotecaBlock(
                categoryName = categoryName,
                label = label,
                viewType = viewType,
                readMoreUri = readMoreUrl,
                karteValue = karteValue,
                bottomKarteValue = bottomKarteValue,
                news = news,
                information = information,
                lastUpdatedAt = lastUpdatedAt
            )
        }

        override fun newArray(size: Int): Array<NewsEnotecaBlock?> {
            return arrayOfNulls(size)
        }

        /**
         * A TWO_COLUMN layout maps to TwoColumn and every other layout type maps to OneColumn. A
         * KarteValue is built only when the section has the matching karte entry, using
         * imageVariable for imageKey and urlVariable for urlKey.
         */
        fun of(section: NewsSection): NewsEnotecaBlock {
            return NewsEnotecaBlock(
                categoryName = section.categoryName,
                label = section.name,
                viewType = when(section.layoutType) {
                    NewsSection.LayoutType.TWO_COLUMN -> NewsEnotecaBlockType.TwoColumn
                    else -> NewsEnotecaBlockType.OneColumn
                },
                readMoreUri = section.url,
                karteValue = section.karteTop?.let { KarteValue(imageKey = it.imageVariable, urlKey = it.urlVariable) },
                bottomKarteValue = section.karteBottom?.let { KarteValue(imageKey = it.imageVariable, urlKey = it.urlVariable) },
                news = section.news,
                information = section.information,
                lastUpdatedAt = section.lastUpdatedAt
            )
        }
    }


    /**
     * Holds two non-null keys, parcelled as two strings in order: imageKey, then urlKey.
     */
    data class KarteValue(
        val imageKey: String,
        val urlKey: String
    ) : Parcelable {
        companion object CREATOR : Parcelable.Creator<KarteValue> {
            override fun createFromParcel(parcel: Parcel): KarteValue {
                val imageKey = parcel.readString()!!
                val urlKey = parcel.readString()!!
                return KarteValue(imageKey, urlKey)
            }

            override fun newArray(size: Int): Array<KarteValue?> {
                return arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            with (parcel) {
                writeString(imageKey)
                writeString(urlKey)
            }
        }

    }
    /**
     * Parcelled by constant name, so valueOf on read throws IllegalArgumentException if the name
     * matches no current constant.
     */
    enum class NewsEnotecaBlockType : DataModel, Parcelable {
        OneColumn, TwoColumn;

        companion object CREATOR : Parcelable.Creator<NewsEnotecaBlockType> {
            override fun createFromParcel(parcel: Parcel): NewsEnotecaBlockType {
                return valueOf(parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<NewsEnotecaBlockType?> {
                return arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(name)
        }
    }
    /**
     * Changing the order of any step here means making the same change in createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            writeString(categoryName)
            writeString(label)
            // viewType is written inline as its name string, not through writeParcelable, because
            // createFromParcel reads it with NewsEnotecaBlockType.createFromParcel directly.
            viewType.writeToParcel(parcel, flags)
            writeParcelable(readMoreUri, flags)

            // nullable values are preceded by a 0/1 presence flag
            if (karteValue == null) {
                writeInt(0)
            } else {
                writeInt(1)
                karteValue.writeToParcel(parcel, flags)
            }
            if (bottomKarteValue == null) {
                writeInt(0)
            } else {
                writeInt(1)
                bottomKarteValue.writeToParcel(parcel, flags)
            }

            if (news == null) {
                writeInt(0)
            } else {
                writeInt(1)
                // The size comes before the items so the reader knows how many to read.
                writeInt(news.size)
                news.forEach { it.writeToParcel(parcel, flags) }
            }
            writeInt(information.size)
            information.forEach {
                it.writeToParcel(parcel, flags)
            }
            // lastUpdatedAt goes through Java serialization, and null is allowed.
            writeSerializable(lastUpdatedAt)
        }
    }

    override fun describeContents(): Int {
        return 0
    }


}
