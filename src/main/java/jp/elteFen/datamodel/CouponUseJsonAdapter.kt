/*
 * Reads and writes a CouponUse as a JSON object with snake_case keys, using one Moshi delegate
 * adapter per value type, each looked up once when this adapter is built. fromJson walks the
 * object's keys in whatever order they arrive and matches each against the options table by index.
 * It stores each decoded value in a local variable and builds the CouponUse only after the object
 * closes, so a required key may appear anywhere in the object. Thirteen keys are required and six
 * may be absent or null. toJson writes all nineteen keys back in a fixed order through the same
 * delegates.
 */
package jp.elteFen.datamodel

import android.net.Uri
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.util.Date

class CouponUseJsonAdapter(moshi: Moshi) : JsonAdapter<CouponUse>() {

    /**
     * Key table used by selectName: a key's position here is its branch number in fromJson, so
     * reordering, inserting or removing an entry must be mirrored in every branch of that when.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "title",
        "description",
        "image",
        "thumbnail",
        "presentation",
        "notes",
        "available_stores_text",
        "usage_rule",
        "usage_rule_text",
        "usable_status",
        "usable_status_text",
        "usable_start_at",
        "usable_end_at",
        "usable_flag",
        "label_text",
        "button_text",
        "last_used_at",
        "completed_message"
    )

    /**
     * Delegates are resolved from Moshi once, at construction, so a type with no adapter available
     * makes this constructor throw rather than a later parse.
     */
    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(Long::class.java, emptySet(), "id")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "title")

    private val uriAdapter: JsonAdapter<Uri> =
        moshi.adapter(Uri::class.java, emptySet(), "image")

    /**
     * Built from the same String class as stringAdapter, with only the Kotlin nullability
     * differing. It serves the keys whose JSON value may be null, so a null there is kept instead
     * of raising an error.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "notes")

    private val usableStatusAdapter: JsonAdapter<UsableStatus> =
        moshi.adapter(UsableStatus::class.java, emptySet(), "usableStatus")

    private val dateAdapter: JsonAdapter<Date> =
        moshi.adapter(Date::class.java, emptySet(), "usableStartAt")

    /**
     * Nullable counterpart of dateAdapter, shared by usable_end_at and last_used_at.
     */
    private val nullableDateAdapter: JsonAdapter<Date?> =
        moshi.adapter(Date::class.java, emptySet(), "usableEndAt")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(), "usableFlag")

    /**
     * Capacity 31 is the exact length of the result: 21 characters for the prefix, 9 for the class
     * name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(").append("CouponUse").append(')')
    }

    /**
     * Every property starts as null, so after the loop null means either never seen or, for
     * optional keys, explicitly null. Required keys are checked twice: when read, and again after
     * the object ends.
     */
    override fun fromJson(reader: JsonReader): CouponUse {
        var id: Long? = null
        var title: String? = null
        var description: String? = null
        var image: Uri? = null
        var thumbnail: Uri? = null
        var presentation: String? = null
        var notes: String? = null
        var availableStoresText: String? = null
        var usageRule: String? = null
        var usageRuleText: String? = null
        var usableStatus: UsableStatus? = null
        var usableStatusText: String? = null
        var usableStartAt: Date? = null
        var usableEndAt: Date? = null
        var usableFlag: Boolean? = null
        var labelText: String? = null
        var buttonText: String? = null
        var lastUsedAt: Date? = null
        var completedMessage: String? = null

        reader.beginObject()
        // selectName gives the key's index in options, or -1 for an unknown key; if a key repeats,
        // the later value overwrites the earlier one.
        while (reader.hasNext()) when (reader.selectName(options)) {
            // A required key whose value is JSON null fails right here. For example,
            // {"id":5,"title":null} throws on title before any missing key is checked.
            0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
            1 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
            2 -> description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("description", "description", reader)
            3 -> image = uriAdapter.fromJson(reader) ?: throw Util.unexpectedNull("image", "image", reader)
            4 -> thumbnail = uriAdapter.fromJson(reader) ?: throw Util.unexpectedNull("thumbnail", "thumbnail", reader)
            5 -> presentation = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("presentation", "presentation", reader)
            // Optional: a JSON null and a missing notes key both leave the value null, so the two
            // cases cannot be told apart afterwards.
            6 -> notes = nullableStringAdapter.fromJson(reader)
            7 -> availableStoresText = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("availableStoresText", "available_stores_text", reader)
            8 -> usageRule = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("usageRule", "usage_rule", reader)
            9 -> usageRuleText = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("usageRuleText", "usage_rule_text", reader)
            10 -> usableStatus = usableStatusAdapter.fromJson(reader) ?: throw Util.unexpectedNull("usableStatus", "usable_status", reader)
            11 -> usableStatusText = nullableStringAdapter.fromJson(reader)
            12 -> usableStartAt = dateAdapter.fromJson(reader) ?: throw Util.unexpectedNull("usableStartAt", "usable_start_at", reader)
            13 -> usableEndAt = nullableDateAdapter.fromJson(reader)
            14 -> usableFlag = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("usableFlag", "usable_flag", reader)
            15 -> labelText = nullableStringAdapter.fromJson(reader)
            16 -> buttonText = nullableStringAdapter.fromJson(reader)
            17 -> lastUsedAt = nullableDateAdapter.fromJson(reader)
            18 -> completedMessage = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("completedMessage", "completed_message", reader)
            -1 -> {
                // Unknown keys are consumed, name and value together, so the reader stays aligned
                // on the next key.
                reader.skipName()
                reader.skipValue()
            }
        }
        reader.endObject()

        // A required key that never appeared fails here, in argument order. With {"id":5} alone,
        // id passes and title is the first to raise the missing property error.
        return CouponUse(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            title = title ?: throw Util.missingProperty("title", "title", reader),
            description = description ?: throw Util.missingProperty("description", "description", reader),
            image = image ?: throw Util.missingProperty("image", "image", reader),
            thumbnail = thumbnail ?: throw Util.missingProperty("thumbnail", "thumbnail", reader),
            presentation = presentation ?: throw Util.missingProperty("presentation", "presentation", reader),
            notes = notes,
            availableStoresText = availableStoresText ?: throw Util.missingProperty("availableStoresText", "available_stores_text", reader),
            usageRule = usageRule ?: throw Util.missingProperty("usageRule", "usage_rule", reader),
            usageRuleText = usageRuleText ?: throw Util.missingProperty("usageRuleText", "usage_rule_text", reader),
            usableStatus = usableStatus ?: throw Util.missingProperty("usableStatus", "usable_status", reader),
            usableStatusText = usableStatusText,
            usableStartAt = usableStartAt ?: throw Util.missingProperty("usableStartAt", "usable_start_at", reader),
            usableEndAt = usableEndAt,
            usableFlag = usableFlag ?: throw Util.missingProperty("usableFlag", "usable_flag", reader),
            labelText = labelText,
            buttonText = buttonText,
            lastUsedAt = lastUsedAt,
            completedMessage = completedMessage ?: throw Util.missingProperty("completedMessage", "completed_message", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: CouponUse?): Unit {
        // A null CouponUse is refused; callers that need to write null must use a nullSafe wrapper
        // of this adapter.
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        // Keys are written in the same order as the options table, and optional properties go to
        // the nullable delegates.
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value_.id)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("description")
        stringAdapter.toJson(writer, value_.description)
        writer.name("image")
        uriAdapter.toJson(writer, value_.image)
        writer.name("thumbnail")
        uriAdapter.toJson(writer, value_.thumbnail)
        writer.name("presentation")
        stringAdapter.toJson(writer, value_.presentation)
        writer.name("notes")
        nullableStringAdapter.toJson(writer, value_.notes)
        writer.name("available_stores_text")
        stringAdapter.toJson(writer, value_.availableStoresText)
        writer.name("usage_rule")
        stringAdapter.toJson(writer, value_.usageRule)
        writer.name("usage_rule_text")
        stringAdapter.toJson(writer, value_.usageRuleText)
        writer.name("usable_status")
        usableStatusAdapter.toJson(writer, value_.usableStatus)
        writer.name("usable_status_text")
        nullableStringAdapter.toJson(writer, value_.usableStatusText)
        writer.name("usable_start_at")
        dateAdapter.toJson(writer, value_.usableStartAt)
        writer.name("usable_end_at")
        nullableDateAdapter.toJson(writer, value_.usableEndAt)
        writer.name("usable_flag")
        booleanAdapter.toJson(writer, value_.usableFlag)
        writer.name("label_text")
        nullableStringAdapter.toJson(writer, value_.labelText)
        writer.name("button_text")
        nullableStringAdapter.toJson(writer, value_.buttonText)
        writer.name("last_used_at")
        nullableDateAdapter.toJson(writer, value_.lastUsedAt)
        writer.name("completed_message")
        stringAdapter.toJson(writer, value_.completedMessage)
        writer.endObject()
    }
}
