/*
 * Reads and writes ArticleHeader as a JSON object with the keys totalCount and sortType, handing
 * each value to an adapter taken from the Moshi instance. Reading walks the object's names, fills
 * nullable locals, skips unknown keys, and builds the header only once both fields are set.
 */
package jp.elteFen.item.datamodel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import jp.elteFen.api.repository.kotlin.ItemApi

class ArticleHeaderJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ArticleHeader>() {
  /**
   * selectName returns indices in this order, 0 for totalCount and 1 for sortType, so reordering
   * the names breaks the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("totalCount", "sortType")
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, setOf(),
      "totalCount")
  private val sortTypeAdapter: JsonAdapter<ItemApi.SortType> =
      moshi.adapter(ItemApi.SortType::class.java, setOf(), "sortType")

  override fun toString(): String = buildString(35) {
    append("GeneratedJsonAdapter(").append("ArticleHeader").append(')')
  }

  override fun fromJson(reader: JsonReader): ArticleHeader? {
    var totalCount: Int? = null
    var sortType: ItemApi.SortType? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A key that is present with a JSON null throws at once, while a key that is absent is
        // caught after the loop by missingProperty.
        0 -> totalCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("totalCount",
            "totalCount", reader)
        1 -> sortType = sortTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sortType",
            "sortType", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ArticleHeader(
        totalCount = totalCount ?: throw Util.missingProperty("totalCount", "totalCount", reader),
        sortType = sortType ?: throw Util.missingProperty("sortType", "sortType", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ArticleHeader?) {
    if (value_ == null) {
      // Null headers are rejected here, so callers that must write null need the nullSafe wrapper.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("totalCount")
    intAdapter.toJson(writer, value_.totalCount)
    writer.name("sortType")
    sortTypeAdapter.toJson(writer, value_.sortType)
    writer.endObject()
  }
}
