/*
 * Converts Banner to and from JSON with Moshi, handing each field to a typed adapter created once
 * in the constructor. fromJson matches keys by index against options, rejects nulls and missing
 * values for required fields, and records in a bit mask whether id appeared. When id appeared,
 * Banner's constructor is called directly; otherwise a cached reflective constructor lets Banner
 * apply its own default for id. toJson writes every field.
 */
package jp.elteFen.datamodel

import android.net.Uri
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("DEPRECATION", "UNCHECKED_CAST", "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
public class BannerJsonAdapter(moshi: Moshi) : JsonAdapter<Banner>() {
    /**
     * The key order sets the indices that selectName returns, so the when branches 0 to 5 depend
     * on it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "image", "url",
            "view_type", "width", "height")

    /**
     * Uses the boxed Integer type so that a null id can be read and written.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "id")

    private val uriAdapter: JsonAdapter<Uri> = moshi.adapter(Uri::class.java, emptySet(), "image")

    private val nullableUriAdapter: JsonAdapter<Uri?> = moshi.adapter(Uri::class.java, emptySet(),
            "url")

    private val viewTypeAdapter: JsonAdapter<Banner.ViewType> =
            moshi.adapter(Banner.ViewType::class.java, emptySet(), "viewType")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
            emptySet(), "width")

    @Volatile
    private var constructorRef: Constructor<Banner>? = null

    override fun toString(): String = buildString(28) {
        append("GeneratedJsonAdapter(").append("Banner").append(')')
    }

    override fun fromJson(reader: JsonReader): Banner? {
        var id: Int? = null
        var image: Uri? = null
        var url: Uri? = null
        var viewType: Banner.ViewType? = null
        var width: Int? = null
        var height: Int? = null
        // Bit 0 stands for id. It starts set, with -1 meaning every default applies, and is
        // cleared once the id key is read.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    id = nullableIntAdapter.fromJson(reader)
                    // Cleared even when the value is JSON null: -1 and ~1 gives -2, marking id as
                    // supplied.
                    mask0 = mask0 and (1.inv())
                }
                1 -> {
                    image = uriAdapter.fromJson(reader)
                    // A required field given as JSON null fails here with unexpectedNull; an
                    // absent one fails after the loop with missingProperty.
                    if (image == null) throw Util.unexpectedNull("image", "image", reader)
                }
                2 -> {
                    // url may be null or absent, and in either case it reaches the constructor as
                    // null.
                    url = nullableUriAdapter.fromJson(reader)
                }
                3 -> {
                    viewType = viewTypeAdapter.fromJson(reader)
                    if (viewType == null) throw Util.unexpectedNull("viewType", "view_type", reader)
                }
                4 -> {
                    width = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("width",
                            "width", reader)
                }
                5 -> {
                    height = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("height",
                            "height", reader)
                }
            }
        }
        reader.endObject()
        // -2 means only bit 0 was cleared, that is, the input contained an id key.
        if (mask0 == -2) {
            // All parameters with defaults are set, invoke the constructor directly
            @Suppress("UNCHECKED_CAST")
            return Banner(
                id = id,
                image = image ?: throw Util.missingProperty("image", "image", reader),
                url = url ,
                viewType = viewType ?: throw Util.missingProperty("viewType", "view_type", reader),
                width = width ?: throw Util.missingProperty("width", "width", reader),
                height = height ?: throw Util.missingProperty("height", "height", reader)
            )
        }
        // Reflectively invoke the synthetic defaults constructor
        @Suppress("UNCHECKED_CAST")
        val localConstructor: Constructor<Banner> = this.constructorRef ?:
                Banner::class.java.getDeclaredConstructor(Int::class.javaObjectType, Uri::class.java,
                Uri::class.java, Banner.ViewType::class.java, Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            this.constructorRef = it
        }
        // A mask still at -1 makes the constructor ignore the passed null id and use Banner's
        // default instead; the trailing null fills the marker parameter.
        return localConstructor.newInstance(
            id,
            image ?: throw Util.missingProperty("image", "image", reader),
            url,
            viewType ?: throw Util.missingProperty("viewType", "view_type", reader),
            width ?: throw Util.missingProperty("width", "width", reader),
            height ?: throw Util.missingProperty("height", "height", reader),
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, `value`: Banner?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in a fixed order even when id or url is null, and the nullable adapters
        // decide how a null value is emitted.
        writer.beginObject()
        writer.name("id")
        nullableIntAdapter.toJson(writer, value.id)
        writer.name("image")
        uriAdapter.toJson(writer, value.image)
        writer.name("url")
        nullableUriAdapter.toJson(writer, value.url)
        writer.name("view_type")
        viewTypeAdapter.toJson(writer, value.viewType)
        writer.name("width")
        intAdapter.toJson(writer, value.width)
        writer.name("height")
        intAdapter.toJson(writer, value.height)
        writer.endObject()
    }
}
