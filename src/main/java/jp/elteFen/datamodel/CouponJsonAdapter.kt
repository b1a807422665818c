/*
 * Converts Coupon objects to and from JSON objects whose keys use snake_case. The constructor
 * looks up one Moshi adapter per field type, and both directions hand each value to those
 * adapters. fromJson gathers fields in any order into nullable locals and builds the Coupon only
 * after the closing brace. A required key that is missing, or present with JSON null, throws
 * JsonDataException. The six nullable properties take either case, while toJson writes all
 * eighteen keys in one fixed order.
 */
package jp.elteFen.datamodel

import android.net.Uri

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.util.Date

class CouponJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Coupon>() {
  /**
   * The position of each key in this list is the index that selectName returns in fromJson, so
   * reordering it means renumbering every branch there.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "title", "description",
      "image", "thumbnail", "presentation", "notes", "available_stores_text", "usage_rule",
      "usage_rule_text", "usable_status", "usable_status_text", "usable_start_at", "usable_end_at",
      "usable_flag", "label_text", "button_text", "last_used_at")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")

  /**
   * The Moshi instance must hold adapters for Uri and Date, because it has no built-in ones for
   * them and adapter lookup throws during construction otherwise.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "title")

  private val uriAdapter: JsonAdapter<Uri> = moshi.adapter(Uri::class.java, emptySet(), "image")

  /**
   * This lookup is made with the same String type as stringAdapter. The difference is only in how
   * fromJson treats a null result: it is kept here and rejected for stringAdapter.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "notes")

  private val usableStatusAdapter: JsonAdapter<UsableStatus> = moshi.adapter(UsableStatus::class.java,
      emptySet(), "usableStatus")

  private val dateAdapter: JsonAdapter<Date> = moshi.adapter(Date::class.java, emptySet(),
      "usableStartAt")

  private val nullableDateAdapter: JsonAdapter<Date?> = moshi.adapter(Date::class.java, emptySet(),
      "usableEndAt")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "usableFlag")

  /**
   * The capacity of 28 is exactly the length of the result, since "GeneratedJsonAdapter(" is 21
   * characters, "Coupon" is 6 and ")" is 1.
   */
  override fun toString(): String = buildString(28) {
      append("GeneratedJsonAdapter(").append("Coupon").append(')') }

  override fun fromJson(reader: JsonReader): Coupon {
    // Each local stays null until its key is read, so null after the loop means the key never
    // appeared. If a key repeats, the later value overwrites the earlier one.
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
    reader.beginObject()
    while (reader.hasNext()) {
      // A name outside the options list gives -1, and any index from 0 to 17 picks the matching
      // key.
      when (reader.selectName(options)) {
        // A key that is present but holds JSON null is rejected here as an unexpected null. This
        // is separate from the missing-property check after the loop.
        0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
        2 -> description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("description", "description", reader)
        3 -> image = uriAdapter.fromJson(reader) ?: throw Util.unexpectedNull("image", "image", reader)
        4 -> thumbnail = uriAdapter.fromJson(reader) ?: throw Util.unexpectedNull("thumbnail",
            "thumbnail", reader)
        5 -> presentation = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("presentation",
            "presentation", reader)
        // The nullable keys (notes, usable_status_text, usable_end_at, label_text, button_text,
        // last_used_at) accept null or absence without error.
        6 -> notes = nullableStringAdapter.fromJson(reader)
        7 -> availableStoresText = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("availableStoresText",
            "available_stores_text", reader)
        8 -> usageRule = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("usageRule",
            "usage_rule", reader)
        9 -> usageRuleText = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("usageRuleText",
            "usage_rule_text", reader)
        10 -> usableStatus = usableStatusAdapter.fromJson(reader) ?: throw Util.unexpectedNull("usableStatus",
            "usable_status", reader)
        11 -> usableStatusText = nullableStringAdapter.fromJson(reader)
        12 -> usableStartAt = dateAdapter.fromJson(reader) ?: throw Util.unexpectedNull("usableStartAt",
            "usable_start_at", reader)
        13 -> usableEndAt = nullableDateAdapter.fromJson(reader)
        14 -> usableFlag = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("usableFlag",
            "usable_flag", reader)
        15 -> labelText = nullableStringAdapter.fromJson(reader)
        16 -> buttonText = nullableStringAdapter.fromJson(reader)
        17 -> lastUsedAt = nullableDateAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The name is skipped first so the reader is positioned on the value, which skipValue
          // then consumes whole, including nested objects or arrays.
          reader.skipValue()
        }
      }
    }
    // The object is closed before the required fields are checked, so the missingProperty errors
    // come after the whole object has been consumed.
    reader.endObject()
    return Coupon(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        title = title ?: throw Util.missingProperty("title", "title", reader),
        description = description ?: throw Util.missingProperty("description", "description",
            reader),
        image = image ?: throw Util.missingProperty("image", "image", reader),
        thumbnail = thumbnail ?: throw Util.missingProperty("thumbnail", "thumbnail", reader),
        presentation = presentation ?: throw Util.missingProperty("presentation", "presentation",
            reader),
        notes = notes,
        availableStoresText = availableStoresText ?: throw Util.missingProperty("availableStoresText",
            "available_stores_text", reader),
        usageRule = usageRule ?: throw Util.missingProperty("usageRule", "usage_rule", reader),
        usageRuleText = usageRuleText ?: throw Util.missingProperty("usageRuleText",
            "usage_rule_text", reader),
        usableStatus = usableStatus ?: throw Util.missingProperty("usableStatus", "usable_status",
            reader),
        usableStatusText = usableStatusText,
        usableStartAt = usableStartAt ?: throw Util.missingProperty("usableStartAt",
            "usable_start_at", reader),
        usableEndAt = usableEndAt,
        usableFlag = usableFlag ?: throw Util.missingProperty("usableFlag", "usable_flag", reader),
        labelText = labelText,
        buttonText = buttonText,
        lastUsedAt = lastUsedAt
    )
  }

  /**
   * Each key is written with its adapter in one fixed order, and nullable properties go through
   * the nullable adapters. The writer's null settings decide whether their null entries appear in
   * the output.
   */
  override fun toJson(writer: JsonWriter, value_: Coupon?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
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
    writer.endObject()
  }
}
