/*
 * Converts Information objects to and from a JSON object with seven keys using Moshi. The
 * constructor asks the given Moshi for one delegate adapter per field type. fromJson matches each
 * key against the options table by index, delegates the value to the matching adapter, and keeps
 * results in local nullables until the object closes, then builds Information. toJson writes the
 * same keys in a fixed order through the same delegates. The id, title, view_type, published_at
 * and media keys are rejected both when they are JSON null and when they are absent; description
 * and url may be null or missing.
 */
package jp.elteFen.datamodel

import android.net.Uri
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.util.Date

class InformationJsonAdapter(moshi: Moshi) : JsonAdapter<Information>() {
    /**
     * Key order matters: selectName returns the position of the matched key, and the when branches
     * in fromJson rely on it (0 for "id" through 6 for "media"), with -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "title",
        "description",
        "view_type",
        "url",
        "published_at",
        "media"
    )

    /**
     * The empty set means no qualifier annotations, so Moshi supplies its plain adapter for the
     * type.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(
        Long::class.java,
        emptySet(), "id"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(), "title"
    )

    /**
     * Asks Moshi for the same String type as stringAdapter; the difference is in fromJson, where a
     * null result is stored here but raises unexpectedNull for title.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(), "description"
    )

    private val viewTypeAdapter: JsonAdapter<ViewType> = moshi.adapter(
        ViewType::class.java,
        emptySet(), "viewType"
    )

    /**
     * Uri and Date have no built-in Moshi adapter, so the Moshi passed in must already know them
     * or this construction fails.
     */
    private val nullableUriAdapter: JsonAdapter<Uri?> = moshi.adapter(
        Uri::class.java,
        emptySet(), "url"
    )

    private val dateAdapter: JsonAdapter<Date> = moshi.adapter(
        Date::class.java,
        emptySet(), "publishedAt"
    )

    /**
     * A parameterized List<Media> type makes Moshi return a list adapter that reads each element
     * as Media.
     */
    private val listOfMediaAdapter: JsonAdapter<List<Media>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, Media::class.java),
        emptySet(), "media"
    )

    /**
     * 33 is the exact length of "GeneratedJsonAdapter(Information)": 21 + 11 + 1 characters.
     */
    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("Information").append(')')
    }

    override fun fromJson(reader: JsonReader): Information {
        // Each local stays null until its key is read, so null after the loop means the key never
        // appeared.
        var id: Long? = null
        var title: String? = null
        var description: String? = null
        var viewType: ViewType? = null
        var url: Uri? = null
        var publishedAt: Date? = null
        var media: List<Media>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // If a key appears twice, the later value overwrites the earlier one.
            when (reader.selectName(this.options)) {
                0 -> {
                    // A JSON null here fails at once, naming both the property and the JSON key
                    // along with the reader's current path.
                    id = this.longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                }
                1 -> {
                    title = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
                }
                // An explicit null and a missing key both leave description null.
                2 -> description = this.nullableStringAdapter.fromJson(reader)
                3 -> {
                    viewType = this.viewTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("viewType",
                        "view_type", reader)
                }
                4 -> url = this.nullableUriAdapter.fromJson(reader)
                5 -> {
                    publishedAt = this.dateAdapter.fromJson(reader) ?: throw Util.unexpectedNull("publishedAt",
                        "published_at", reader)
                }
                6 -> {
                    media = this.listOfMediaAdapter.fromJson(reader) ?: throw Util.unexpectedNull("media", "media",
                        reader)
                }
                -1 -> {
                    // Unknown keys are dropped by skipping both the name and its value, so extra
                    // fields in the input are tolerated.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The checks run in argument order, so the first missing one is reported; for example
        // {"title":"a"} fails on id before title is examined.
        return Information(id ?: throw Util.missingProperty("id", "id", reader),
            title ?: throw Util.missingProperty("title", "title", reader),
            description,
            viewType ?: throw Util.missingProperty("viewType", "view_type", reader),
            url, publishedAt ?: throw Util.missingProperty("publishedAt", "published_at", reader),
            media ?: throw Util.missingProperty("media", "media", reader))
    }

    override fun toJson(writer: JsonWriter, value_: Information?) {
        // Writing a null Information is refused; callers must wrap the adapter with nullSafe() to
        // allow it.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        this.longAdapter.toJson(writer, value_.id)
        writer.name("title")
        this.stringAdapter.toJson(writer, value_.title)
        writer.name("description")
        // The key is always written, even when description is null; what follows it then is up to
        // the delegate adapter.
        this.nullableStringAdapter.toJson(writer, value_.description)
        writer.name("view_type")
        this.viewTypeAdapter.toJson(writer, value_.viewType)
        writer.name("url")
        this.nullableUriAdapter.toJson(writer, value_.url)
        writer.name("published_at")
        this.dateAdapter.toJson(writer, value_.publishedAt)
        writer.name("media")
        this.listOfMediaAdapter.toJson(writer, value_.media)
        writer.endObject()
    }
}
