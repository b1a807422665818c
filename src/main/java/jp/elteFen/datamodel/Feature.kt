/*
 * Holds a list of articles that Moshi builds from JSON and that can travel between Android
 * components inside a Parcel. Feature writes a count and then each article, and its Creator reads
 * the count and rebuilds that many articles through Article.CREATOR. Both sides must keep the same
 * field order.
 */
package jp.elteFen.datamodel

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import jp.elteFen.core.data.DataModel

@JsonClass(generateAdapter = true)
data class Feature(
    val articles: List<Article>
) : DataModel, Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The size goes first so the reader knows how many articles follow. An empty list writes
        // only 0.
        dest.writeInt(articles.size)
        articles.forEach { it.writeToParcel(dest, flags) }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Feature> = Creator()
    }

    class Creator : Parcelable.Creator<Feature> {
        override fun createFromParcel(source: Parcel): Feature {
            val length = source.readInt()
            return Feature(
                (0 until length).map { Article.CREATOR.createFromParcel(source) }
            )
        }

        override fun newArray(size: Int): Array<Feature?> {
            return arrayOfNulls(size)
        }
    }

    @JsonClass(generateAdapter = true)
    data class Article(
        val title: String,
        @Json(name = "image_url") val imageUrl: Uri,
        val url: Uri
    ) : DataModel, Parcelable {
        override fun describeContents() = 0
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(title)
            // The order here is title, image URL, link URL. Article.Creator reads the fields back
            // in exactly this order.
            dest.writeParcelable(imageUrl, flags)
            dest.writeParcelable(url, flags)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Article> = Creator()
        }

        class Creator : Parcelable.Creator<Article> {
            /**
             * Each non-null assertion throws if the parcel holds null in that slot.
             */
            override fun createFromParcel(source: Parcel) = Article(
                source.readString()!!,
                source.readParcelable<Uri>(Article::class.java.classLoader)!!,
                source.readParcelable<Uri>(Article::class.java.classLoader)!!
            )

            override fun newArray(size: Int) = arrayOfNulls<Article>(size)
        }
    }
}
