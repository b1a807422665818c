/*
 * Converts News.Category to and from a JSON object with the keys id, icon and name, and hands each
 * value to an adapter obtained from the supplied Moshi. fromJson collects values into nullable
 * locals while it scans the object. It builds the Category only after endObject, and fails if a
 * required key was absent. toJson writes all three keys in a fixed order.
 */
package jp.elteFen.datamodel

import android.net.Uri
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class News_CategoryJsonAdapter(moshi: Moshi) : JsonAdapter<News.Category>() {
  /**
   * The index order here must match the when branches in fromJson: 0 is id, 1 is icon and 2 is
   * name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "icon", "name")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter<Long>(Long::class.javaPrimitiveType,
      emptySet(), "id")

  private val nullableUriAdapter: JsonAdapter<Uri?> = moshi.adapter<Uri?>(Uri::class.java,
      emptySet(), "icon")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "name")

  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("News.Category").append(')') }

  override fun fromJson(reader: JsonReader): News.Category {
    // The locals are nullable so an absent key, reported by missingProperty at the end, can be
    // told apart from an explicit null, reported at once by unexpectedNull; a repeated key
    // overwrites the earlier value.
    var id: Long? = null
    var icon: Uri? = null
    var name: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        // icon may be null or omitted; in either case the Category gets a null icon.
        1 -> icon = nullableUriAdapter.fromJson(reader)
        2 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"id":5,"name":"Sale","x":1} yields id 5, a null icon and name Sale, with x
    // skipped, while {"name":"Sale"} throws missingProperty for id.
    return News.Category(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        icon = icon,
        name = name ?: throw Util.missingProperty("name", "name", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: News.Category?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    longAdapter.toJson(writer, value_.id)
    // The icon key is always named; whether a null value is then emitted depends on the writer's
    // serializeNulls setting.
    writer.name("icon")
    nullableUriAdapter.toJson(writer, value_.icon)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.endObject()
  }
}
