/*
 * Converts between a JSON object with integer "width" and "height" keys and ThumbnailRatio through
 * Moshi. fromJson reads the object once, matching each key against the options table, and builds
 * the result only after endObject, so both keys must have appeared. toJson writes them back in the
 * fixed order width then height, and one Int adapter serves both fields in both directions.
 */
package jp.elteFen.datamodel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ThumbnailRatioJsonAdapter(moshi: Moshi) : JsonAdapter<ThumbnailRatio>() {
    /**
     * The index order here is what the when branches in fromJson test: 0 is width and 1 is height.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("width", "height")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "width")

    override fun fromJson(reader: JsonReader): ThumbnailRatio {
        // Null here means the key has not been read yet; if a key repeats, the later value
        // overwrites the earlier one.
        var width: Int? = null
        var height: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> width = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("width", "width", reader)
                1 -> height = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("height", "height", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that never appeared fails here with a missing-property error, while a key present
        // with JSON null already failed inside the loop.
        val result = ThumbnailRatio(
            width = width ?: throw Util.missingProperty("width", "width", reader),
            height = height ?: throw Util.missingProperty("height", "height", reader)
        )
        return result
    }

    override fun toJson(writer: JsonWriter, value: ThumbnailRatio?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("width")
        intAdapter.toJson(writer, value.width)
        writer.name("height")
        intAdapter.toJson(writer, value.height)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ThumbnailRatio)"
}
