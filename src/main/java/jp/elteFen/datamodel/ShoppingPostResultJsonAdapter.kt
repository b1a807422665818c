/*
 * Moshi adapter that reads and writes ShoppingPostResult as a JSON object with one optional
 * "ignore" field. fromJson records in a bit mask which fields appeared. It then builds the object
 * through the primary constructor, or, if a field was absent, through Kotlin's default-argument
 * constructor, which it finds by reflection and caches.
 */
package jp.elteFen.datamodel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ShoppingPostResultJsonAdapter(moshi: Moshi) : JsonAdapter<ShoppingPostResult>() {
  private val options: JsonReader.Options = JsonReader.Options.of("ignore")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "ignore")

  @Volatile
  private var constructorRef: Constructor<ShoppingPostResult>? = null

  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("ShoppingPostResult").append(')') }

  override fun fromJson(reader: JsonReader): ShoppingPostResult {
    var ignore: String? = null
    // Every bit starts set, and bit 0 is cleared once "ignore" is read; for an empty object {} the
    // mask stays -1.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          ignore = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1.inv())
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // True only when "ignore" was present, so no parameter needs its default.
    if (mask0 == 1.inv()) {
      return ShoppingPostResult(
        ignore = ignore
      )
    }
    // Looked up once and cached in a volatile field; two threads racing on the first call only
    // repeat the lookup.
    val localConstructor: Constructor<ShoppingPostResult> = this.constructorRef ?:
        ShoppingPostResult::class.java.getDeclaredConstructor(
        String::class.java,
        Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // The mask tells the synthetic constructor which parameters use their defaults; with -1,
    // ignore falls back to null.
    return localConstructor.newInstance(
        ignore,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value_: ShoppingPostResult?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("ignore")
    nullableStringAdapter.toJson(writer, value_.ignore)
    writer.endObject()
  }
}
