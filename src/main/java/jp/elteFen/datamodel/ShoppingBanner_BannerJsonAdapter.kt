/*
 * Reads and writes ShoppingBanner.Banner as a JSON object with "image_url" and "link_url" keys,
 * passing each value to a nullable Uri adapter taken from the supplied Moshi instance. fromJson
 * collects both fields in any key order and builds the Banner after the object closes, while
 * toJson always writes both keys.
 */
package jp.elteFen.datamodel

import android.net.Uri

import androidx.annotation.Keep

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

// ShoppingBanner.Banner 用の Moshi アダプター
@Keep
class ShoppingBanner_BannerJsonAdapter(moshi: Moshi) : JsonAdapter<ShoppingBanner.Banner>() {
        /**
         * selectName returns the index of the matched name here, so 0 means "image_url" and 1
         * means "link_url" in the when branches below.
         */
        private val options: JsonReader.Options = JsonReader.Options.of("image_url", "link_url")
        private val nullableUriAdapter: JsonAdapter<Uri?> = moshi.adapter(
                Uri::class.java, emptySet(), "imageUrl"
        )

    override fun toString(): String {
        val sb = StringBuilder("GeneratedJsonAdapter(ShoppingBanner.Banner)")
        return sb.toString()
    }

    /**
     * An absent key leaves its field null, and a repeated key keeps the last value read. Any other
     * key yields -1, and its name and value are both skipped so the reader stays aligned.
     */
    override fun fromJson(reader: JsonReader): ShoppingBanner.Banner {
        var imageUrl: Uri? = null
        var linkUrl: Uri? = null
        reader.beginObject()
        loop@ while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    imageUrl = nullableUriAdapter.fromJson(reader)
                }
                1 -> {
                    linkUrl = nullableUriAdapter.fromJson(reader)
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ShoppingBanner.Banner(imageUrl = imageUrl, linkUrl = linkUrl)
    }

    /**
     * Passing null throws, so nullable values must go through nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: ShoppingBanner.Banner?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("image_url")
        nullableUriAdapter.toJson(writer, value_.imageUrl)
        writer.name("link_url")
        nullableUriAdapter.toJson(writer, value_.linkUrl)
        writer.endObject()
    }
}
