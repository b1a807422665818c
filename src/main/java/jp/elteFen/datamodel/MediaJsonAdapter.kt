/*
 * Converts Media to and from a JSON object with keys file, thumbnail, type, width and height.
 * fromJson collects each value into a nullable local and skips unknown keys, then builds Media
 * only after the object is closed. toJson writes all five keys in a fixed order. How URI strings
 * are parsed depends on the Uri adapter the given Moshi instance supplies.
 */
package jp.elteFen.datamodel

import android.net.Uri
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class MediaJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Media>() {
    /**
     * Each name's position here is the index selectName returns, so the when branches in fromJson
     * depend on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("file", "thumbnail", "type", "width", "height")

    private val uriAdapter: JsonAdapter<Uri> = moshi.adapter(Uri::class.java,
        emptySet(), "file")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "type")

    /**
     * One Int adapter serves both width and height, and the last argument only names the property
     * in error messages.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
        emptySet(), "width")

    override fun toString(): String = buildString(27) {
        append("GeneratedJsonAdapter(").append("Media").append(')') }

    override fun fromJson(reader: JsonReader): Media {
        var file_: Uri? = null
        var thumbnail: Uri? = null
        var type: String? = null
        var width: Int? = null
        var height: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null throws at once, while a missing key is only detected after
                // the loop.
                0 -> file_ = uriAdapter.fromJson(reader) ?: throw Util.unexpectedNull("file_", "file", reader)
                1 -> thumbnail = uriAdapter.fromJson(reader) ?: throw Util.unexpectedNull("thumbnail", "thumbnail",
                    reader)
                2 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
                3 -> width = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("width", "width", reader)
                4 -> height = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("height", "height", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Every property is required. For example, an object with file, thumbnail, type "image"
        // and width 640 but no height fails here with missingProperty for height.
        return Media(
            file_ ?: throw Util.missingProperty("file_", "file", reader),
            thumbnail ?: throw Util.missingProperty("thumbnail", "thumbnail", reader),
            type ?: throw Util.missingProperty("type", "type", reader),
            width ?: throw Util.missingProperty("width", "width", reader),
            height ?: throw Util.missingProperty("height", "height", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: Media?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("file")
        uriAdapter.toJson(writer, value_.file)
        writer.name("thumbnail")
        uriAdapter.toJson(writer, value_.thumbnail)
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.name("width")
        intAdapter.toJson(writer, value_.width)
        writer.name("height")
        intAdapter.toJson(writer, value_.height)
        writer.endObject()
    }
}
