/*
 * Converts StorePrefecture to and from a JSON object keyed "prefecture_code" and "name". fromJson
 * matches each key against options, keeps values in nullable locals, skips unknown keys, and
 * builds the object only after the closing brace. It throws if either key is missing or holds
 * null. toJson always writes both keys in a fixed order, using Int and String adapters fetched
 * once from Moshi at construction.
 */
package jp.elteFen.datamodel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * 各フィールド順番にJsonReader.selectNameして、マッチしないフィールドはreader.skipValueする。
 */
class StorePrefectureJsonAdapter(moshi: Moshi) : JsonAdapter<StorePrefecture>() {

  /**
   * The index order here is what selectName returns: 0 for "prefecture_code", 1 for "name", -1 for
   * anything else. The when branches in fromJson depend on this order.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("prefecture_code", "name")

  private val intAdapter = moshi.adapter<Int>(Int::class.java, emptySet(), "code")

  private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "name")

  /**
   * The capacity is the exact output length: 21 characters for "GeneratedJsonAdapter(", 15 for
   * "StorePrefecture" and 1 for ")" make 37.
   */
  override fun toString(): String = buildString(37) {
    append("GeneratedJsonAdapter(").append("StorePrefecture").append(')')
  }

  override fun fromJson(reader: JsonReader): StorePrefecture {
    var code: Int? = null
    var name: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null throws here instead of leaving code unset. A repeated key
        // overwrites the earlier value.
        0 -> code = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code",
            "prefecture_code", reader)
        1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key that never appeared leaves its local null, so missingProperty is thrown with both the
    // Kotlin and JSON names.
    return StorePrefecture(
        code = code ?: throw Util.missingProperty("code", "prefecture_code", reader),
        name = name ?: throw Util.missingProperty("name", "name", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: StorePrefecture?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("prefecture_code")
    intAdapter.toJson(writer, value_.code)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.endObject()
  }
}
