/*
 * Converts CartCount to and from JSON for Moshi, mapping item_quantity, id_token and login_token
 * to the three fields. Reading fills three locals while walking the object, then builds one
 * CartCount. Writing emits each name followed by its field through the same nullable adapters.
 */
package jp.elteFen.datamodel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class CartCountJsonAdapter(moshi: Moshi) : JsonAdapter<CartCount>() {
  /**
   * selectName returns the index of a name in this list, so the order here must match the 0, 1 and
   * 2 branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("item_quantity", "id_token", "login_token")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType,
      emptySet(), "count")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "idToken")

  override fun fromJson(reader: JsonReader): CartCount {
    // A key missing from the JSON leaves its field null, and a repeated key keeps the last value
    // read.
    var count: Int? = null
    var idToken: String? = null
    var loginToken: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> count = nullableIntAdapter.fromJson(reader)
        1 -> idToken = nullableStringAdapter.fromJson(reader)
        2 -> loginToken = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the value as well keeps the reader positioned at the next name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return CartCount(
        count = count,
        idToken = idToken,
        loginToken = loginToken
    )
  }

  override fun toJson(writer: JsonWriter, value_: CartCount?) {
    // Only a non-null CartCount can be written. Callers wanting null output must wrap this adapter
    // with nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("item_quantity")
    nullableIntAdapter.toJson(writer, value_.count)
    writer.name("id_token")
    nullableStringAdapter.toJson(writer, value_.idToken)
    writer.name("login_token")
    nullableStringAdapter.toJson(writer, value_.loginToken)
    writer.endObject()
  }

  override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("CartCount").append(')') }
}
