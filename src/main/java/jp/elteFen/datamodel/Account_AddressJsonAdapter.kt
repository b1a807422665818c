/*
 * Converts Account.Address to and from a JSON object whose only key is "prefecture_code". The
 * value is handed to Moshi's Prefecture adapter in both directions. When reading, a missing key
 * leaves prefecture null and any other key is skipped. When writing, the key is always emitted,
 * even when prefecture is null.
 */
package jp.elteFen.datamodel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import jp.elteFen.datamodel.Account.Address

class Account_AddressJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Account.Address>() {
  private val options: JsonReader.Options = JsonReader.Options.of("prefecture_code")

  private val nullablePrefectureAdapter: JsonAdapter<Prefecture?> =
      moshi.adapter(Prefecture::class.java, emptySet(), "prefecture")

  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("Account.Address").append(')')
    }

  override fun fromJson(reader: JsonReader): Address {
    var prefecture: Prefecture? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // The index is the key's position in options. If the key appears twice, the later value
        // wins.
        0 -> prefecture = nullablePrefectureAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue discards the whole value, nested objects and arrays included, so parsing
          // continues at the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Address(
        prefecture = prefecture
    )
  }

  override fun toJson(writer: JsonWriter, value_: Address?) {
    // Null values are rejected here. A caller that may pass null has to wrap this adapter with
    // nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("prefecture_code")
    nullablePrefectureAdapter.toJson(writer, value_.prefecture)
    writer.endObject()
  }
}
